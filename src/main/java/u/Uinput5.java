package u;

import com.badlogic.gdx.Input.Keys;

/**
 * Player five's key bindings, in the order of Uinput.ACTIONS.
 */
public class Uinput5 {
	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.PAGE_UP, Keys.PAGE_DOWN, Keys.FORWARD_DEL, Keys.END, Keys.INSERT};
	}
}

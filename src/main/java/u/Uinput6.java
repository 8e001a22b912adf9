package u;

import com.badlogic.gdx.Input.Keys;

/**
 * Player six's key bindings, in the order of Uinput.ACTIONS.
 */
public class Uinput6 {
	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.NUM_8, Keys.NUM_5, Keys.NUM_4, Keys.NUM_6, Keys.NUM_0};
	}
}

package u;

import com.badlogic.gdx.Input.Keys;

/**
 * Player two's key bindings, in the order of Uinput.ACTIONS.
 */
public class Uinput2 {
	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.I, Keys.K, Keys.J, Keys.L, Keys.O};
	}
}

package u;

import com.badlogic.gdx.Input.Keys;

/**
 * Player four's key bindings, in the order of Uinput.ACTIONS.
 */
public class Uinput4 {
	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.NUMPAD_8, Keys.NUMPAD_5, Keys.NUMPAD_4, Keys.NUMPAD_6, Keys.NUMPAD_0};
	}
}

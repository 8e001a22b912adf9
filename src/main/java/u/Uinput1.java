package u;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;

/**
 * Player one's (P1) key bindings, in the order of Uinput.ACTIONS.
 */
public class Uinput1 {
	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.W, Keys.S, Keys.A, Keys.D, Buttons.LEFT};
	}
}

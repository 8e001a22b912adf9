package u;

import com.badlogic.gdx.Input.Keys;

/**
 * Player three's key bindings, in the order of Uinput.ACTIONS.
 */
public class Uinput3 {
	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.T, Keys.G, Keys.F, Keys.H, Keys.Y};
	}
}

package u;

import com.badlogic.gdx.Input.Keys;

/**
 * Key bindings. Each Uinput class holds one set, indexed by the actions named here; a binding is a
 * key code or a mouse button. Uinput1 is player one's set.
 */
public class Uinput {
	public static final String[] ACTIONS = {"Up", "Down", "Left", "Right", "Fire"};
	public static final int UP = 0, DOWN = 1, LEFT = 2, RIGHT = 3, FIRE = 4;

	public static int[] bindings;

	public static void LoadDefaultInputs() {
		bindings = new int[] {Keys.UP, Keys.DOWN, Keys.LEFT, Keys.RIGHT, Keys.SPACE};
	}
}

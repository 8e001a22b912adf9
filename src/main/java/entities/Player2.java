package entities;

/**
 * Stats of player slot 2, which Global_2 resets.
 */
public class Player2 {
	public static int health = 2000;
	public static int score = 0;
	public static float speed = 300;
}

package entities;

/**
 * Stats of player slot 3, which Global_2 resets.
 */
public class Player3 {
	public static int health = 2000;
	public static int score = 0;
	public static float speed = 300;
}

package entities;

/**
 * Stats of player slot 5, which Global_2 resets.
 */
public class Player5 {
	public static int health = 2000;
	public static int score = 0;
	public static float speed = 300;
}

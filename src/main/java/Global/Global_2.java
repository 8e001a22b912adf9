/*
 * Holds game-wide mutable state as public static fields that other classes read and write
 * directly: pause, mute and key-binding flags, the current level, and player one's speed. It also
 * offers two reset routines for the player classes' static stats.
 */
package Global;

import com.LD60.game.cd;
import com.badlogic.gdx.math.Rectangle;

import entities.Player;
import entities.Player2;
import entities.Player3;
import entities.Player4;
import entities.Player5;
import entities.Player6;

public class Global_2 {
	public static Rectangle P = new Rectangle(0, 0 , 32, 32);
	
	public static Boolean IsPaused = false;
	public static Boolean SetVolumeToZero = false;
	public static Boolean IsMusicPaused = false;
	public static Boolean IsKeyBindings = false;
	public static Boolean IsSetKey = false;
	public static Boolean GameLoaded = false;
	public static Boolean GameSaved = false;
	public static int WhatLevel = 0;
	public static int KeycodeSet = 0;
	public static float p1Speed = 100;
	public static boolean isTurretV2 = false;
	public static boolean isPersonalGunUnlocked = true;
	public static int fireDelay = 100;
	
	
	public static boolean isDrillV2 = false;
	
	/**
	 * Restores only health, to 2000, and leaves scores, speeds and the level untouched.
	 */
	public static void resetPlayersStats() {
		Player.health = 2000;
		Player2.health = 2000;
		Player3.health = 2000;
		Player4.health = 2000;
		Player5.health = 2000;
		Player6.health = 2000;
	}
	
	public static void resetAllStats() {
		Player.health = 2000;
		Player.score = 0;
		// Player one's speed lives in p1Speed and resets to 100, while the other players reset to
		// 300.
		p1Speed = 100;
		
		Player2.health = 2000;
		Player2.score = 0;
		Player2.speed = 300;
		
		Player3.health = 2000;
		Player3.score = 0;
		Player3.speed = 300;
		
		Player4.health = 2000;
		Player4.score = 0;
		Player4.speed = 300;
		
		Player5.health = 2000;
		Player5.score = 0;
		Player5.speed = 300;
		
		Player6.health = 2000;
		Player6.score = 0;
		Player6.speed = 300;
		
		WhatLevel = 0;
		// Writes level 0 under the "whatLevel" key and flushes, so the stored level restarts along
		// with the stats.
		cd.GameSettings.putInteger("whatLevel", WhatLevel);
		cd.GameSettings.flush();
	}
	
	
	
}

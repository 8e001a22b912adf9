/*
 * Plays player one through the four levels as a user would, using GameHarness: each test starts a
 * level from the title, then stubs the mocked input and moves level objects by hand to set up a
 * scene. Private fields of the current screen are read by name with field(), so renaming such a
 * field in a level breaks these tests. Every frame lasts the mocked 1/60 s, which lets positions,
 * timers and scores be checked with exact numbers.
 */
package com.LD60.game;

import static com.LD60.game.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.when;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import effects.Ball;

import entities.EnemyDisk;
import entities.Player;

import levelElements.CDPlayer;
import levelElements.Cactus;
import levelElements.PrinterArm;

import org.junit.jupiter.api.Test;

/** Player one and the four levels, played from the title screen. */
class LevelsTest {

	/**
	 * Reads the current screen's private player field by name, so it works only while a level
	 * screen is shown.
	 */
	private static Player player(cd game) {
		return field(game.getScreen(), "player");
	}

	/**
	 * Returns the level's own disk list, not a copy, so truncating or clearing it changes what the
	 * level plays next frame.
	 */
	private static Array<EnemyDisk> disks(cd game) {
		return field(game.getScreen(), "enemyDisks");
	}

	/** Keeps the disks in the level but away from the player, the arm and the balls. */
	private static void moveDisksAway(cd game) {
		for(EnemyDisk d : disks(game))
			d.rect.setPosition(-900, 500);
	}

	/**
	 * Holds the left mouse button, player one's default Fire binding, with the pointer on world
	 * point (x, y) for frameCount frames, then lets go.
	 */
	private static void holdFireAt(float x, float y, int frameCount, cd game) {
		// The mocked window is 1080 high and its y grows downward, so world y 1000 is handed over
		// as 80; the camera's unproject turns it back.
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (1080 - y));
		when(input.isButtonPressed(Buttons.LEFT)).thenReturn(true);
		frames(game, frameCount);
		when(input.isButtonPressed(Buttons.LEFT)).thenReturn(false);
	}

	@Test
	void playerOneMovesAndItsBallDamagesADiskThenExplodes() {
		cd game = playLevel(0);
		Player player = player(game);
		float startX = player.rect.x;
		// D is player one's default Right binding; at 1/60 s a frame, 30 frames move the player 30
		// * p1Speed / 60, half of p1Speed.
		when(input.isKeyPressed(Keys.D)).thenReturn(true);
		frames(game, 30);
		when(input.isKeyPressed(Keys.D)).thenReturn(false);
		assertEquals(startX + 30 * Global_2.p1Speed / 60f, player.rect.x, 0.01f);

		// Only one disk is kept, so no other disk takes the ball or touches the player.
		disks(game).truncate(1);
		EnemyDisk disk = disks(game).first();
		disk.rect.setPosition(player.rect.x + 200, player.rect.y);
		int score = Player.score;
		// One frame of fire makes exactly one ball, since no shot came before and lastShotTime
		// starts at 0.
		holdFireAt(disk.rect.x + 25, disk.rect.y + 25, 1, game);
		Ball ball = player.balls.first();
		// The ball moves 800 / 60, about 13.3 units a frame, and reaches the disk about 215 units
		// away in about 16 frames; its own life is 100 frames, so being dead after 20 shows the
		// hit ended it, while its 20-frame explosion is still running.
		frames(game, 20);

		assertEquals(90, disk.health);
		assertEquals(score + 1, Player.score);
		assertTrue(ball.isDead);
		assertFalse(ball.explosion.isDead);
		// 30 more frames outlast the explosion's 20, after which Player.getFrame drops the ball
		// from balls.
		frames(game, 30);
		assertTrue(ball.explosion.isDead);
		assertEquals(0, player.balls.size);
		// Player.getFrame rebuilds the score text whenever score differs from the value last
		// shown.
		assertEquals("P1 Score: " + Player.score, player.p1displayScore);
	}

	@Test
	void shotsWaitForTheFireDelayAndTheUnlockedGun() {
		cd game = playLevel(0);
		Player player = player(game);
		disks(game).truncate(1);
		// fireDelay and isPersonalGunUnlocked are statics that every test shares, so the finally
		// block puts them back.
		int delay = Global_2.fireDelay;
		try {
			Global_2.fireDelay = 60000;
			// With a 60-second delay only the first of the 5 frames shoots; that ball lives 100
			// frames, so it still counts below.
			holdFireAt(1900, 540, 5, game);
			assertEquals(1, player.balls.size);

			Global_2.fireDelay = 0;
			Global_2.isPersonalGunUnlocked = false;
			// A zero delay would allow a shot on every frame, so the unchanged count shows that
			// the locked gun alone stops it.
			holdFireAt(1900, 540, 5, game);
			assertEquals(1, player.balls.size);
		} finally {
			Global_2.fireDelay = delay;
			Global_2.isPersonalGunUnlocked = true;
		}
	}

	@Test
	void aPlayerHitUntilNoHealthIsLeftReachesTheLoseScreen() {
		cd game = playLevel(0);
		Player player = player(game);
		// The test expects a disk placed on the player to take a static health of 50 down to
		// exactly 0 within 2 frames.
		Player.health = 50;
		disks(game).first().rect.setPosition(player.rect.x, player.rect.y);
		frames(game, 2);
		assertEquals(0, Player.health);
		assertTrue(player.isDying);
		// Dying counts isDyingTimer down from 40 and sets dead on the frame after, so 60 frames
		// leave room for the switch to the lose screen.
		frames(game, 60);
		assertTrue(game.getScreen() instanceof LoseScreen);
		assertEquals("CD's gotcha!", field(game.getScreen(), "message"));
	}

	@Test
	void levelZeroPlaysThirtyDisksAndTheArmEatsThem() {
		cd game = playLevel(0);
		Array<EnemyDisk> disks = disks(game);
		assertEquals(30, disks.size);
		PrinterArm arm = field(game.getScreen(), "printerArm");
		// The disk is put 10 units left of the arm's box, where the arm is expected to remove it
		// in one frame.
		disks.first().rect.setPosition(arm.rect.x - 10, 500);
		frames(game, 1);
		assertEquals(29, disks.size);
	}

	@Test
	void aLevelKeepsItsCameraOnTheWorldCentreInAnyWindowSize() {
		for(int level = 0; level < 4; level++) {
			newApp();
			// Each level runs in a fresh app with the window mocked at 1280 by 720, yet the camera
			// must still sit on 960, 540, the centre of the 1920 by 1080 world.
			when(Gdx.graphics.getWidth()).thenReturn(1280);
			when(Gdx.graphics.getHeight()).thenReturn(720);
			settings.putInteger("whatLevel", level);
			cd game = start();
			// SPACE leaves the title for the saved level; ESC then pauses it, and one paused frame
			// is drawn before the camera is read.
			press(Keys.SPACE);
			frames(game, 1);
			press(Keys.ESCAPE);
			frames(game, 1);
			OrthographicCamera camera = field(game.getScreen(), "camera");
			assertEquals(960, camera.position.x, "level " + level);
			assertEquals(540, camera.position.y, "level " + level);
		}
	}

	@Test
	void thePrinterArmKillsThePlayerUnlessItTouchedTheHead() {
		cd game = playLevel(0);
		moveDisksAway(game);
		Player player = player(game);
		PrinterArm arm = field(game.getScreen(), "printerArm");
		// With the head touched the arm may overlap the player without killing it; clearing the
		// flag with the arm still in place kills on the next frame.
		player.collidingWithPrintHead = true;
		arm.rect.x = player.rect.x;
		frames(game, 1);
		assertFalse(player.isDying);

		player.collidingWithPrintHead = false;
		frames(game, 1);
		assertTrue(player.isDying);
		assertEquals("You got hit by the Printer Arm HAHA!", field(game.getScreen(), "deathMessage"));
	}

	@Test
	void thePrinterArmWinOfLevelZeroReachesTheCongratsScreen() {
		cd game = playLevel(0);
		moveDisksAway(game);
		player(game).collidingWithPrintHead = true;
		PrinterArm arm = field(game.getScreen(), "printerArm");
		arm.rect.x = 1;
		int score = Player.score;
		int timer = cd.Timer;
		frames(game, 1);
		assertTrue(game.getScreen() instanceof CongratsScreen);
		// The arm win moves WhatLevel on to 1.
		assertEquals(1, Global_2.WhatLevel);
		// The expected score is the old score minus cd.Timer plus 10000; with a score of 50 and a
		// Timer of 300 that is 9750.
		assertEquals(score - timer + 10000, Player.score);
	}

	@Test
	void clearingTheDisksOfLevelZeroWins() {
		cd game = playLevel(0);
		// An empty disk list counts as the level cleared on the next frame, worth 1000 less the
		// timer.
		disks(game).clear();
		int score = Player.score;
		int timer = cd.Timer;
		frames(game, 1);
		assertTrue(game.getScreen() instanceof CongratsScreen);
		assertEquals(score - timer + 1000, Player.score);
	}

	/** Touches the first of the level's trees or cactuses, then clears the disks. */
	private static void collectThenClear(int level, String pieces, int points, int nextLevel) {
		cd game = playLevel(level);
		moveDisksAway(game);
		// pieces names the level's array field, trees or cactuses; it is cut to one piece so only
		// that one is collected.
		Array<? extends Sprite> collected = field(game.getScreen(), pieces);
		collected.truncate(1);
		Player player = player(game);
		Rectangle piece = field(collected.first(), "rect");
		piece.setPosition(player.rect.x, player.rect.y);
		Texture image = field(collected.first(), "texture");
		int score = Player.score;
		frames(game, 1);
		assertEquals(score + points, Player.score);
		assertEquals(0, collected.size);
		// The mocked GL hands out texture handle 1 and a disposed texture's handle is set to 0, so
		// 0 shows the collected piece released its image.
		assertEquals(0, image.getTextureObjectHandle());

		// The disks were only moved away, so clearing them is what ends the level here.
		disks(game).clear();
		frames(game, 1);
		assertTrue(game.getScreen() instanceof CongratsScreen);
		assertEquals(nextLevel, Global_2.WhatLevel);
	}

	@Test
	void aTreeOfLevelOneIsWorth1000AndTheLevelLeadsToLevelTwo() {
		collectThenClear(1, "trees", 1000, 2);
	}

	@Test
	void aCactusOfLevelTwoIsWorth2000AndTheLevelLeadsToLevelThree() {
		collectThenClear(2, "cactuses", 2000, 3);
	}

	@Test
	void touchingTheCdPlayerOfLevelThreeUploadsTheDataAndWins() {
		cd game = playLevel(3);
		moveDisksAway(game);
		Array<Cactus> cactuses = field(game.getScreen(), "cactuses");
		// The cactuses are removed so that touching one cannot add points to the exact score
		// checked below.
		cactuses.clear();
		CDPlayer cdPlayer = field(game.getScreen(), "cdPlayer");
		// 10 units inside the CD player's box puts the player on it.
		player(game).rect.setPosition(cdPlayer.rect.x + 10, cdPlayer.rect.y + 10);
		int score = Player.score;
		int timer = cd.Timer;
		frames(game, 1);
		assertTrue(game.getScreen() instanceof WinScreen);
		// Uploading the data is worth 100000 less cd.Timer and leads to the win screen, not the
		// congrats screen.
		assertEquals(score - timer + 100000, Player.score);
	}

	@Test
	void qRestartsALevelWithHealthResetAndReleasesTheOldLevelsImages() {
		// Field names of each level's backdrop object, indexed by level 0 to 3; the backdrop's
		// texture is read through it.
		String[] backdrops = {"printerLevel", "treeLevel", "sandLevel", "mountainLevel"};
		for(int level = 0; level < 4; level++) {
			cd game = playLevel(level);
			Screen old = game.getScreen();
			// A lowered health shows that the restart resets it to 2000.
			Player.health = 100;
			Texture backdrop = field(field(old, backdrops[level]), "texture");
			Texture disk = field(disks(game).first(), "texture");
			// The Q stub stays on, but each playLevel builds a new mocked input, so it does not
			// carry into the next level.
			when(input.isKeyJustPressed(Keys.Q)).thenReturn(true);
			frames(game, 1);
			assertEquals(old.getClass(), game.getScreen().getClass());
			// The same class in a new screen object shows the level was rebuilt rather than kept.
			assertNotSame(old, game.getScreen());
			assertEquals(2000, Player.health);
			// Handle 0 shows the old level's backdrop and disk images were disposed on restart.
			assertEquals(0, backdrop.getTextureObjectHandle(), "level " + level);
			assertEquals(0, disk.getTextureObjectHandle(), "level " + level);
		}
	}
}

/*
 * Drives the game through GameHarness: each test builds an app with mocked input and stored
 * settings, starts the game, advances frames or presses keys, then checks which screen is shown
 * and the static state in Global_2, Player and Uinput1. Key stubs set with when stay in force
 * until they are reset.
 */
package com.LD60.game;

import static com.LD60.game.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.when;

import Global.Global_2;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;

import entities.Player;

import org.junit.jupiter.api.Test;

import u.Uinput1;

/** The start, the title screen and the congrats, lose and win screens. */
class ScreensTest {

	@Test
	void startLoadsSettingsAndBindingsThenShowsTheTitle() {
		newApp();
		settings.putBoolean("isSoundMuted", true);
		settings.putBoolean("isMusicPaused", true);
		settings.putInteger("whatLevel", 3);
		cd game = start();

		assertTrue(game.getScreen() instanceof TitleScreen);
		assertNotNull(game.font);
		assertTrue(Global_2.SetVolumeToZero);
		assertTrue(Global_2.IsMusicPaused);
		assertEquals(3, Global_2.WhatLevel);
		assertEquals(Keys.W, Uinput1.bindings[0]);
	}

	@Test
	void spaceOnTheTitleStartsTheStoredLevelAndQRebuildsTheTitle() {
		newApp();
		settings.putInteger("whatLevel", 2);
		cd game = start();
		TitleScreen title = (TitleScreen) game.getScreen();
		frames(game, 2);

		// Q is stubbed true for one frame only, then reset so later frames stop rebuilding the
		// title.
		when(input.isKeyJustPressed(Keys.Q)).thenReturn(true);
		frames(game, 1);
		when(input.isKeyJustPressed(Keys.Q)).thenReturn(false);
		assertTrue(game.getScreen() instanceof TitleScreen);
		// A fresh TitleScreen replaces the old one rather than the same instance staying.
		assertNotSame(title, game.getScreen());

		// Health starts at 10, so reading 2000 afterwards shows that starting a level resets it.
		Player.health = 10;
		press(Keys.SPACE);
		assertTrue(game.getScreen() instanceof LevelTwo);
		assertEquals(2000, Player.health);
	}

	@Test
	void escOnTheTitleOpensThePauseMenuInsteadOfStarting() {
		cd game = startNewGame();
		press(Keys.ESCAPE);
		// While paused, Space does not start a level.
		press(Keys.SPACE);
		assertTrue(Global_2.IsPaused);
		assertTrue(game.getScreen() instanceof TitleScreen);
		press(Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);
	}

	@Test
	void enterOnTheCongratsScreenLoadsTheNextLevelOrTheTitle() {
		cd game = startNewGame();
		game.setScreen(new CongratsScreen(game));
		frames(game, 120);
		Global_2.WhatLevel = 1;
		press(Keys.ENTER);
		assertTrue(game.getScreen() instanceof LevelOne);

		game.setScreen(new CongratsScreen(game));
		// With WhatLevel 7, Enter returns to the title instead of loading a level.
		Global_2.WhatLevel = 7;
		press(Keys.ENTER);
		assertTrue(game.getScreen() instanceof TitleScreen);
	}

	@Test
	void qReplaysTheCongratsLoseAndWinScreens() {
		cd game = startNewGame();
		// Q stays true for the whole loop, so each frame replaces the shown screen with a new
		// instance of its class.
		when(input.isKeyJustPressed(Keys.Q)).thenReturn(true);
		for(Screen shown : new Screen[] {new CongratsScreen(game), new LoseScreen(game, "CD's gotcha!"), new WinScreen(game)}) {
			game.setScreen(shown);
			frames(game, 1);
			assertEquals(shown.getClass(), game.getScreen().getClass());
			assertNotSame(shown, game.getScreen());
		}
		game.setScreen(new LoseScreen(game, "CD's gotcha!"));
		frames(game, 1);
		// A LoseScreen rebuilt by Q shows a fixed message, not the one first passed in.
		assertEquals("ok, why did you restart this?", field(game.getScreen(), "message"));
	}

	@Test
	void enterOnTheLoseScreenReturnsToTheTitleAndStoresTheLoss() {
		cd game = startNewGame();
		game.setScreen(new LoseScreen(game, "CD's gotcha!"));
		frames(game, 200);
		// Escape pauses first, so this Enter is ignored; the second Escape unpauses.
		press(Keys.ESCAPE);
		press(Keys.ENTER);
		assertTrue(game.getScreen() instanceof LoseScreen);
		press(Keys.ESCAPE);
		press(Keys.ENTER);
		assertTrue(game.getScreen() instanceof TitleScreen);
		// The loss is saved in settings under isFairyEvent.
		assertTrue(settings.getBoolean("isFairyEvent"));
		frames(game, 2);
	}

	@Test
	void enterOnTheWinScreenResetsTheStoredLevel() {
		cd game = startNewGame();
		settings.putInteger("whatLevel", 3);
		// The level is set in both settings and Global_2 so the test shows Enter clears both.
		Global_2.WhatLevel = 3;
		game.setScreen(new WinScreen(game));
		frames(game, 200);
		press(Keys.ENTER);
		assertTrue(game.getScreen() instanceof TitleScreen);
		assertEquals(0, Global_2.WhatLevel);
		assertEquals(0, settings.getInteger("whatLevel", -1));
		// Enter on the win screen also restores score, health and p1Speed.
		assertEquals(0, Player.score);
		assertEquals(2000, Player.health);
		assertEquals(100, Global_2.p1Speed);
	}
}

/*
 * Opens the pause menu with ESC and clicks its items through the mocked mouse, then checks the
 * menu's flags, the stored settings and the rebound keys.
 */
package com.LD60.game;

import static com.LD60.game.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import Global.Global_2;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;

import entities.Player;

import org.junit.jupiter.api.Test;

import u.Uinput;
import u.Uinput1;

/** The pause menu, opened with ESC and clicked with the left mouse button. */
class PauseMenuTest {
	// At 1920x1080 the menu starts at (750, 845) and its items follow 60 units apart.
	private static final int SOUND = 0, MUSIC = 1, KEY_BINDINGS = 2, SAVE = 3, LOAD = 4;

	private static void clickItem(cd game, int item) {
		// The click lands 15 units below an item's row line: for item 0, y = 845 - 60 - 15 = 770,
		// and getClickedItem gives floor((845 - 770) / 60 + 0.25) - 1 = floor(1.5) - 1 = 0; x =
		// 760 lies inside 750 to 1170.
		clickAt(760, 845 - 60 * (item + 1) - 15);
		frames(game, 1);
		// Without the release the click would stay just-pressed, and the item would act again on
		// the next frame.
		releaseClick();
		frames(game, 1);
	}

	private static cd pausedTitle() {
		cd game = startNewGame();
		press(Keys.ESCAPE);
		frames(game, 1);
		return game;
	}

	@Test
	void soundOnOffIsStoredAndAPausedFrameEndsTheBatch() {
		cd game = pausedTitle();
		// RenderEntirePauseMenu ends the batch itself, so none is left open after a paused frame.
		assertFalse(game.batch.isDrawing());
		clickItem(game, SOUND);
		assertTrue(Global_2.SetVolumeToZero);
		assertTrue(settings.getBoolean("isSoundMuted"));
		clickItem(game, SOUND);
		assertFalse(settings.getBoolean("isSoundMuted"));
	}

	@Test
	void musicOnOffPausesOrPlaysTheScreensMusicAndIsStored() {
		cd game = pausedTitle();
		clickItem(game, MUSIC);
		verify(music).pause();
		assertTrue(settings.getBoolean("isMusicPaused"));
		clearInvocations(music);
		clickItem(game, MUSIC);
		verify(music).play();
		assertFalse(Global_2.IsMusicPaused);
	}

	@Test
	void aReboundKeyMovesPlayerOne() {
		cd game = playLevel(0);
		press(Keys.ESCAPE);
		clickItem(game, KEY_BINDINGS);
		clickItem(game, Uinput.UP);
		assertTrue(Global_2.IsSetKey);
		// The screen stores the pressed key, and the next frame's menu writes it into player one's
		// Up binding.
		press(Keys.I);
		frames(game, 1);
		assertEquals(Keys.I, Uinput1.bindings[Uinput.UP]);
		assertFalse(Global_2.IsSetKey);
		// The first ESC leaves the key bindings page and the second resumes the level.
		press(Keys.ESCAPE);
		press(Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);

		Player player = field(game.getScreen(), "player");
		float startY = player.rect.y;
		when(input.isKeyPressed(Keys.I)).thenReturn(true);
		frames(game, 6);
		assertEquals(startY + 6 * Global_2.p1Speed / 60f, player.rect.y, 0.01f);
	}

	@Test
	void escDuringTheWaitKeepsTheBinding() {
		cd game = pausedTitle();
		clickItem(game, KEY_BINDINGS);
		clickItem(game, Uinput.FIRE);
		// ESC cancels the wait but stays on the bindings page, so the later X is not taken.
		press(Keys.ESCAPE);
		frames(game, 1);
		press(Keys.X);
		frames(game, 1);
		assertFalse(Global_2.IsSetKey);
		assertTrue(Global_2.IsKeyBindings);
		assertEquals(Buttons.LEFT, Uinput1.bindings[Uinput.FIRE]);
	}

	@Test
	void aSavedLevelLoadsBackAndTheTitleStartsThere() {
		cd game = pausedTitle();
		Global_2.WhatLevel = 2;
		clickItem(game, SAVE);
		assertEquals(2, settings.getInteger("whatLevel"));
		assertTrue(Global_2.GameSaved);

		Global_2.WhatLevel = 0;
		clickItem(game, LOAD);
		assertEquals(2, Global_2.WhatLevel);
		assertTrue(Global_2.GameLoaded);
		press(Keys.ESCAPE);
		press(Keys.SPACE);
		assertTrue(game.getScreen() instanceof LevelTwo);
	}
}

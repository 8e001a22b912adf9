package entities;

import Global.Global_2;

import com.LD60.game.cd;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;

import u.Uinput;
import u.Uinput1;

/**
 * The pause menu every screen shows while Global_2.IsPaused. Its items are clicked with the left
 * mouse button; the screens handle ESC and store the keys pressed for a new binding.
 */
public class PausePerson {
	public boolean IsSwitchingToKeyBindings;

	private static final float ROW = 60, WIDTH = 420;
	// KeycodeSet holds this until the screen stores the code for the awaited binding.
	private static final int NO_CODE = Keys.ANY_KEY;
	private static final String[] BUTTON_NAMES = {"Left mouse", "Right mouse", "Middle mouse", "Back mouse", "Forward mouse"};
	private float x, y;
	private int waitingFor;

	public PausePerson(float _x, float _y) {
		x = _x;
		y = _y;
	}

	/**
	 * Called with the batch begun; draws the menu from (x, y) down, handles a click on an item and
	 * ends the batch.
	 */
	public void RenderEntirePauseMenu(float delta, cd game, BitmapFont font, Music music, OrthographicCamera camera) {
		// The screens set this when ESC leaves the key bindings page; the main page shows again.
		IsSwitchingToKeyBindings = false;
		// A click that a key wait receives is the new binding, not a menu click.
		boolean wasWaiting = Global_2.IsSetKey;
		if(wasWaiting && Global_2.KeycodeSet != NO_CODE) {
			Uinput1.bindings[waitingFor] = Global_2.KeycodeSet;
			Global_2.IsSetKey = false;
		}

		String title;
		String[] items;
		if(Global_2.IsKeyBindings) {
			title = "Key Bindings P1 - ESC to go back";
			items = new String[Uinput.ACTIONS.length];
			for(int i = 0; i < items.length; i++) {
				boolean isAwaited = Global_2.IsSetKey && i == waitingFor;
				items[i] = Uinput.ACTIONS[i] + ": " + (isAwaited ? "press a key (ESC cancels)" : getName(Uinput1.bindings[i]));
			}
		}
		else {
			title = "PAUSED - ESC to resume";
			items = new String[] {
					"Sound: " + (Global_2.SetVolumeToZero ? "OFF" : "ON"),
					"Music: " + (Global_2.IsMusicPaused ? "OFF" : "ON"),
					"Key Bindings",
					"Save Game" + (Global_2.GameSaved ? " - saved" : ""),
					"Load Game" + (Global_2.GameLoaded ? " - loaded level " + Global_2.WhatLevel : "")};
		}

		game.batch.setProjectionMatrix(camera.combined);
		font.getData().setScale(2f);
		font.setColor(Color.ORANGE);
		font.draw(game.batch, title, x, y);
		font.setColor(Color.WHITE);
		for(int i = 0; i < items.length; i++) {
			font.draw(game.batch, items[i], x, y - ROW * (i + 1));
		}
		font.getData().setScale(1f);
		game.batch.end();

		int clicked = wasWaiting ? -1 : getClickedItem(camera, items.length);
		if(clicked < 0)
			return;
		if(Global_2.IsKeyBindings) {
			waitingFor = clicked;
			Global_2.KeycodeSet = NO_CODE;
			Global_2.IsSetKey = true;
		}
		else if(clicked == 0) {
			Global_2.SetVolumeToZero = !Global_2.SetVolumeToZero;
			cd.GameSettings.putBoolean("isSoundMuted", Global_2.SetVolumeToZero);
			cd.GameSettings.flush();
		}
		else if(clicked == 1) {
			Global_2.IsMusicPaused = !Global_2.IsMusicPaused;
			if(Global_2.IsMusicPaused)
				music.pause();
			else
				music.play();
			cd.GameSettings.putBoolean("isMusicPaused", Global_2.IsMusicPaused);
			cd.GameSettings.flush();
		}
		else if(clicked == 2) {
			Global_2.IsKeyBindings = true;
		}
		else if(clicked == 3) {
			cd.GameSettings.putInteger("whatLevel", Global_2.WhatLevel);
			cd.GameSettings.flush();
			Global_2.GameSaved = true;
		}
		else {
			Global_2.WhatLevel = cd.GameSettings.getInteger("whatLevel");
			Global_2.GameLoaded = true;
		}
	}

	/** The item under a left click this frame, or -1. Item i is the row drawn below the title. */
	private int getClickedItem(OrthographicCamera camera, int itemCount) {
		if(!Gdx.input.isButtonJustPressed(Buttons.LEFT))
			return -1;
		Vector3 mouse = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
		int row = (int) Math.floor((y - mouse.y) / ROW + 0.25f) - 1;
		if(mouse.x < x || mouse.x > x + WIDTH || row < 0 || row >= itemCount)
			return -1;
		return row;
	}

	/** Low codes are mouse buttons, as Player reads them. */
	private String getName(int binding) {
		return binding <= Buttons.FORWARD ? BUTTON_NAMES[binding] : Keys.toString(binding);
	}
}

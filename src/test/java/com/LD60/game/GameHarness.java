package com.LD60.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import Global.Global_2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;

import entities.Player;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

/**
 * Runs the game as cd.create() starts it, under the headless backend with a mocked GL, window,
 * input and audio. Tests press keys through the captured input processor and the mocked input.
 */
public class GameHarness {
	public static Input input;
	public static Music music;
	public static Preferences settings;
	private static InputProcessor processor;

	/** A fresh headless app with empty "HD Preferences", which a test may fill before start(). */
	public static void newApp() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		MathUtils.random.setSeed(7);

		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(i -> putOne(i.getArgument(1), GL20.GL_COMPILE_STATUS, i.getArgument(2)))
			.when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(i -> putOne(i.getArgument(1), GL20.GL_LINK_STATUS, i.getArgument(2)))
			.when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(1920);
		when(graphics.getHeight()).thenReturn(1080);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;

		input = mock(Input.class);
		doAnswer(i -> processor = i.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;

		Audio audio = mock(Audio.class);
		music = mock(Music.class);
		when(audio.newMusic(any())).thenReturn(music);
		when(audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
		Gdx.audio = audio;

		settings = Gdx.app.getPreferences("HD Preferences");
		settings.clear();
		settings.flush();

		Global_2.IsPaused = Global_2.IsKeyBindings = Global_2.IsSetKey = false;
		Global_2.GameSaved = Global_2.GameLoaded = false;
		Player.score = 0;
		cd.Timer = 0;
	}

	private static Object putOne(int pname, int wanted, IntBuffer params) {
		if(pname == wanted)
			params.put(0, 1);
		return null;
	}

	/** Starts the game as the launcher does, on the title screen. */
	public static cd start() {
		cd game = new cd();
		game.create();
		return game;
	}

	public static cd startNewGame() {
		newApp();
		return start();
	}

	public static void frames(cd game, int count) {
		for(int i = 0; i < count; i++)
			game.render();
	}

	/** A key pressed and released, as the window hands it to the current screen. */
	public static void press(int keycode) {
		processor.keyDown(keycode);
	}

	public static void clickAt(float x, float y) {
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (1080 - y));
		when(input.isButtonJustPressed(Input.Buttons.LEFT)).thenReturn(true);
	}

	public static void releaseClick() {
		when(input.isButtonJustPressed(Input.Buttons.LEFT)).thenReturn(false);
	}

	/** Starts the level in WhatLevel from the title and plays until its intro is over. */
	public static cd playLevel(int level) {
		newApp();
		settings.putInteger("whatLevel", level);
		cd game = start();
		press(Input.Keys.SPACE);
		frames(game, 10);
		clickAt(960, 540);
		frames(game, 1);
		releaseClick();
		return game;
	}

	/** A private field of the current screen or another object, as the game holds it. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}

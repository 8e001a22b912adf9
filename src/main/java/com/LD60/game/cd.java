/*
 * Creates the shared SpriteBatch and bitmap font, loads saved sound, music and level settings into
 * Global_2 and loads the default input bindings, then opens TitleScreen. Screens get this object
 * and draw with its batch and font, and the base Game class forwards each render to the active
 * screen.
 */
package com.LD60.game;

import Global.Global_2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FitViewport;

import u.UIDe;
import u.Uinput;
import u.Uinput1;
import u.Uinput2;
import u.Uinput3;
import u.Uinput4;
import u.Uinput5;
import u.Uinput6;


public class cd extends Game {
	public SpriteBatch batch;
	public BitmapFont font;
	public BitmapFont screenFont;
	
	//coordinates, ints
	static public final int MW = 1920; //main world
	static public final int MH = 1080; 
	/**
	 * VW and VH are the virtual size that the FitViewports here and in WinScreen use, 1920 by
	 * 1080.
	 */
	static public final int VW = 1920;
	static public final int VH = 1080;
	static public final int LW = 720; //"little world" / "little camera"
	static public final int LH = 480; 
	static public final int TW = 15; //tiles sizes
	static public final int TH = 15;  
	static public final int TTH = 15; //title sizes
	static public final int TTW = 15;
	
	//settings
    static public Preferences GameSettings; //creating class reference, hold onto reference
 
	public static float Speed = 200;
	public static int NumberOfPeople = 1;
	public static int ArriveTimer = 1000;
	public static int Timer = 0;

	private OrthographicCamera camera;
	private FitViewport vport;
	
	private UIDe uIde;

	@Override
	public void create () {
		camera = new OrthographicCamera(); 
		
		vport = new FitViewport(VW, VH, camera);
		batch = new SpriteBatch();
		font = new BitmapFont(Gdx.files.internal("LoadCDSaveCity.fnt"));
		font.setColor(Color.WHITE);
		     
		//load settings from the hard drive
		GameSettings = Gdx.app.getPreferences("HD Preferences");  
		
		// Settings are read before any screen exists, so the Global_2 flags are set when the first
		// screen shows; keys that were never saved read as false or 0.
		Global_2.SetVolumeToZero = GameSettings.getBoolean("isSoundMuted"); 
		Global_2.IsMusicPaused = GameSettings.getBoolean("isMusicPaused");
		Global_2.WhatLevel = GameSettings.getInteger("whatLevel"); 
		
		LoadAllTheDefaultInputs();
		
		setuIde(new UIDe());
		
		System.out.println("go to the calculator? just ignore that, the system spit out something weird.");
		System.out.println("We have arrived. Brand new snowy landscape to explore and ... destroy?");

		// Comes last so that the batch, font and flags above exist when the first screen is built.
		super.setScreen(new TitleScreen(this));
	}



	private void LoadAllTheDefaultInputs() {
		Uinput.LoadDefaultInputs();
		Uinput1.LoadDefaultInputs();
		Uinput2.LoadDefaultInputs();
		Uinput3.LoadDefaultInputs();
		Uinput4.LoadDefaultInputs();
		Uinput5.LoadDefaultInputs();
		Uinput6.LoadDefaultInputs();
	}

	@Override
	public void render () {
		super.render();
	}
	
	@Override
	public void resize(int width, int height) {
		// Does not call super.resize, so only this class's viewport is updated here; a screen gets
		// resize from Game.setScreen.
		vport.update(width, height, true);
	}


	@Override
	public void dispose () {
		// Frees the shared batch and font; no screen can draw with them after this.
		batch.dispose();
		font.dispose();
	}

	public UIDe getuIde() {
		return uIde;
	}

	public void setuIde(UIDe uIde) {
		this.uIde = uIde;
	}
}

/*
 * Shows the win screen: a title that falls and shrinks into place, then the score and prompts,
 * then a menu line and a text that slides back and forth with a trail. Each stage ends with a
 * thump sound and a short camera shake. render draws each frame unless the shared pause flag in
 * Global_2 is set, in which case PausePerson draws the pause menu instead. The input handler
 * installed by show steps Escape through pause, key-binding and key-capture states, and Enter
 * resets the stats in Global_2 and returns to TitleScreen. Stages advance per rendered frame,
 * through counters that dropTitleLetters counts down, and are not scaled by delta time.
 */
package com.LD60.game;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import entities.PausePerson;
import entities.Player;

import u.UsefulMethods;

/*
 * Won the game. Reset things.
 */
public class WinScreen implements Screen{
	private OrthographicCamera camera;
	private Viewport vport;

	/**
	 * Supplies the shared SpriteBatch and font; this screen changes the font's scale and color,
	 * and puts the scale back to 1 after most draws.
	 */
	final cd game;
	private PausePerson pp;
	private Sound enter;
	private Sound enter2;
	
	private Music chillMusic;	
	/**
	 * Camera position recorded on the first render and restored whenever no shake is running.
	 */
	private float cameraInitX;
	private float cameraInitY;
	private boolean isCameraPositionInitialized;
	
	//title screen
	private float titleTimerOne = 100;
	/**
	 * Starting scale for the score and the first prompt once the title has landed; it counts down
	 * by 1 per frame to 1, so 60 takes 59 frames (the title's own scale runs from 100 down to 3).
	 */
	private float titleTimerTwo = MathUtils.random(50f,70f);
	private boolean isTitleLettersDown;

	/**
	 * _isTitleLanded, _isScoreLanded and isMenuDone each gate a one-time thump and shake, fired on
	 * the first frame their stage reaches its end scale.
	 */
	private boolean _isTitleLanded;
	private boolean _isScoreLanded;
	
	/**
	 * Frames of camera shake left; each landing sets it to 15.
	 */
	private int cameraShakeTimer;
	
	private Sound thump;
	
	
	private Sound sfx_titlescreen;
	/**
	 * Starting scale of the menu line, shrinking by 1 per frame to 1 once the delay is over.
	 */
	private float menuItemTimer0 = MathUtils.random(40f,60f);
	private boolean isMenuDone;
	/**
	 * timer and timer2 bob the prompts up and down; render nudges each one a little per frame
	 * between fixed bounds, and up and up2 hold the direction.
	 */
	private float timer = 0.7f;
	private float timer2 = 0.8f;
	private boolean up;
	private boolean up2;
	
	
	/**
	 * _posY is the title baseline as a fraction of the window height; it drops from 1.502 to 1 at
	 * _rateOfDrop, which grows every frame.
	 */
	private float _posY = 1.502f;
	private float _posYS = 0.001f;
	private float _rateOfDrop = 0.001f;
	/**
	 * Frames to wait after the score lands before the menu line appears.
	 */
	private int _menuDelayTimer = MathUtils.random(40,60);
	private boolean _isMenuDelayOver;
	
	
	//name zoom variables
	private float nameZoomX;
	/**
	 * Position of the sliding text; X bounces between 16 and 1674.
	 */
	private float nameZoomY;
	
	/**
	 * isNameZoomRight sets the direction of X motion and, together with isNameZoomUp, the side the
	 * trail is drawn on.
	 */
	private boolean isNameZoomRight;
	private boolean isNameZoomUp;
	
	/**
	 * Loads every sound and the looping music up front; dispose frees the same five. The pause
	 * menu is placed relative to the window size at construction: a 1920x1080 window gives 750,
	 * 845.
	 */
	public WinScreen(cd game) {
		this.game = game;
		camera = new OrthographicCamera();	
		vport = new FitViewport(cd.VW, cd.VH, camera);

		sfx_titlescreen = Gdx.audio.newSound(Gdx.files.internal("sfx/select2.ogg"));
		pp = new PausePerson(Gdx.graphics.getWidth()/2-210,Gdx.graphics.getHeight()-235f);
		
		enter = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
		enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg")); 
		
		chillMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/LCDSCMusic.ogg"));
		chillMusic.setLooping(true);
		
		thump = Gdx.audio.newSound(Gdx.files.internal("sfx/select.ogg"));
		
	}

	@Override
	public void show() {	
		//if not muted, then play
		if(!Global_2.SetVolumeToZero) sfx_titlescreen.play();
		
		// Escape is checked from the deepest state outwards: cancel key capture, then leave key
		// bindings, then unpause. The order matters because the conditions overlap; with
		// IsKeyBindings and IsSetKey both true, only the capture is cancelled.
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean keyDown(int keyCode) {
				// Escape while unpaused opens the pause menu.
				if(keyCode == Input.Keys.ESCAPE && !Global_2.IsPaused) {
					if(!Global_2.SetVolumeToZero) enter.play(2);
					Global_2.IsPaused = true;
				} 
				else if (keyCode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings && Global_2.IsSetKey) {
					if(!Global_2.SetVolumeToZero) enter2.play(2);
					Global_2.IsSetKey = false;					
				}
				else if (keyCode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings) {
					if(!Global_2.SetVolumeToZero) enter2.play(2);
					Global_2.IsKeyBindings = false;
					// Sets PausePerson's IsSwitchingToKeyBindings flag so its menu rendering can
					// react.
					pp.IsSwitchingToKeyBindings = true;
				}

				else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused) { 
					if(!Global_2.SetVolumeToZero) enter2.play(2);
					Global_2.IsPaused = false;
				}
				
				else if((keyCode == Input.Keys.ENTER || Gdx.input.isTouched()) && !Global_2.IsPaused) {
					// Enter leaves only when not paused. This screen's audio is released before
					// switching, and Global_2.resetAllStats runs before the title screen is built.
					dispose();		
					ScreenUtils.clear(0, 0, 0, 1);
					Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
					Global_2.resetAllStats();
					game.setScreen(new TitleScreen(game));
				} 
			 
		     // While capturing a key in the pause menu, the key that reached here is stored as the
		     // new binding. An Escape that cancels capture is not stored, because its branch
		     // cleared IsSetKey first; Enter is stored, because its own branch needs the game
		     // unpaused.
		     if(Global_2.IsSetKey && Global_2.IsPaused) Global_2.KeycodeSet = keyCode;
				 return true;			
		}
			
		@Override
		public boolean touchDown(int x, int y, int pointer, int button) {
		        // The mouse button index is stored the same way while capturing, whether or not
		        // the game is paused.
		        if(Global_2.IsSetKey) Global_2.KeycodeSet = button;
		        return true;
		    }
		});
		
		chillMusic.setVolume(0.7f);
		// Music plays at 0.7 volume unless music is paused in Global_2; the sound-effect mute flag
		// is a separate setting.
		if(!Global_2.IsMusicPaused) chillMusic.play();
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		game.batch.setProjectionMatrix(camera.combined);
		
		//remember where the camera started, to return to it after shaking
		if(!isCameraPositionInitialized) 
		{
			// Game.setScreen calls resize before the first render, so the viewport has already
			// centered the camera when this records it.
			cameraInitX = camera.position.x;
			cameraInitY = camera.position.y;
			isCameraPositionInitialized = true;
		}
		

		
		game.batch.begin();	
		//pause has first priority. it will replace the rendering of the whole screen.
		if(Global_2.IsPaused) { 
			pp.RenderEntirePauseMenu(delta, game, game.font, chillMusic, camera);
		} else {
			// dropTitleLetters draws into the open batch, so the batch is ended only after it
			// returns.
			dropTitleLetters(camera);
			game.batch.end();		
		
			// timer bounces between about 0.648 and 0.67 in steps of 0.0005 to 0.001; at height
			// 1080 the purple prompt's y is 1080*0.66/2-30 = 326.4.
			if(timer <= 0.648f) up = true;
			if(up) {
				timer += MathUtils.random(0.001f, 0.0005f);
			} else timer -= MathUtils.random(0.001f, 0.0005f);
			if(timer >= 0.67f) up = false;
			
		
			

			
			// timer2 bounces between 0.5 and 0.501, a much smaller swing, for the white prompt.
			if(timer2 <= 0.5f) up2 = true;
			if(up2)  {
				timer2 += MathUtils.random(0.0001f, 0.0005f);
			} else timer2 -= MathUtils.random(0.0001f, 0.0005f);
			if(timer2 >= 0.501f) up2 = false;
			
			// Q disposes this screen and builds a fresh WinScreen, restarting every stage.
			if(Gdx.input.isKeyJustPressed(Input.Keys.Q)) {
				System.out.println("\r\r\r\r\r\r\r");
				dispose();
				game.setScreen(new WinScreen(game)); 
			}

		}
	}
	//draw the win texts, dropping and shrinking into place
	public void dropTitleLetters(OrthographicCamera camera) 
	{		
		if(!isTitleLettersDown)
		{ 

		// Text is centered within a 1950 px box whose left edge is the draw x, so the x values
		// below are shifted left by several hundred pixels.
		float _targetWidth = 1950f;
		int _halign = 0; //align to center
		boolean _wrap = true;
		//drop the letters. 
		//springy to the eyes, appealing
		float _endPosY = 1;
		float _endPosYS = 0.8f;
		float _endScale = 3; //ending is 3
		float _endMenuScale = 1; //ending is 1
		// _o shifts the later texts left to make up for the wide box.
		float _o = 1000;

		
		//draw everything
		game.font.getData().setScale(titleTimerOne);		
		// Three copies of the title give a layered shadow: orange 4 px above and yellow 6 px below
		// the white copy, all at scale titleTimerOne.
		game.font.setColor(Color.ORANGE);
		game.font.draw(game.batch, "1983 Winner BE!",
				(Gdx.graphics.getWidth() * 0.12f) - 900,
			 		(Gdx.graphics.getHeight() * _posY) + 2 - 144,
			 		_targetWidth,
			 		_halign,
			 		_wrap);
		game.font.setColor(Color.YELLOW);
		game.font.draw(game.batch, "1983 Winner BE!",
				(Gdx.graphics.getWidth() * 0.12f) - 900,
			 		(Gdx.graphics.getHeight() * _posY) + 2 - 154,
			 		_targetWidth,
			 		_halign,
			 		_wrap);
		 game.font.setColor(Color.WHITE);
		 game.font.draw(game.batch, "1983 Winner BE!",
				 (Gdx.graphics.getWidth() * 0.122f) - 900,
		 		 (Gdx.graphics.getHeight() * _posY) + 4 - 150,
		 		 _targetWidth,
		 		 _halign,
		 		 _wrap);
		 // The subtitle uses the same layering at a fixed scale of 3, so it does not shrink with
		 // the title.
		 game.font.getData().setScale(3);
		 game.font.setColor(Color.PURPLE);
		 game.font.draw(game.batch, "*pant* you, WON!", 
				 (Gdx.graphics.getWidth() * 0.122f) - 800,
		 		 (Gdx.graphics.getHeight() * _posY) + 4 - 384,
		 		 _targetWidth,
		 		 _halign,
		 		 _wrap);
		 game.font.setColor(Color.ORANGE);
		 game.font.draw(game.batch, "*pant* you, WON!", 
				 (Gdx.graphics.getWidth() * 0.122f) - 800,
		 		 (Gdx.graphics.getHeight() * _posY) + 4 - 374,
		 		 _targetWidth,
		 		 _halign,
		 		 _wrap);
		 game.font.setColor(Color.WHITE);
		 game.font.draw(game.batch, "*pant* you, WON!", 
				 (Gdx.graphics.getWidth() * 0.122f) - 800,
		 		 (Gdx.graphics.getHeight() * _posY) + 4 - 380,
		 		 _targetWidth,
		 		 _halign,
		 		 _wrap);
		 game.font.getData().setScale(1);
		 // Title scale falls 1 per frame from 100 to 3, landing after 97 frames.
		 titleTimerOne = titleTimerOne - 1f;
		 // The thump and the 15-frame shake fire only on the first frame the title reaches its end
		 // scale, because _isTitleLanded is still false then.
		 if(titleTimerOne <= _endScale) { 
			 titleTimerOne = _endScale;
			 if(!_isTitleLanded) {
				 cameraShakeTimer = 15;
					if(!Global_2.SetVolumeToZero) thump.play();
			 }
			 _isTitleLanded   = true;
		 }
		 	 
		 // The drop can overshoot below 1 for one frame, and the clamp pulls it back on the next:
		 // 1.005 - 0.01 = 0.995, then 1.
		 if(_posY <= _endPosY) _posY = _endPosY;
		 if(_posY > _endPosY) _posY -= _rateOfDrop; 
		   
		 if(_posYS >= _endPosYS) _posYS = _endPosYS;
		 if(_posYS < _endPosYS) _posYS += _rateOfDrop; 

		 // Drop speed grows by 0.0001 per frame from 0.001 up to 0.01, so the fall speeds up for
		 // about 90 frames.
		 if(_rateOfDrop >= 0.01f) _rateOfDrop = 0.01f;
		 else _rateOfDrop += 0.0001f;

		 /**PRESS ENTER TO ADVANCE**/
		 if(_isTitleLanded) {   
			 
			 // The score and both prompts scale from titleTimerTwo until it reaches 1.
			 if(titleTimerTwo > _endMenuScale) game.font.getData().setScale(titleTimerTwo);
			 else game.font.getData().setScale(1.02f); 
			 game.font.setColor(Color.BLUE);
		     game.font.draw(game.batch, "Score: " + Player.score,
		    		 (Gdx.graphics.getWidth() * 0.201f) - _o - 200,
		    		 Gdx.graphics.getHeight() * 0.401f,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);
		     game.font.setColor(Color.WHITE);
		     game.font.draw(game.batch, "Score: " + Player.score,
		    		 (Gdx.graphics.getWidth() * 0.201f) - _o - 200,
		    		 Gdx.graphics.getHeight() * 0.402f,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);
		    		
		     
		       game.font.draw(game.batch, "pixel postmortems, unsung power of the ludumdares! :D",
		    		 (Gdx.graphics.getWidth() * 0.491f) - _o,
		    		 Gdx.graphics.getHeight() * 0.101f,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);	
		       game.font.setColor(Color.BLUE);
		       game.font.draw(game.batch, "shhhhh, *whispers*, you should watch pixel prophecy",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 1300,
		    		 Gdx.graphics.getHeight() * 0.101f,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);		       
		       
		       
		       //small text - secret messages.
		       game.font.getData().setScale(0.3f);
		       game.font.setColor(Color.NAVY);
		       game.font.draw(game.batch, "Hi N, secret message here for you. Good Luck on your preparations.",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 1725,
		    		 Gdx.graphics.getHeight() * 0.101f - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);	
		       game.font.getData().setScale(0.3f);
		       game.font.setColor(Color.NAVY);
		       game.font.draw(game.batch, "Hi E, secret message here for you. May answers arrive.",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 1500,
		    		 Gdx.graphics.getHeight() * 0.101f - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);	
		       game.font.getData().setScale(0.3f);
		       game.font.setColor(Color.NAVY);
		       game.font.draw(game.batch, "Hi J, secret message here for you. Keep being adventurous.",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 725,
		    		 Gdx.graphics.getHeight() * 0.101f - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);		        		       
		       game.font.getData().setScale(0.3f);
		       game.font.setColor(Color.NAVY);
		       game.font.draw(game.batch, "Hi M, secret message here for you. Dad loves you.",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 500,
		    		 Gdx.graphics.getHeight() * 0.101f - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);	
		       game.font.getData().setScale(0.3f);
		       game.font.setColor(Color.NAVY);
		       game.font.draw(game.batch, "Hi Dana, secret message here for you. I love you.",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 275,
		    		 Gdx.graphics.getHeight() * 0.101f - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);	
		       game.font.getData().setScale(0.3f);
		       game.font.setColor(Color.NAVY);
		       game.font.draw(game.batch, "Hi Robin, secret message here for you. <3 U.",
		    		 (Gdx.graphics.getWidth() * 0.091f) - 1300,
		    		 Gdx.graphics.getHeight() * 0.101f - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);	
		       
		       
		       
		
			 game.font.getData().setScale(1);  
			 
			 game.font.setColor(Color.PURPLE);
		     // The purple prompt follows timer while the white one follows timer2, so the two
		     // drift apart slightly.
		     game.font.draw(game.batch, "Press Enter To Advance",
		    		 (Gdx.graphics.getWidth() * 0.150f) - _o,
		    		 Gdx.graphics.getHeight() * timer/2 - 30,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);
		     
		     if(titleTimerTwo > _endMenuScale) game.font.getData().setScale(titleTimerTwo);
			 else game.font.getData().setScale(1);  
		     game.font.setColor(Color.WHITE);
		     game.font.draw(game.batch, "Press Enter To Advance",
		    		 (Gdx.graphics.getWidth() * 0.150f) - _o,
		    		 Gdx.graphics.getHeight() * timer2/2 * 1.2f,
		    		 _targetWidth,
		    		 _halign,
		    		 _wrap);
		     game.font.getData().setScale(1);  
		     // Counts down only after the title has landed, since this whole block needs
		     // _isTitleLanded.
		     titleTimerTwo = titleTimerTwo - 1f;
		     if(titleTimerTwo <= _endMenuScale) { 
		    	 titleTimerTwo = _endMenuScale;
		    	 if(!_isScoreLanded) {
						cameraShakeTimer = 15;
						if(!Global_2.SetVolumeToZero) thump.play();
				 }
		    	 _isScoreLanded = true;
			 }
		 }
			/**MAIN MENU**/
		     if(_isScoreLanded && _menuDelayTimer >= 0) {
		    	 _menuDelayTimer--; //delay for a second		    
		     } 
		     // Flips on the frame the counter goes negative; a start value of 50 reaches -1 and
		     // flips on the 51st frame after the score lands.
		     if(_isScoreLanded && _menuDelayTimer < 0) {
		    	 _isMenuDelayOver = true; //delay for a second		    	 
		     }
		     

		     if(_isScoreLanded && _isMenuDelayOver) {
		    	 
				 if(menuItemTimer0 > _endMenuScale) game.font.getData().setScale(menuItemTimer0);
				 else game.font.getData().setScale(1.02f);
		    	 game.font.setColor(Color.ORANGE);
		    	 // Both copies of the menu line take their position from timer2 and timer, so they
		    	 // bob with the prompts.
		    	 game.font.draw(game.batch, "PRESS ENTER, should take you back",
		        		 (Gdx.graphics.getWidth() * timer2/2) * 0.266f,
		        		 (Gdx.graphics.getHeight() * timer2/2) * 0.790f);
		    	 
				 if(menuItemTimer0 > _endMenuScale) game.font.getData().setScale(menuItemTimer0);
				 else game.font.getData().setScale(1);
				 game.font.setColor(Color.WHITE);
				 game.font.draw(game.batch, "PRESS ENTER, should take you back",
						 (Gdx.graphics.getWidth() * timer/2) * 0.217f,
						 (Gdx.graphics.getHeight() * timer/2) * 0.600f);				
				 game.font.getData().setScale(1);    
				 menuItemTimer0 = menuItemTimer0 - 1f;
				 if(menuItemTimer0 <= _endMenuScale) { 
					 menuItemTimer0 = _endMenuScale;
					 if(!isMenuDone) {
							cameraShakeTimer = 15;
							if(!Global_2.SetVolumeToZero) thump.play();
					 }
					 isMenuDone = true;					 
				 }
				 

				 
					game.font.getData().setScale(1);
					// This draws 200 copies offset 10 px apart, reaching 1990 px, on the side
					// opposite the direction of travel. It makes a trail. Only the first copies
					// fade their blue channel; see getColorNumber.
					for(int i = 0; i < 200; i++) {
						game.font.setColor(0.5f, 0.2f, getColorNumber(i), 1);
						
						if(isNameZoomRight && isNameZoomUp) {
								game.font.draw(game.batch, "CD's were pretty cool, huh?",
								nameZoomX - (10*i),
						 		nameZoomY - (10*i));
						} else if(isNameZoomRight && !isNameZoomUp) {
							game.font.draw(game.batch, "CD's were pretty cool, huh?",
									nameZoomX - (10*i),
							 		nameZoomY + (10*i));							
						} else if (!isNameZoomRight && isNameZoomUp){
							game.font.draw(game.batch, "CD's were pretty cool, huh?",
									nameZoomX + (10*i),
							 		nameZoomY - (10*i));								
						} else
						game.font.draw(game.batch, "CD's were pretty cool, huh?",
								nameZoomX + (10*i),
						 		nameZoomY + (10*i));
					}
					game.font.setColor(Color.WHITE);
					game.font.draw(game.batch, "CD's were pretty cool, huh?",
						 nameZoomX,
			 			nameZoomY);
					game.font.getData().setScale(1);
					
					
				 // X reverses at the bounds and moves 2 to 4 px per frame; Y is rerolled every
				 // frame to between 62 and 64, so the text jitters near the bottom.
				 if(nameZoomX <= 16) isNameZoomRight = true;
				 if(nameZoomX >= 1674) isNameZoomRight = false;
				 if(isNameZoomRight) nameZoomX += MathUtils.random(2f,4f);
				 else nameZoomX -= MathUtils.random(2f,4f);

				 if(nameZoomY <= -16) nameZoomY = 1080;
				 nameZoomY = MathUtils.random(62f,64f);


		     }
			
			// The shake runs for 15 frames after each landing, then the camera snaps back to its
			// recorded position.
			if(cameraShakeTimer > 0) {
				UsefulMethods.MoveCameraAroundRandomly(camera, 1, 1);
				camera.update();
				cameraShakeTimer--;
			} else {
				camera.position.x = cameraInitX;
				camera.position.y = cameraInitY;
				camera.update();
			}			
		}

	}


	


	/**
	 * Blue channel for trail copy i: 1 at i=0, down to 0.1 at i=9 and 10, then 1 again from 11 on,
	 * so only the copies nearest the text fade.
	 */
	private float getColorNumber(int i) {
		if(i == 0) return 1;
		if(i == 1) return 0.9f;
		if(i == 2) return 0.8f;
		if(i == 3) return 0.7f;
		if(i == 4) return 0.6f;
		if(i == 5) return 0.5f;
		if(i == 6) return 0.4f;
		if(i == 7) return 0.3f;
		if(i == 8) return 0.2f;
		if(i == 9) return 0.1f;
		if(i == 10) return 0.1f;
		
		return 1;
	}

	@Override
	public void hide() {
		// Removes this screen's input handler; the next screen's show then installs its own.
		Gdx.input.setInputProcessor(null);
		
	}

	@Override
	public void resize(int width, int height) {
		// Updates the viewport and recenters the camera.
		vport.update(width, height, true);
	}


	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Frees each sound and the music loaded in the constructor; it runs before leaving by
		// Enter or Q, so these audio objects must not be used afterwards.
		sfx_titlescreen.dispose();
		enter.dispose();
		enter2.dispose();
		thump.dispose();
		chillMusic.dispose();
	}

}

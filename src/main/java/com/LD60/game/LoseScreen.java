/*
 * Runs a lose screen. Each frame, render either hands drawing to the pause menu or plays a staged
 * animation: the message shrinks and drops into place, then score lines shrink in, then a delayed
 * prompt appears along with a bouncing trail of the message. Each landing starts a camera shake
 * and a thump sound. Flags chain the stages: _isTitleLanded gates the score text, _isScoreLanded
 * starts _menuDelayTimer, and _isMenuDelayOver gates the prompt. The input adapter set in show
 * drives shared pause and key-binding flags in Global_2, and Enter leaves for TitleScreen.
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

public class LoseScreen implements Screen {
    /**
     * Provides the batch and font used for all drawing, and setScreen for the Enter and Q
     * transitions.
     */
    final cd game;
    //camera instance
    private OrthographicCamera camera;
    private Viewport vport;
    private PausePerson pp;
    private Sound enter, enter2;
    private Music chillMusic;

    /**
     * Filled on the first render so the shake can return the camera to where it started.
     */
    private float cameraInitX, cameraInitY;
    private boolean isCameraPositionInitialized;

    /**
     * Font scales that shrink by 1 each frame. The message starts at 100 and lands at 3 after 97
     * frames. The score text starts at a random 50 to 70 and lands at 1.
     */
    private float titleTimerOne = 100, titleTimerTwo = MathUtils.random(50f, 70f);
    private boolean isTitleLettersDown,
	_isTitleLanded, _isScoreLanded;

    /**
     * Frames of shake left; each of the three landings sets it to 15.
     */
    private int  cameraShakeTimer;
    private Sound thump;

    private Sound sfx_titlescreen;
    /**
     * Font scale of the prompt, shrinking by 1 per frame from a random 40 to 60 down to 1.
     */
    private float menuItemTimer0 = MathUtils.random(40f, 60f);
    private boolean isMenuDone;

    /**
     * Each value bobs up and down by a random step per frame; timer2 scales the y of the prompts
     * and the x of the lower prompt.
     */
    private float timer = 0.5f, timer2 = 0.5f;
    private boolean up, up2;

    /**
     * _posY is the message's y as a fraction of screen height, starting above the top at 1.502.
     * _rateOfDrop is how far it falls per frame.
     */
    private float
	_posY = 1.502f,
	_posYS = 0.001f,
	_rateOfDrop = 0.001f;
    
    /**
     * Frames to wait after the score lands before the prompt and trail appear.
     */
    private int _menuDelayTimer = MathUtils.random(40, 60);	
    private boolean _isMenuDelayOver;

    private String message;
    /**
     * Position of the moving message. Both start at 0, so the trail begins at the bottom-left.
     */
    private float nameZoomX, nameZoomY;
    private boolean isNameZoomRight, isNameZoomUp;

    /**
     * Loads every sound and the music here; dispose releases them, so each instance owns its own
     * audio.
     */
    public LoseScreen(cd game, String _message){
	this.game = game;
	camera = new OrthographicCamera();
	vport = new FitViewport(cd.VW, cd.VH, camera);
	sfx_titlescreen = Gdx.audio.newSound(Gdx.files.internal("sfx/select2.ogg"));
	pp = new PausePerson(Gdx.graphics.getWidth() /2 -210, Gdx.graphics.getHeight() -235f);
	enter = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
	enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg"));
	chillMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/ambienceOne.ogg"));
	chillMusic.setLooping(true);
	thump = Gdx.audio.newSound(Gdx.files.internal("sfx/select3.ogg"));
	message = _message;
    }

    @Override
    public void show(){
	if(!Global_2.SetVolumeToZero){
	    sfx_titlescreen.play();
	}
	Gdx.input.setInputProcessor(new InputAdapter() {
		@Override
		public boolean keyDown(int keyCode) {
		    // The Escape branches run from the deepest menu state outward: open pause, then leave
		    // key capture, then leave key bindings, then close pause. Reordering them would let
		    // one press skip a level.
		    if(keyCode == Input.Keys.ESCAPE && !Global_2.IsPaused){
			if(!Global_2.SetVolumeToZero){
			    enter.play(2f);
			}
			Global_2.IsPaused = true;
		    } else if (keyCode == Input.Keys.ESCAPE && (Global_2.IsPaused && Global_2.IsKeyBindings && Global_2.IsSetKey)) {
			if(!Global_2.SetVolumeToZero){
			    enter2.play(2f);
			}
			Global_2.IsSetKey = false;
		    } else if (keyCode == Input.Keys.ESCAPE && (Global_2.IsPaused && Global_2.IsKeyBindings)) {
			if(!Global_2.SetVolumeToZero){
			    enter2.play(2f);
			}
			Global_2.IsKeyBindings = false; pp.IsSwitchingToKeyBindings = true;
		    } else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused){
			if(!Global_2.SetVolumeToZero){
			    enter2.play(2f);
			}
			Global_2.IsPaused = false;
		    } else if ((keyCode == Input.Keys.ENTER || Gdx.input.isTouched()) && !Global_2.IsPaused){
			System.out.println("trying to leave!!");
			Global_2.resetPlayersStats();
			dispose();
			ScreenUtils.clear(0f, 0f, 0f, 1f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			System.out.println("we are ready to go back to the to the titlescreen!!");
			cd.GameSettings.putBoolean("isFairyEvent", true);
			cd.GameSettings.flush();
			game.setScreen(new TitleScreen(game));
		    }
		    // In capture mode the pressed key becomes the new binding. The Escape branch above
		    // clears IsSetKey first, so Escape cancels capture instead of being recorded.
		    if(Global_2.IsSetKey && Global_2.IsPaused){
			Global_2.KeycodeSet = keyCode;
		    }
		    return true;
		}
	
		@Override
		public boolean touchDown(int x, int y, int pointer, int button){
		    // A mouse button press is stored as the binding whenever capture is on.
		    if(Global_2.IsSetKey){Global_2.KeycodeSet = button;}
		    return true;
		}
	    });
	chillMusic.setVolume(0.7f);
	if(!Global_2.IsMusicPaused){
	    chillMusic.play();	
	}
    }
    
     @Override
    public void render(float delta){
	//cover screen with black or the given color.
	ScreenUtils.clear(0f, 0f, 0f, 1f);
	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);//Clear the Screen
	game.batch.setProjectionMatrix(camera.combined);
	
	// The first frame's camera position is the home point the shake returns to.
	if(!isCameraPositionInitialized){ 
	    cameraInitX = camera.position.x;
	    cameraInitY = camera.position.y;
	    isCameraPositionInitialized = true;
	}
	game.batch.begin();
	
	// While paused, dropTitleLetters isn't called, so every stage timer and both bobbing values
	// stay frozen.
	if(Global_2.IsPaused){
	    pp.RenderEntirePauseMenu(delta, game, game.font, chillMusic, camera);
	} else {
	    dropTitleLetters(camera);
	    game.batch.end();
	    
	    // timer turns at 0.648 and 0.670. timer2 turns at 0.5 and 0.501: from 0.5 it gains 0.0001
	    // to 0.0005 per frame, so it reaches 0.501 within 2 to 10 frames and then falls back.
	    if(timer <= 0.648f){up = true;}
	    if(up){timer += MathUtils.random(0.001f, 0.0005f);}
	    else {timer -=  MathUtils.random(0.001f, 0.0005f);}
	    if(timer >= 0.670f){ up = false;}
	    //BOUNCE2
	    if(timer2 <= 0.5f){up2 = true;}
	    if(up2){timer2 += MathUtils.random(0.0001f, 0.0005f);}
	    else {timer2 -=  MathUtils.random(0.0001f, 0.0005f);}
	    if(timer2 >= 0.501f){ up2 = false;}
	    
	    // Q rebuilds this screen from scratch with a fixed message.
	    if(Gdx.input.isKeyJustPressed(Input.Keys.Q)){
		System.out.println("\r\r\r\r\r\r\r");
		// The audio is freed before the replacement screen reloads its own copies.
		dispose();
		game.setScreen(new LoseScreen(game, "ok, why did you restart this?"));
	    }
	   
	}
    }

    public void dropTitleLetters(OrthographicCamera camera){
	if(!isTitleLettersDown){
	    float _targetWidth = 750f;
	    int _halign = 0;
	    boolean _wrap = true;
	    float
		_endPosY = 0.902f,
		_endPosYS = 0.910f,
		_endScale = 3,
		_endMenuScale = 1,
		_o = 0;

	    //make the message drop
	    game.font.getData().setScale(titleTimerOne);
	    game.font.setColor(Color.ORANGE);
	    // The same text is drawn twice, 0.003 of the width apart, in orange then firebrick, so one
	    // copy shows as a shadow edge.
	    game.font.draw(game.batch, "Eh? " + message,
			   Gdx.graphics.getWidth() *0.207f, Gdx.graphics.getHeight() * _posY - _o,
			   _targetWidth, _halign , _wrap);
	    game.font.setColor(Color.FIREBRICK);
	    game.font.draw(game.batch, "Eh? " + message,
			   Gdx.graphics.getWidth() *0.210f, Gdx.graphics.getHeight() * _posY - _o,
			   _targetWidth, _halign , _wrap);
	    game.font.getData().setScale(1);
	    titleTimerOne -= 1;

	    if(titleTimerOne <= _endScale){
		titleTimerOne = _endScale;
		// The guard makes the shake and thump fire only on the first landed frame, not on every
		// later frame.
		if(!_isTitleLanded){
		    cameraShakeTimer = 15;
		    if(!Global_2.SetVolumeToZero){
			thump.play();
		    }
		}
		_isTitleLanded = true;
	    }
	    // The fall speeds up by 0.0001 per frame until it reaches 0.01. From 1.502 it clamps at
	    // 0.902, 0.6 of the screen lower.
	    if(_posY <= _endPosY){_posY = _endPosY;} 
	    if(_posY > _endPosY){_posY -= _rateOfDrop;}
	    if(_posYS >= _endPosYS){_posYS = _endPosYS;}
	    if(_posYS < _endPosYS){_posYS += _rateOfDrop;}
	    if(_rateOfDrop >= 0.01f){ _rateOfDrop = 0.01f;}
	    else{ _rateOfDrop += 0.0001f;}		

	    if(_isTitleLanded){
		// Until its scale reaches 1, the red layer and the white layer share the same scale. After
		// that the red layer stays at 1.02 under white at 1, so red shows as a rim.
		if(titleTimerTwo > _endMenuScale){
		    game.font.getData().setScale(titleTimerTwo);
		} else {
		    game.font.getData().setScale(1.02f);
		}
		game.font.setColor(Color.RED);
		game.font.draw(game.batch, "P1 Score: " + Player.score,
			       Gdx.graphics.getWidth() *0.101f - _o, Gdx.graphics.getHeight() * 0.401f,
			       _targetWidth, _halign , _wrap);
	     	game.font.draw(game.batch, "your scores... why?! :(",
			       Gdx.graphics.getWidth() *0.341f - _o, Gdx.graphics.getHeight() * 0.401f,
			       _targetWidth, _halign , _wrap);
		game.font.draw(game.batch, "Just, get stronger",
			       Gdx.graphics.getWidth() *0.441f - _o, Gdx.graphics.getHeight() * 0.101f,
			       _targetWidth, _halign , _wrap);

		game.font.setColor(Color.RED);
	     	// The y is height × timer2/2 × 1.401; with timer2 at 0.5 that is about 0.35 of the
	     	// height.
	     	game.font.draw(game.batch, "Press Enter To Start",
			       Gdx.graphics.getWidth() * 0.010f -100, Gdx.graphics.getHeight() * ( timer2/2) * 1.401f,
			       _targetWidth, _halign , _wrap);

		if(titleTimerTwo > _endMenuScale){
		    game.font.getData().setScale(titleTimerTwo);
		} else {
		    game.font.getData().setScale(1);
		}
		game.font.setColor(Color.WHITE);
	     	game.font.draw(game.batch, "Press Enter To Start",
			       Gdx.graphics.getWidth() * 0.010f -101, Gdx.graphics.getHeight() * ( timer2/2) * 1.401f,
			       _targetWidth, _halign , _wrap);
		game.font.getData().setScale(1);
		titleTimerTwo -= 1;
		if(titleTimerTwo <= _endMenuScale){
		    titleTimerTwo = _endMenuScale;
		    if(!_isScoreLanded){
			cameraShakeTimer = 15;
			if(!Global_2.SetVolumeToZero){
			    thump.play();
			}
		    }
		    _isScoreLanded = true;
		}
	    }		
	   
	    // The counter runs from its start down to -1. The flag flips on the frame it turns
	    // negative, so the prompt waits the start value plus one frames.
	    if(_isScoreLanded && _menuDelayTimer >= 0){_menuDelayTimer--;}
	    if(_isScoreLanded && _menuDelayTimer < 0){_isMenuDelayOver = true;}
	    
	    if(_isScoreLanded &&_isMenuDelayOver){
				/*3 - Menu Items*/
		if(menuItemTimer0 > _endMenuScale){
		    game.font.getData().setScale(menuItemTimer0);
		} else {
		    game.font.getData().setScale(1.02f);}
		game.font.setColor(Color.DARK_GRAY);
		// Both positions follow timer2, so the prompt drifts with the bobbing.
		game.font.draw(game.batch, "PRESS ENTER?!,      ...      please.",
			       Gdx.graphics.getWidth() * (timer2/4) * 0.366f, Gdx.graphics.getHeight() * ( timer2/2) * 0.79f);
		
		if(menuItemTimer0 > _endMenuScale){
		    game.font.getData().setScale(menuItemTimer0);
		} else {
		    game.font.getData().setScale(1);
		}
		game.font.setColor(Color.RED);
		game.font.draw(game.batch, "PRESS ENTER?!,      ...      please.",
			       Gdx.graphics.getWidth() * (timer2/4) * 0.366f, Gdx.graphics.getHeight() * ( timer2/2) * 0.79f); 
		
		game.font.getData().setScale(0.6f);
	     	game.font.draw(game.batch, "watch PIXEL PROPHECY now!",
			       Gdx.graphics.getWidth() *0.100f - 520f, Gdx.graphics.getHeight() * 0.101f -50,
			       _targetWidth, _halign , _wrap);
		
		menuItemTimer0 -= 1;
		if(menuItemTimer0 <= _endMenuScale){
		    menuItemTimer0 = _endMenuScale;
		    if(!isMenuDone){
			cameraShakeTimer = 15;
			if(!Global_2.SetVolumeToZero){
			    thump.play();
			}
		    }
		    isMenuDone = true;
		}
		
		game.font.getData().setScale(1);
		// Draws 100 copies stepped 10 px apart, with x on the side opposite the horizontal motion
		// and y per isNameZoomUp. Red is 1 down to 0.1 for copies 0–10, then 1 again from copy 11
		// onward.
		for(int i = 0; i < 100; i++){
		    game.font.setColor(getColorNumber(i), 0, 0, 1);		    
		    if(isNameZoomRight && isNameZoomUp) {
			game.font.draw(game.batch, "You, *WEEEZE*, " + message + " hahaha!", 
				       nameZoomX -10*i, nameZoomY -10*i);
		    } else if(isNameZoomRight && !isNameZoomUp){

			game.font.draw(game.batch, "You, *WEEEZE*, " + message + " hahaha!", 
				       nameZoomX -10*i, nameZoomY +10*i);

		    } else if(!isNameZoomRight && isNameZoomUp){
			game.font.draw(game.batch, "You, *WEEEZE*, " + message + " hahaha!", 
				       nameZoomX +10*i, nameZoomY -10*i);

		    } else {
			game.font.draw(game.batch, "You, *WEEEZE*, " + message + " hahaha!", 
				       nameZoomX +10*i, nameZoomY +10*i);
		    }
		    
		}
		game.font.setColor(Color.WHITE);
		// The white copy is drawn last, so it sits on top at the current position.
		game.font.draw(game.batch, "You, *WEEEZE*, " + message + " hahaha!",  nameZoomX, nameZoomY); 
		game.font.getData().setScale(1);
		// x bounces between 16 and 1120 at 2 to 4 px per frame. y falls 2 px per frame and wraps
		// to 1080 once it drops to -16.
		if(nameZoomX <= 16){isNameZoomRight = true;}
		if(nameZoomX >= 1120 ){isNameZoomRight = false;}

		if(isNameZoomRight){nameZoomX += MathUtils.random(2f, 4f);}
		else {nameZoomX -= MathUtils.random(2f, 4f);}
		if(nameZoomY <= -16){nameZoomY = 1080 ;}
		nameZoomY -= MathUtils.random(2f, 2f);	
	    }
	    
	    //camera shake effect
	    if(cameraShakeTimer > 0){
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
     * Gives copies 0 through 10 falling red levels for the trail; any other index gets full red.
     */
    private float getColorNumber(int i){
	if(i == 0){ return 1;}
	if(i == 1){ return 0.9f;}
	if(i == 2){ return 0.8f;}
	if(i == 3){ return 0.7f;}
	if(i == 4){ return 0.6f;}	
	if(i == 5){ return 0.5f;}
	if(i == 6){ return 0.4f;}
	if(i == 7){ return 0.3f;}
	if(i == 8){ return 0.2f;}
	if(i == 9){ return 0.1f;}
	if(i == 10){ return 0.1f;}
	return 1;
    }
    
    @Override
    public void hide(){
	// With no processor, this screen's adapter stops changing pause or binding state after the
	// screen is hidden.
	Gdx.input.setInputProcessor(null);
    }
	
    @Override
    public void resize(int width, int height){
	// Passing true recentres the camera in the fitted viewport.
	vport.update(width, height, true);
    }
    
    @Override
    public void pause(){}
	
    @Override
    public void resume() {}
    
    @Override
    public void dispose() {
	sfx_titlescreen.dispose();
	enter.dispose();
	enter2.dispose();
	thump.dispose();
	chillMusic.dispose();
    }

}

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
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import entities.PausePerson;

import u.UsefulMethods;

/**
 * The first screen the player sees and what happens in it.
 */
public class TitleScreen implements Screen {

    //Necessary initializations 
    final cd game;
    private OrthographicCamera camera;
    private Viewport vport;
    private PausePerson pp;

    private Sound enter; // When user enters the pause menu.
    private Sound enter2; // When user leaves the pause menu.
    private Music chillMusic;

    private float cameraInitX, cameraInitY;
    private boolean isCameraPositionInitialized;
    private int cameraShakeTimer;
    private Sound thump;
    private Sound sfx_titlescreen;

    /**
     * In the default constructor, this is where everything is created and
     * defined. This is also the place where the game controls in the title screen
     * are described.
     */
    public TitleScreen(final cd game) {
        this.game = game;

        camera = new OrthographicCamera();
        vport = new FitViewport(cd.VW, cd.VH, camera);
        
        sfx_titlescreen = Gdx.audio.newSound(Gdx.files.internal("sfx/select.ogg"));

        // The pause menu is placed from the window size at construction; at 1920x1080 that is
        // (750, 845).
        pp = new PausePerson(Gdx.graphics.getWidth()/2 - 210, Gdx.graphics.getHeight() - 235); // Spawns the pause menu object

        enter = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg")); // defines the sfx "click" which is when the user enters the pause menu
        enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg")); //defines the sfx "click2" which is when the user exits the menu
        chillMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/LCDSCMusic.ogg"));
        chillMusic.setLooping(true); // plays the game music constantly
        thump = Gdx.audio.newSound(Gdx.files.internal("sfx/click3.ogg")); // loads the sound file "thump"

        // Set random speeds
        textLeftSpeed = MathUtils.random (11.0f, 15.0f); // Random speed between 11.0 and 15.0
        textLeftSpeed2 = MathUtils.random (11.0f, 15.0f);
        textLeftSpeed3 = MathUtils.random (11.0f, 15.0f);
        textLeftSpeed4 = MathUtils.random (11.0f, 15.0f);
        textLeftSpeed5 = MathUtils.random (11.0f, 15.0f);
        textLeftSpeed6 = MathUtils.random (11.0f, 15.0f);
        textLeftSpeed7 = MathUtils.random (11.0f, 15.0f);
        textLeftSpeed8 = MathUtils.random (11.0f, 15.0f);

        System.out.println ("Welcome to the title screm. Scren. SCREEN. there got it. *slap* ow, what was that for? WHY are you waisting time writing this? Just get your game done.");
    }

    /************************* Event Listeners *******************************
     ************
     ************
     ************ These actions happen based on user input \ or other triggers
     */
    @Override
    public void show() {
        // Play the title screen sound unless the volume is set to zero.
        if (!Global_2.SetVolumeToZero)
            sfx_titlescreen.play();

        // Handle keyboard and mouse input on the title screen.
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                // The ESCAPE branches form one else-if chain, so a single press does only one
                // thing. The key-wait check must come before the Key Bindings check, and that one
                // before the plain close; otherwise a press meant to cancel a key wait would close
                // the menu instead.
                if (keycode == Input.Keys.ESCAPE && !Global_2.IsPaused) { // If the user presses the ESCAPE key, open the pause menu and play the 'click1' sound.
                    if (!Global_2.SetVolumeToZero)
                        enter.play(2);
                    Global_2.IsPaused = true;
                }
                else if (keycode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings && Global_2.IsSetKey) { // Cancels setting a new key inside the Key Bindings menu upon ESCAPE key input from user.
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2); //play 'click2' sound effect unless the volume is set to zero.
                    }
                    Global_2.IsSetKey = false; // stop waiting for a new key when the user presses the ESCAPE key.
                }
                else if (keycode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings) { // Closes Key Bindings inside the pause menu upon ESCAPE key input from user.
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2); //play 'click2' sound effect unless the volume is set to zero.
                    }
                    Global_2.IsKeyBindings = false; // turn the Key Bindings state to off (false) when the the user presses the ESCAPE key.
                    pp.IsSwitchingToKeyBindings = true;
                }
                else if (keycode == Input.Keys.ESCAPE && Global_2.IsPaused) { // If the user presses the ESCAPE key while in the pause menu, leave the pause menu and return to the title screen.
                    if (!Global_2.SetVolumeToZero)
                        enter2.play(2);
                    Global_2.IsPaused = false;
                }
                // Any key counts while the screen is touched. This runs after the ESCAPE chain, so
                // the press that opens the pause menu has already set IsPaused and cannot also
                // start a level.
                if ((keycode == Input.Keys.SPACE || Gdx.input.isTouched()) && !Global_2.IsPaused) { // If the player hits the 'SPACE' key or touches the screen and the pause menu is not open then start the game at the current level.
                    Global_2.resetPlayersStats();
                    // This frees the sounds and music before the level screen is set, because
                    // setScreen does not dispose the old screen. Nothing here may play them after
                    // this point.
                    dispose(); // Get rid of stuff when user switches screens so that it doesn't cause a memory leak.
                    ScreenUtils.clear(0, 0, 0, 1);
                    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                    System.out.println("Loading Level Zero. Shouldn't it be level one? The title screen was zero.");
                    System.out.println("what level is global level: " + Global_2.WhatLevel + " Should start at zero?");
                    System.out.println("I'm so lost. What level is it? Please, computer tell me deep inside your dregs of your DEVIL i mean data. bother.: "+ Global_2.WhatLevel + "Honestly it depends on if you save or load the levels");
                    if (Global_2.WhatLevel == 0) {
                        game.setScreen(new LevelZero(game)); // Start level zero.
                    }
                    else if (Global_2.WhatLevel == 1) {
                        game.setScreen(new LevelOne(game)); // Start level one.
                    }
                    else if (Global_2.WhatLevel == 2) {
                        game.setScreen(new LevelTwo(game)); // Start level two.
                    }
                    else if (Global_2.WhatLevel == 3) {
                        game.setScreen(new LevelThree(game)); // Start level three.
                    }
                }
                // Record the pressed key while waiting for a new key binding.
                if (Global_2.IsSetKey && Global_2.IsPaused) {
                    Global_2.KeycodeSet = keycode;
                }
                // Returning true marks every key as handled by this screen.
                return true;
            }

            @Override
            // Records the mouse button as the new key while waiting for a key binding
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Mouse button codes go into the same KeycodeSet as key codes, and unlike keyDown
                // this does not check IsPaused.
                if (Global_2.IsSetKey) {
                    Global_2.KeycodeSet = button;
                }
                return true;
            }
        });

        // These run in show, so the volume is set and the looping music restarts every time this
        // screen becomes current.
        chillMusic.setVolume(0.7f); //the volume of the music.
        if (!Global_2.IsMusicPaused) { // play the music unless it has been paused
            chillMusic.play();
        }
    }
    private float timer = 0.02f;
    private float timer2 = 0.2f;
    private boolean up;
    private boolean up2;

    /*
     * The fields below hold the positions, angles and speeds of the moving text
     * on the title screen.
     */
    private float angle = 1f;
    private float widthX, heightY;
    private float angle2 = 60f;
    private float widthX2, heightY2;
    private float angle3 = 120f;
    private float widthX3, heightY3;
    private float angle4 = 180f;
    private float widthX4, heightY4;
    private float angle5 = 240f;
    private float widthX5, heightY5;
    private float angle6 = 300f;
    private float widthX6, heightY6;
    private float nameZoomX = 16.0f;
    private float nameZoomY = 16.0f;
    private float textLeft = 16.0f;
    private float textLeft2 = 16.0f;
    private float textLeft3 = 16.0f;
    private float textLeft4 = 16.0f;
    private float textLeft5 = 16.0f;
    private float textLeft6 = 16.0f;
    private float textLeft7 = 16.0f;
    private float textLeft8 = 16.0f;
    private float textY = 116.0f;
    private float textY2 = - 216.0f;
    private float textY3 = - 316.0f;
    private float textY4 = - 416.0f;
    private float textY5 = - 116.0f;
    private float textY6 = - 116.0f;
    private float textY7 = - 116.0f;
    private float textY8 = - 116.0f;
    private boolean isNameZoomRight;
    private boolean isNameZoomUp;
    private float timer3;
    private float upLocation;
    private Vector3 mousePos;
    private float widthMouse,heightMouse;
    private float angle7 = 60f;
    private float textLeftSpeed;
    private float textLeftSpeed2;
    private float textLeftSpeed3;
    private float textLeftSpeed4;
    private float textLeftSpeed5;
    private float textLeftSpeed6;
    private float textLeftSpeed7;
    private float textLeftSpeed8;

    /**
     * Draws the title screen, or the pause menu while the game is paused.
     */
    @Override
    public void render(float delta) {
        ScreenUtils.clear(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.setProjectionMatrix(camera.combined); // Updates the camera

        // The position is captured on the first frame rather than in the constructor. setScreen
        // calls show and then resize, and resize centres the camera on the 1920x1080 viewport, so
        // the saved position is the centred one that the shake branch restores.
        if(!isCameraPositionInitialized) { // Save the starting camera position - because we
                                           // are going to change it
            cameraInitX = camera.position.x;
            cameraInitY = camera.position.y;
            isCameraPositionInitialized = true;
        }

        game.batch.begin();



        // While paused, only the pause menu is drawn, and none of the title animation state below
        // advances.
        if (Global_2.IsPaused) { // If the pause menu is open on the title screen, show the following menu buttons and contents.
            pp.RenderEntirePauseMenu(delta, game, game.font, chillMusic, camera); //render the pause menu objects as a group using this action.
        } else { // If the pause menu is NOT open on the title screen, show the following menu buttons and contents.

            // This must run before dropTitleLetters, which reads mousePos at its end. unproject
            // turns window pixels, whose y grows downward, into camera coordinates.
            mousePos = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(),0)); // Create a 3d vector for the mouse location

            // dropTitleLetters both draws and advances the scrolling text, the name and the
            // camera. It must be called once per frame, between begin and end.
            dropTitleLetters(camera); // This calls and renders the dropTitleLetters method on the title screen.

            game.batch.end(); // end the rendering of the camera and screen's introduction

            // timer climbs by 0.0005 to 0.001 per frame until it reaches 0.67, then falls until it
            // is at or below 0.648. MathUtils.random with the bounds reversed still returns a
            // value between them.
            if (timer <= 0.648f) {
                up = true;
            }
            if (up) {
                timer += MathUtils.random(0.001f, 0.0005f);
            }else
                timer -= MathUtils.random(0.001f, 0.0005f);
            if (timer >= 0.67f) {
                up = false;
            }
            // timer2 starts at 0.2 and climbs until it reaches 0.501, then stays near the 0.5 to
            // 0.501 band. It shifts the "Press SPACE to Start!" text: at 1920 wide with timer2 =
            // 0.5, the x is 1920 * 0.5 / 2 * 0.151 + 100 + 0.5 ≈ 173.
            if (timer2 <= 0.5f) {
                up2 = true;
            }
            if (up2) {
                timer2 += MathUtils.random(0.0001f, 0.0005f);
            }else
                timer2 -= MathUtils.random(0.0001f, 0.0005f);
            if (timer2 >= 0.501f) {
                up2 = false;
            }
            // timer3 counts up by 0.3 per frame and resets at 100, about every 334 frames, each
            // time picking a new upLocation between 0.01 and 0.07. Until the first reset
            // upLocation is 0, so the line drawn at widthX6 * timer3 * upLocation sits at x = 0.
            if (timer3 >= 100f) {
                upLocation = MathUtils.random(0.01f,0.07f);
                timer3 = 0.0f;
            }
            if (timer3 < 100f)
                timer3 += 0.3f;

            // This adds the frame's offset to the base that dropTitleLetters just restored, so the
            // drawn position swings around the base instead of drifting away. MathUtils.cos and
            // sin take radians, so a step of 0.01 per frame gives one full swing about every 628
            // frames.
            widthX += 200 * MathUtils.cos (angle) * 1.5f;
            heightY += 100 * MathUtils.sin (angle);
            angle += 0.01f;
            // The angle is in radians, so this bound only caps its growth. Starting from 1, it is
            // reached after 35,900 frames of 0.01.
            if (angle >= 360f) {
                angle = 1f;
            }
            widthX2 += 200 * MathUtils.cos (angle2) * 1.5f;
            heightY2 -= 100 * MathUtils.sin (angle2);
            angle2 += 0.01f;
            if (angle2 >= 360f) {
                angle2 = 1f;
            }
            widthX3 += 200 * MathUtils.cos (angle3) * 1.5f;
            heightY3 -= 120 * MathUtils.sin (angle3);
            angle3 += 0.01f;
            if (angle3 >= 360f) {
                angle3 = 1f;
            }
            widthX4 += 200 * MathUtils.cos (angle4) * 1.5f;
            heightY4 += 110 * MathUtils.sin (angle4);
            angle4 += 0.01f;
            if (angle4 >= 360f) {
                angle4 = 1f;
            }
            widthX5 += 200 * MathUtils.cos (angle5) * 1.5f;
            heightY5 += 115 * MathUtils.sin (angle5);
            angle5 += 0.01f;
            if (angle5 >= 360f) {
                angle5 = 1f;
            }
            widthX6 += 101 * MathUtils.cos (angle6) * 1.5f;
            heightY6 += 111 * MathUtils.sin (angle6);
            angle6 +=  0.01f;
            if (angle6 >= 360f) {
                angle6 = 1f;
            }
            // This follows the same pattern as the floating lines. It is computed here from the
            // cursor, drawn on the next frame, then reset to the bare cursor position at the end
            // of dropTitleLetters. The text swings ±220 across and ±100 up and down around the
            // mouse, with a full swing about every 1,257 frames at 0.005 per frame.
            widthMouse = mousePos.x + 200 * MathUtils.cos (angle7) * 1.1f;
            heightMouse = mousePos.y + 100 * MathUtils.sin (angle7);
            angle7 += 0.005f;
            if (angle7 >= 360f) {
                angle7 = 1f;
            }

            // A new TitleScreen loads fresh sounds and starts every animation
            // field over. The old audio is disposed first because setScreen does not do it.
            if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) { //if the player hits the Q key then reload the title screen.
                System.out.println("\r\r\r\r\r\r\r");
                dispose(); // Get rid of title screen's sprite and graphics data stuff when user switches screens so that it doesn't cause a memory leak.
                game.setScreen(new TitleScreen(game));
            }
        }

    }

    /**
     * Draw title screen text.
     *
     * @param camera
     */
    public void dropTitleLetters(OrthographicCamera camera) {
        // TODO Move these to user-friendly config files or a file readable spritesheet. Also check to make sure the words are spelled okay as well.
        float _targetWidth = 1200.0f;
        int _halign = 1;
        boolean _wrap = false;
        float _o = 50.0f;
        for(int i = 0; i < 1; i ++) {
            // Font scale and colour are shared state on game.font, so every draw here sets its own
            // first. Of the three passes at +502, +498 and +500, the two coloured copies are drawn
            // first and the white one last, so white ends on top.
            game.font.getData().setScale(4.0f);
            game.font.setColor(0.5f, 0.1f, 0.8f, 0.8f);
            game.font.draw(game.batch, "Load CD; Save City", Gdx.graphics.getWidth() * 0.126f, Gdx.graphics.getHeight() * 0.302f + 502, _targetWidth, _halign, _wrap); // RGB colors for SHADOW color
            game.font.setColor(0.9f, 0.9f, 0.5f, 0.8f);
            game.font.draw(game.batch, "Load CD; Save City", Gdx.graphics.getWidth() * 0.126f, Gdx.graphics.getHeight() * 0.302f + 498, _targetWidth, _halign, _wrap); // RGB colors for SHADOW color
            game.font.setColor(1.0f, 1.0f, 1.0f, 1.0f); // RGB colors for top text color
            game.font.draw(game.batch, "Load CD; Save City", Gdx.graphics.getWidth() * 0.126f, Gdx.graphics.getHeight() * 0.302f + 500, _targetWidth, _halign, _wrap);
        }
        // The loop runs once with i = 0, so the scales are 4.0 and 3.9 and the position factor is
        // 3.0. At 1920x1080 the first line sits at textLeft + 725.76 across and textY + 928.48 up,
        // since 1080 * 0.302 * 3 - 50 = 928.48.
        for(int i = 0; i < 1; i ++) {
            game.font.getData().setScale(getScaleSize(i));
            game.font.setColor(0.5f, 0.1f, 0.1f, 0.5f);
            game.font.draw(game.batch, "PixelProphecy", textLeft  + i + Gdx.graphics.getWidth() * 0.126f * getScaleSizeY(i), textY + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize2(i));
            game.font.setColor(0.1f, 0.5f, 0.1f, 0.5f);
            game.font.draw(game.batch, "PixelProphecy", textLeft2 + i + Gdx.graphics.getWidth() * 0.126f * getScaleSizeY(i), textY2 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize(i));
            game.font.setColor(0.1f, 0.1f, 0.5f, 0.5f);
            game.font.draw(game.batch, "Pixel Prophecy", textLeft3 + i + Gdx.graphics.getWidth() * 0.028f * getScaleSizeY(i), textY3 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize2(i));
            game.font.setColor(0.5f, 0.5f, 0.1f, 0.5f);
            game.font.draw(game.batch, "Pixel Prophecy",textLeft4 + i + Gdx.graphics.getWidth() * 0.028f * getScaleSizeY(i), textY4 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize(i));
            game.font.setColor(0.1f, 0.1f, 0.1f, 0.5f);
            game.font.draw(game.batch, "Thee Pixel Prophecy", textLeft5 + i + Gdx.graphics.getWidth() * 0.126f * getScaleSizeY(i), textY5 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize2(i));
            game.font.setColor(0.1f, 0.2f, 0.2f, 0.5f);
            game.font.draw(game.batch, "Thee Pixel Prophecy", textLeft6 + i + Gdx.graphics.getWidth() * 0.126f * getScaleSizeY(i), textY6 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize(i));
            game.font.setColor(0.1f, 0.1f, 0.1f, 0.5f);
            game.font.draw(game.batch, "Pixel The Prophecy", textLeft7 + i + Gdx.graphics.getWidth() * 0.028f * getScaleSizeY(i), textY7 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(getScaleSize2(i));
            game.font.setColor(0.3f, 0.1f, 0.3f, 0.5f);
            game.font.draw(game.batch, "Pixel The Prophecy",textLeft8 + i + Gdx.graphics.getWidth() * 0.028f * getScaleSizeY(i), textY8 + Gdx.graphics.getHeight() * 0.302f * getScaleSizeY(i) - _o, _targetWidth, _halign, _wrap);
        }

        game.font.getData().setScale(1.0f);
        game.font.setColor(Color.ORANGE);
        game.font.draw(game.batch, "Press SPACE to Start!",Gdx.graphics.getWidth() * timer2/2 * 0.151f + 100 + timer2, Gdx.graphics.getHeight() / 4.5f * 1.209f, _targetWidth, _halign, _wrap);
        game.font.setColor(Color.PURPLE);
        game.font.draw(game.batch, "Press SPACE to Start!",Gdx.graphics.getWidth() * timer2/2 * 0.151f + 100 + timer2, Gdx.graphics.getHeight() / 4.5f * 1.209f - 3, _targetWidth, _halign, _wrap);
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Load the CD, Save the City.", widthX + 500, heightY + 300, _targetWidth, _halign, _wrap);
        }
        else {
            game.font.setColor(Color.RED);
            game.font.draw(game.batch, "Load the CD, Save the City.", widthX + 500, heightY + 300, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "what does it mean to load a cd?", widthX2 + 500, heightY2 + 300, _targetWidth, _halign, _wrap);
        }
        else {
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "what does it mean to load a cd?", widthX2 + 500, heightY2 + 300, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "What's a cd?", widthX3 + 500, heightY3 + 300, _targetWidth, _halign, _wrap);
        }
        else {
            game.font.setColor(Color.GREEN);
            game.font.draw(game.batch, "What's a cd?", widthX3 + 500, heightY3 + 300, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.GOLD);
            game.font.draw(game.batch, "Will there be other cd's?", widthX4 + 500, heightY4 + 300, _targetWidth, _halign, _wrap);
        }
        else {
            game.font.setColor(Color.YELLOW);
            game.font.draw(game.batch, "Will there be other cd's?", widthX4 + 500, heightY4 + 300, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.PURPLE);
            game.font.draw(game.batch, "Cd Cd. Cd: Cd, Cd; Cd! Cd?", widthX5 + 500, heightY5 + 300, _targetWidth, _halign, _wrap);
        }
        else {
            game.font.setColor(Color.PURPLE);
            game.font.draw(game.batch, "Cd Cd. Cd: Cd, Cd; Cd! Cd?", widthX5 + 500, heightY5 + 300, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.VIOLET);
            game.font.draw(game.batch, "Crab Rave", widthX6 + 500, heightY6 + 300, _targetWidth, _halign, _wrap);
        }
        else {
            game.font.setColor(Color.VIOLET);
            game.font.draw(game.batch, "Crab Rave", widthX6 + 500, heightY6 + 300, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.setColor(Color.PINK);
            game.font.draw(game.batch, "Pixel Prophecy, watch!", widthX6 + 400 * timer3 * upLocation, heightY6 + 100 * timer3 * .1f, _targetWidth, _halign, _wrap);
        }
        if (cd.GameSettings.getBoolean("isFairyEvent")) {
            game.font.getData().setScale(.5f);
            game.font.setColor(Color.CYAN);
            game.font.draw(game.batch, "Try the restoration.", 800, 100 + timer2, _targetWidth, _halign, _wrap);
            game.font.getData().setScale(1.0f);
        }
        game.font.setColor(Color.SCARLET);
        game.font.draw(game.batch, "it is the year 1982!", widthX6 * timer3 * upLocation, (heightY6) * timer3 * .1f, _targetWidth, _halign, _wrap);
        game.font.setColor(Color.ORANGE);
        game.font.draw(game.batch, "ppfftt haha Load CD; Save City, yeah right." , widthMouse - 600, heightMouse - 2, _targetWidth, _halign, _wrap);
        game.font.setColor(Color.PURPLE);
        game.font.draw(game.batch, "ppfftt haha Load CD; Save City, yeah right." , widthMouse - 600, heightMouse + 2, _targetWidth, _halign, _wrap);
        game.font.setColor(Color.WHITE);
        game.font.draw(game.batch, "ppfftt haha Load CD; Save City, yeah right." , widthMouse - 600, heightMouse, _targetWidth, _halign, _wrap);
        game.font.setColor(Color.WHITE); // return to the normal text color.
        // These resets run after every draw, and render then adds one frame's offset, so each
        // floating line is drawn at this base plus a single cos/sin offset rather than an
        // accumulated one. At 1920x1080 the base is 960 * 0.15 + 75 = 219 across and 270 * 1.2 =
        // 324 up. With the +500 and +300 in the draw calls, the first line swings about 719 ± 300
        // across and 624 ± 100 up and down. getWidth()/2 and getHeight()/4 are integer divisions.
        widthX = (Gdx.graphics.getWidth()/2) * .15f + 75;
        heightY = (Gdx.graphics.getHeight()/4) * 1.2f;
        widthX2 = (Gdx.graphics.getWidth()/2) * .15f + 75;
        heightY2 = (Gdx.graphics.getHeight()/4) * 1.2f;
        widthX3 = (Gdx.graphics.getWidth()/2) * .15f + 75;
        heightY3 = (Gdx.graphics.getHeight()/4) * 1.2f;
        widthX4 = (Gdx.graphics.getWidth()/2) * .15f + 75;
        heightY4 = (Gdx.graphics.getHeight()/4) * 1.2f;
        widthX5 = (Gdx.graphics.getWidth()/2) * .15f + 75;
        heightY5 = (Gdx.graphics.getHeight()/4) * 1.2f;
        widthX6 = (Gdx.graphics.getWidth()/2) * .2f + 75;
        heightY6 = (Gdx.graphics.getHeight()/4) * 1.2f;
        widthMouse = mousePos.x;
        heightMouse = mousePos.y;

        game.font.getData().setScale(1.0f);
        // The colour is still white from above, so this third copy at -1 lands between the orange
        // and purple ones and is drawn over both.
        game.font.draw(game.batch, "Press SPACE to Start!",Gdx.graphics.getWidth() * timer2/2 * 0.151f + 100 + timer2, Gdx.graphics.getHeight() / 4.5f * 1.209f - 1, _targetWidth, _halign, _wrap);

        game.font.getData().setScale(1.0f);
        // There are two passes: getColorNumber gives blue 1.0 and then 0.9. The second pass, with
        // i = 1, draws each line at its offset from nameZoomX and nameZoomY.
        for(int i = 0; i < 2; i++) {
            game.font.setColor(0.2f, 0.4f, getColorNumber(i), 1.0f); // RGB colors for text
            if (isNameZoomRight && isNameZoomUp) {
                game.font.draw(game.batch, "By Quillmaker!", nameZoomX - 16 * i, nameZoomY - 20 * i);
            } else if (isNameZoomRight && !isNameZoomUp) {
                game.font.draw(game.batch, "Hurray! It's Quillmaker!", nameZoomX - 16 * i, nameZoomY + 20 * i);
            } else {
                game.font.draw(game.batch, "Yadadadadadada ... Quillmaker!", nameZoomX + 23 * i, nameZoomY + 27 * i);
            }

            game.font.draw(game.batch, "By who?!", nameZoomX + 16 * i, nameZoomY - 200 * i);
            game.font.draw(game.batch, "what?!", nameZoomX + 170 * i, nameZoomY - 230 * i);
            game.font.draw(game.batch, "who's this?", nameZoomX + 200 * i, nameZoomY - 260 * i);
            game.font.draw(game.batch, "Quillmaker!", nameZoomX + 230 * i, nameZoomY - 290 * i);
            game.font.draw(game.batch, "Who?!", nameZoomX + 260 * i, nameZoomY - 320 * i);
            game.font.draw(game.batch, "Quillmaker!", nameZoomX + 290 * i, nameZoomY - 350 * i);
            game.font.draw(game.batch, "Whatever... :( >.<", nameZoomX + 320 * i, nameZoomY - 380 * i);
        }

        /**************************
         *** Displays The Name of the Game Developer
         */
        game.font.getData().setScale(1.0f);
        game.font.setColor(Color.BLUE);
        game.font.draw(game.batch, "By Quillmaker!", nameZoomX, nameZoomY + 50);
        game.font.getData().setScale(1.0f);

        float _offsetY = - 500.0f;
            // isNameZoomRight sets the vertical direction. nameZoomY rises 2 to 4 per frame from
            // 16 until it reaches 1056, then falls back. nameZoomX is not changed, so these lines
            // move only up and down.
            if (nameZoomY <= 16.0f) {
                isNameZoomRight = true;
            }

            if (nameZoomY >= 1056.0f) {
                isNameZoomRight = false;
            }

            if (isNameZoomRight) {
                nameZoomY += MathUtils.random(2.0f, 4.0f);
            } else nameZoomY -= MathUtils.random(2.0f, 4.0f);


            // Once a drifting title passes 1870 it restarts off-screen at -1920 with a new speed
            // of 3 to 15 per frame. It also gets a new textY between -500 and 1420. The
            // constructor's first speeds are 11 to 15. At speed 3 one crossing takes about 1,263
            // frames.
            if (textLeft >= 1870.0f) {
                textLeft = -1920.0f;
                textLeftSpeed = MathUtils.random (3.0f, 15.0f);
                textY = MathUtils.random(_offsetY, 1920.0f + _offsetY);
            }

            textLeft += textLeftSpeed;


            if (textLeft2 >= 1870.0f) {
                textLeft2 = -1920.0f;
                textLeftSpeed2 = MathUtils.random (3.0f, 15.0f);
                textY2  = MathUtils.random(_offsetY, 1920.0f + _offsetY);
            }

            textLeft2 += textLeftSpeed2;


            if (textLeft3 >= 1870.0f) {
                textLeft3 = -1920.0f;
                textLeftSpeed3 = MathUtils.random (3.0f, 15.0f);
                textY3 = MathUtils.random(_offsetY, 1920.0f + _offsetY);
            }

            textLeft3 += textLeftSpeed3;


            if (textLeft4 >= 1870.0f) {
                textLeft4 = -1920.0f;
                textLeftSpeed4 = MathUtils.random (3.0f, 15.0f);
                textY4 = MathUtils.random(_offsetY, 1920.0f + _offsetY);
            }

            textLeft4 += textLeftSpeed4;


            if (textLeft5 >= 1870.0f) {
                textLeft5 = -1920.0f;
                textLeftSpeed5 = MathUtils.random (3.0f, 15.0f);
                textY5 = MathUtils.random(_offsetY, 1920.0f + _offsetY);
            }

            textLeft5 += textLeftSpeed5;


            if (textLeft6 >= 1870.0f) {
                textLeft6 = -1920.0f;
                textLeftSpeed6 = MathUtils.random (3.0f, 15.0f);
                textY6 = MathUtils.random (_offsetY, 1920.0f + _offsetY);
            }

            textLeft6 += textLeftSpeed6;


            if (textLeft7 >= 1870.0f) {
                textLeft7 = -1920.0f;
                textLeftSpeed7 = MathUtils.random (3.0f, 15.0f);
                textY7 = MathUtils.random (_offsetY, 1920.0f + _offsetY);
            }

            textLeft7 += textLeftSpeed7;


            if (textLeft8 >= 1870.0f) {
                textLeft8 = -1920.0f;
                textLeftSpeed8 = MathUtils.random (3.0f, 15.0f);
                textY8 = MathUtils.random (_offsetY, 1920.0f + _offsetY);
            }

            textLeft8 += textLeftSpeed8;

            // THE CAMERA



            if (cameraShakeTimer > 0) {
                UsefulMethods.MoveCameraAroundRandomly(camera,1,1);
                camera.update();
                cameraShakeTimer --;
            } else {
                // Set initial camera position, prior to the earthquake
                camera.position.x = cameraInitX;
                camera.position.y = cameraInitY;
            }
        }

    /**
     * This method handles setting the font size.
     */
    private float getScaleSize(int i) {
        if (i == 0) {
            return 4.0f;
        } else if (i == 1) {
            return 3.8f;
        } else if (i == 2) {
            return 3.6f;
        } else if (i == 3) {
            return 3.4f;
        } else if (i == 4) {
            return 3.2f;
        } else if (i == 5) {
            return 3.0f;
        } else if (i == 6) {
            return 2.8f;
        } else if (i == 7) {
            return 2.6f;
        } else if (i == 8) {
            return 2.4f;
        } else if (i == 9) {
            return 2.2f;
        } else if (i == 10) {
            return 2.0f;
        } else if (i == 11) {
            return 1.8f;
        } else if (i == 12) {
            return 1.6f;
        } else if (i == 13) {
            return 1.4f;
        } else if (i == 14) {
            return 1.2f;
        } else if (i == 15) {
            return 1.0f;
        } else if (i == 16) {
            return 0.8f;
        } else if (i == 17) {
            return 0.6f;
        } else if (i == 18) {
            return 0.4f;
        } else if (i == 19) {
            return 0.2f;
        } else if (i == 20) {
            return 0.1f;
        } else {
            return 3.0f;
        }
    }

    /**
     * This method handles setting the font size.
     */
    private float getScaleSize2(int i) {
        if (i == 0) {
            return 3.9f;
        } else if (i == 1) {
            return 3.7f;
        } else if (i == 2) {
            return 3.5f;
        } else if (i == 3) {
            return 3.3f;
        } else if (i == 4) {
            return 3.1f;
        } else if (i == 5) {
            return 2.9f;
        } else if (i == 6) {
            return 2.7f;
        } else if (i == 7) {
            return 2.5f;
        } else if (i == 8) {
            return 2.3f;
        } else if (i == 9) {
            return 2.1f;
        } else if (i == 10) {
            return 1.9f;
        } else if (i == 11) {
            return 1.7f;
        } else if (i == 12) {
            return 1.5f;
        } else if (i == 13) {
            return 1.3f;
        } else if (i == 14) {
            return 1.1f;
        } else if (i == 15) {
            return 0.9f;
        } else if (i == 16) {
            return 0.7f;
        } else if (i == 17) {
            return 0.5f;
        } else if (i == 18) {
            return 0.3f;
        } else if (i == 19) {
            return 0.1f;
        } else if (i == 20) {
            return 0.09f;
        } else {
            return 3.0f;
        }
    }

    /**
     * Draw Title screen letters at specific vertical place.
     * @param i Number based on vertical location.
     * @return A float value of the Y axis multiplier.
     */
    private float getScaleSizeY(int i) {
        if (i == 0) {
            return 3.0f;
        } else if (i == 1) {
            return 2.9f;
        } else if (i == 2) {
            return 2.8f;
        } else if (i == 3) {
            return 2.7f;
        } else if (i == 4) {
            return 2.6f;
        } else if (i == 5) {
            return 2.5f;
        } else if (i == 6) {
            return 2.4f;
        } else if (i == 7) {
            return 2.3f;
        } else if (i == 8) {
            return 2.2f;
        } else if (i == 9) {
            return 2.1f;
        } else if (i == 10) {
            return 2.0f;
        } else if (i == 11) {
            return 1.9f;
        } else if (i == 12) {
            return 1.8f;
        } else if (i == 13) {
            return 1.7f;
        } else if (i == 14) {
            return 1.6f;
        } else if (i == 15) {
            return 1.5f;
        } else if (i == 16) {
            return 1.4f;
        } else if (i == 17) {
            return 1.3f;
        } else if (i == 18) {
            return 1.2f;
        } else if (i == 19) {
            return 1.1f;
        } else if (i == 20) {
            return 1.0f;
        } else {
            return 3.0f;
        }
    }

    /**
     * This method returns the blue color component for the given index.
     */
    private float getColorNumber(int i) {
        if (i == 0) {
            return 1.0f;
        } else if (i == 1) {
            return 0.9f;
        } else if (i == 2) {
            return 0.8f;
        } else if (i == 3) {
            return 0.7f;
        } else if (i == 4) {
            return 0.6f;
        } else if (i == 5) {
            return 0.5f;
        } else if (i == 6) {
            return 0.4f;
        } else if (i == 7) {
            return 0.3f;
        } else if (i == 8) {
            return 0.2f;
        } else if (i == 9) {
            return 0.1f;
        } else if (i == 10) {
            return 0.1f;
        } else {
            return 1.0f;
        }
    }

    @Override
    public void hide() {
        // This clears this screen's handlers so keys pressed on the next screen do not reach them.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void resize(int width, int height) {
        // A minimised window can report a size of 0, and this check skips updating the viewport in
        // that case. FitViewport keeps the 1920x1080 world at its aspect ratio, and true centres
        // the camera.
        if(width > 0 && height > 0)
            vport.update(width, height, true);
    }

    // METHODS THAT ARE NOT USED IN THIS LEVEL:
    //----------------------------------------------
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
    //----------------------------------------------

    @Override
    public void dispose() {
        // Only the audio is freed here. This is called from the input handler before a level
        // starts and before the title screen is rebuilt.
        sfx_titlescreen.dispose();
        enter.dispose();
        enter2.dispose();
        thump.dispose();
        chillMusic.dispose();
    }
}

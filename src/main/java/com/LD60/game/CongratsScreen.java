/*
 * Shows an animated congratulations screen with a pause menu, then moves to the next level or the
 * title screen when Enter is pressed or the screen is touched. The constructor loads the sounds
 * and music. show() installs the key handler and starts the music. render() clears the frame each
 * tick and, unless the game is paused, calls dropTitleLetters() to step the animation. The
 * animation is driven by frame counters that shrink the text, trigger up to three camera shakes
 * with a thump, and reveal the text in stages. Pause, key-binding and level state are shared with
 * other screens through static Global_2 flags.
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

public class CongratsScreen implements Screen {
    /**
     * Owner whose batch and font draw every string here and whose setScreen leaves this screen;
     * the font's scale and colour are changed per draw, so each block resets the scale to 1
     * afterwards.
     */
    final cd game;
    private OrthographicCamera camera;
    private Viewport vport;
    /**
     * Draws the pause menu while Global_2.IsPaused is true; the Escape handler also sets its
     * IsSwitchingToKeyBindings flag.
     */
    private PausePerson pp;
    private Sound enter;
    private Sound enter2;
    private Music chillMusic;

    /**
     * Camera position recorded on the first render; the end of every shake snaps the camera back
     * here.
     */
    private float cameraInitX;
    private float cameraInitY;
    private boolean isCameraPositionInitialized;

    //title
    private float titleTimerOne = 100;
    /**
     * Text scale for the score and prompt block, counted down by 1 per frame from a random start
     * of 50 to 70 until it reaches 1.
     */
    private float titleTimerTwo = MathUtils.random(50f,70f);

    private boolean isTitleLettersDown;

    private boolean _isTitleLanded;
    private boolean _isScoreLanded;
    /**
     * Frames of camera shake left; each landing sets it to 15.
     */
    private int cameraShakeTimer;

    private Sound thump;

    private Sound sfx_titlescreen;

    /**
     * Scale of the final orange and white prompt, counted down the same way once the menu delay is
     * over.
     */
    private float menuItemTimer0 =MathUtils.random(40f,60f);

    private boolean isMenuDone;

    //flashing lettering
    private float timer = 0.70f;
    /**
     * Vertical factors for the two flashing prompts; render nudges each one back and forth inside
     * a narrow band every frame so the text drifts slightly.
     */
    private float timer2 = 0.80f;

    private boolean up;
    private boolean up2;

    /**
     * Title height as a fraction of the window height; it starts above 1.5 and falls to 1 so the
     * title slides down into place.
     */
    private float _posY = 1.502f;

    /**
     * Climbs towards 0.8 at the same rate that _posY falls.
     */
    private float _posYS = 0.001f;
    /**
     * Per-frame drop step; it grows by 0.0001 each frame up to 0.01, so the title falls faster as
     * it goes.
     */
    private float _rateOfDrop = 0.001f;

    private int _menuDelayTimer = MathUtils.random(40,60);

    private boolean _isMenuDelayOver;

    /**
     * Horizontal position that bounces between 16 and 1674 once the last prompt is shown, plus its
     * vertical partner and direction flags.
     */
    private float nameZoomX;
    private float nameZoomY;
    private boolean isNameZoomRight;
    private boolean isNameZoomUp;

    /**
     * Only loads assets and builds the camera; playback and input set-up wait until show().
     */
    public CongratsScreen(final cd game) {
        this.game = game;
        // create the camera
        camera = new OrthographicCamera();
        vport = new FitViewport(cd.VW, cd.VH, camera);
        sfx_titlescreen = Gdx.audio.newSound(Gdx.files.internal("sfx/select2.ogg"));

        // The pause menu is placed from the window size at construction time: centre minus 210
        // across and 235 below the top.
        pp = new PausePerson(Gdx.graphics.getWidth()/2 - 210,Gdx.graphics.getHeight() - 235f);

        enter = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
        enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg"));

        chillMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/LCDSCMusic.ogg"));
        // Looping keeps the background track running for as long as this screen stays up.
        chillMusic.setLooping(true);

        thump = Gdx.audio.newSound(Gdx.files.internal("sfx/select.ogg"));
    }

    @Override
    public void show() {
        // Every sound on this screen is gated by Global_2.SetVolumeToZero, so muting silences
        // effects but not the music.
        if(!Global_2.SetVolumeToZero){
            sfx_titlescreen.play();
        }
        // A new adapter replaces any earlier processor; hide() removes it again.
        Gdx.input.setInputProcessor(new InputAdapter(){
            public boolean keyDown(int keyCode) {
                // The Escape branches go from least to most specific state, and only the first
                // match runs. Escape while playing pauses the game, and the later branches back
                // out one menu level per press.
                if(keyCode == Input.Keys.ESCAPE && !Global_2.IsPaused) {
                    if(!Global_2.SetVolumeToZero){
                        enter.play(2);
                    }
                    Global_2.IsPaused = true;
                }
                else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused &&  Global_2.IsKeyBindings && Global_2.IsSetKey) {
                    if(!Global_2.SetVolumeToZero){
                        enter2.play(2);
                    }
                    Global_2.IsSetKey = false;
                }
                else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings) {
                    if(!Global_2.SetVolumeToZero){
                        enter2.play(2);
                    }
                    Global_2.IsKeyBindings = false;
                    pp.IsSwitchingToKeyBindings = true;
                }
                else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused) {
                    if(!Global_2.SetVolumeToZero){
                        enter2.play(2);
                    }
                    Global_2.IsPaused = false;
                }
                else if((keyCode == Input.Keys.ENTER || Gdx.input.isTouched()) && !Global_2.IsPaused) {

                    // Releases this screen's sounds and music before the next screen is created,
                    // since this instance is abandoned.
                    dispose();

                    // clear the screen with a color
                    ScreenUtils.clear(0.0f, 0.0f, 0.0f, 1.0f);
                    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

                    // Global_2.WhatLevel picks the next screen: 0 to 3 open the matching level,
                    // and any other value returns to the title screen.
                    if(Global_2.WhatLevel == 0) {
                        game.setScreen(new LevelZero(game));
                    }
                    else if(Global_2.WhatLevel == 1) {
                        game.setScreen(new LevelOne(game));
                    }
                    else if(Global_2.WhatLevel == 2) {
                        game.setScreen(new LevelTwo(game));
                    }
                    else if(Global_2.WhatLevel == 3) {
                        game.setScreen(new LevelThree(game));
                    }
                    else{
                        game.setScreen(new TitleScreen (game));
                    }
                }
                // Runs after the branches above. Escape during capture has already cleared
                // IsSetKey, so Escape itself is never stored as a binding.
                if (Global_2.IsSetKey && Global_2.IsPaused) {
                    Global_2.KeycodeSet = keyCode;
                }
                return true;
            }

            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                if (Global_2.IsSetKey) {
                    Global_2.KeycodeSet = button;
                }
                return true;
            }
        });

        chillMusic.setVolume(0.7f);

        // start the playback of the background music
        // when the screen is shown
        if(!Global_2.IsMusicPaused) {
            chillMusic.play();
        }
    }
    @Override
    public void render(float delta) {
        // The frame is cleared to opaque black before any drawing.
        ScreenUtils.clear(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.setProjectionMatrix(camera.combined);

        // libGDX's setScreen calls show() and resize() before the first render, so this captures
        // the position after the viewport has centred the camera.
        if(!isCameraPositionInitialized){
            cameraInitX = camera.position.x;
            cameraInitY = camera.position.y;
            isCameraPositionInitialized = true;
        }

        game.batch.begin();
        //includes both cases in which you must advance or are in pause menu
        if(Global_2.IsPaused) {
            pp.RenderEntirePauseMenu(delta,game,game.font,chillMusic,camera);
        }
        else{
            // The batch is ended right after the animation draws, so the flicker update below runs
            // outside it.
            dropTitleLetters(camera);
            game.batch.end();

            // timer turns upward at 0.648 or below and downward at 0.67 or above, with random
            // steps between 0.0005 and 0.001, so it wanders inside roughly 0.648 to 0.67.
            if (timer <= 0.648f) {
                up = true;
            }
            if (up) {
                timer += MathUtils.random(0.001f, 0.0005f);
            } else {
                timer -= MathUtils.random(0.001f, 0.0005f);
            }
            if (timer >= 0.67f) {
                up = false;
            }

            // timer2 uses the same scheme with a band of 0.5 to 0.501 and steps of 0.0001 to
            // 0.0005, so its prompt barely moves.
            if (timer2 <= 0.5f) {
                up2 = true;
            }
            if (up2) {
                timer2 += MathUtils.random(0.0001f, 0.0005f);
            } else {
                timer2 -= MathUtils.random(0.0001f, 0.0005f);
            }
            if (timer2 >= 0.501f) {
                up2 = false;
            }
            // Q rebuilds this screen from scratch, restarting every animation counter after its
            // own assets are released.
            if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) {
                System.out.println("\r\r\r\r\r\r\r");
                dispose();
                game.setScreen(new CongratsScreen(game));
            }
    }
}

    /**
     * Draws one frame of the staged animation and advances its counters. The title shrinks from
     * scale 100 to 3 and lands. The score and prompts then grow in until they land. After a delay
     * the final prompt lands. Each landing sets a 15-frame shake and plays one thump.
     */
    public void dropTitleLetters(OrthographicCamera camera) {
        if(!isTitleLettersDown) {
            float _targetWidth = 1950;
            int _halign = 0;
            boolean _wrap = true;

            float _endPosY = 1;
            float _endPosYS = 0.8f;
            float _endScale = 3;
            float _endMenuScale = 1;
            float _o = 1000;

            // On the first frame the title is drawn at scale 100, then one step smaller each
            // frame.
            game.font.getData().setScale(titleTimerOne);
            game.font.setColor(Color.ORANGE);
            // Three copies with small offsets in orange, yellow and white give a layered edge.
            // With a 1080-pixel-tall window, the white copy starts near y = 1080 × 1.502 + 4 − 150
            // ≈ 1476 and ends at 934 once _posY reaches 1.
            game.font.draw(game.batch, "Congrats, you got some Data." , Gdx.graphics.getWidth() * 0.120f - 800, (Gdx.graphics.getHeight() * _posY + 2) - 144, _targetWidth, _halign, _wrap);
            game.font.setColor(Color.YELLOW);
            game.font.draw(game.batch, "Congrats, you got some Data." , Gdx.graphics.getWidth() * 0.120f- 800, (Gdx.graphics.getHeight() * _posY + 2) - 154, _targetWidth, _halign, _wrap);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Congrats, you got some Data." , Gdx.graphics.getWidth() * 0.122f - 800, (Gdx.graphics.getHeight() * _posY + 4) - 150, _targetWidth, _halign, _wrap);

            // The subtitle uses the same three-layer stacking at a fixed scale of 3 and follows
            // the same _posY descent.
            game.font.getData().setScale(3);
            game.font.setColor(Color.PURPLE);
            game.font.draw(game.batch, "Prepare for more. We need more." , Gdx.graphics.getWidth() * 0.122f - 700, (Gdx.graphics.getHeight() * _posY + 4) - 384, _targetWidth, _halign, _wrap);
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "Prepare for more. We need more." , Gdx.graphics.getWidth() * 0.122f - 700, (Gdx.graphics.getHeight() * _posY + 4) - 374, _targetWidth, _halign, _wrap);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Prepare for more. We need more." , Gdx.graphics.getWidth() * 0.122f - 700, (Gdx.graphics.getHeight() * _posY + 4) - 380, _targetWidth, _halign, _wrap);

            // The scale is reset so the next text does not inherit the title's size.
            game.font.getData().setScale(1);

            // From 100 the title reaches scale 3 after 97 frames and then stays clamped there.
            titleTimerOne -= 1;
            if (titleTimerOne <= _endScale) {
                titleTimerOne = _endScale;
                // The _isTitleLanded guard makes the shake and thump fire once, on the first frame
                // the title reaches full size.
                if (!_isTitleLanded) {
                    cameraShakeTimer = 15;
                    if(!Global_2.SetVolumeToZero){
                        thump.play();
                    }
                }
                _isTitleLanded = true;
            }

            // The clamp comes before the decrement, so _posY can end one step below 1 before it is
            // pinned to 1 on the next frame.
            if (_posY <= _endPosY) {
                _posY = _endPosY;
            }
            if (_posY > _endPosY) {
                _posY -= _rateOfDrop;
            }

            if (_posYS >= _endPosYS) {
                _posYS = _endPosYS;
            }
            if (_posYS < _endPosYS) {
                _posYS += _rateOfDrop;
            }

            // The drop step grows by 0.0001 per frame, so it reaches its 0.01 cap after about 90
            // frames.
            if (_rateOfDrop >= 0.01f) {
                _rateOfDrop = 0.01f;
            } else {
                _rateOfDrop += 0.0001f;
            }

            // Everything in this block waits for the title's first landing, so the score appears
            // only after the title is in place.
            if (_isTitleLanded) {
                if (titleTimerTwo > _endMenuScale) {
                    game.font.getData().setScale(titleTimerTwo);
                } else {
                    game.font.getData().setScale(1.02f);
                }

                game.font.setColor(Color.BLUE);
                // The blue and white copies sit a thousandth of the height apart to form a thin
                // shadow. Player.score is read live every frame.
                game.font.draw(game.batch, "Score: " + Player.score, (Gdx.graphics.getWidth() * 0.201f - _o) - 200, Gdx.graphics.getHeight() * 0.401f, _targetWidth, _halign, _wrap);
                game.font.setColor(Color.WHITE);
                game.font.draw(game.batch, "Score: " + Player.score, (Gdx.graphics.getWidth() * 0.201f - _o) - 200, Gdx.graphics.getHeight() * 0.402f, _targetWidth, _halign, _wrap);
                game.font.draw(game.batch, "watch carefully", Gdx.graphics.getWidth() * 0.491f - _o, Gdx.graphics.getHeight() * 0.101f, _targetWidth, _halign, _wrap);
                game.font.setColor(Color.BLUE);
                game.font.draw(game.batch, "wispers, whispers, whipsters?", Gdx.graphics.getWidth() * 0.091f - 1300, Gdx.graphics.getHeight() * 0.101f, _targetWidth, _halign, _wrap);

                //shine underline
                game.font.getData().setScale(0.3f);
                // Six rows of repeated symbols at scale 0.3 in navy, each shifted by a different x
                // offset, are stacked under the bottom-left text as a decoration.
                game.font.setColor(Color.NAVY);
                game.font.draw(game.batch, "------------------------------------------------------." , Gdx.graphics.getWidth() * 0.091f - 1725, Gdx.graphics.getHeight() * 0.101f - 30, _targetWidth, _halign, _wrap);
                game.font.getData().setScale(0.3f);
                game.font.setColor(Color.NAVY);
                game.font.draw(game.batch, "=======================================================" , Gdx.graphics.getWidth() * 0.091f - 1500, Gdx.graphics.getHeight() * 0.101f - 30, _targetWidth, _halign, _wrap);
                game.font.getData().setScale(0.3f);
                game.font.setColor(Color.NAVY);
                game.font.draw(game.batch, "*******************************************************" , Gdx.graphics.getWidth() * 0.091f - 725, Gdx.graphics.getHeight() * 0.101f - 30, _targetWidth, _halign, _wrap);
                game.font.getData().setScale(0.3f);
                game.font.setColor(Color.NAVY);
                game.font.draw(game.batch, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@" , Gdx.graphics.getWidth() * 0.091f - 500, Gdx.graphics.getHeight() * 0.101f - 30, _targetWidth, _halign, _wrap);
                game.font.getData().setScale(0.3f);
                game.font.setColor(Color.NAVY);
                game.font.draw(game.batch, "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" , Gdx.graphics.getWidth() * 0.091f - 275, Gdx.graphics.getHeight() * 0.101f - 30, _targetWidth, _halign, _wrap);
                game.font.getData().setScale(0.3f);
                game.font.setColor(Color.NAVY);
                game.font.draw(game.batch, "++++++++++++++++++++++++++++++++++++++++++++++++++++++++" , Gdx.graphics.getWidth() * 0.091f - 1300, Gdx.graphics.getHeight() * 0.101f - 30, _targetWidth, _halign, _wrap);
                //shine underline
                game.font.getData().setScale(1);

                game.font.setColor(Color.PURPLE);
                // The purple copy's height follows timer, and the white copy's follows timer2, so
                // the two layers drift slightly apart.
                game.font.draw(game.batch, "Press Enter To Advance" , Gdx.graphics.getWidth()*0.150f - _o, Gdx.graphics.getHeight()*timer/2f - 30, _targetWidth, _halign, _wrap);
                if (titleTimerTwo > _endMenuScale) {
                    game.font.getData().setScale(titleTimerTwo);
                } else {
                    game.font.getData().setScale(1);
                }
                game.font.setColor(Color.WHITE);
                // The white copy alone uses the shrinking titleTimerTwo scale, so it zooms in
                // while the purple copy stays at scale 1.
                game.font.draw(game.batch, "Press Enter To Advance" , Gdx.graphics.getWidth()*0.150f - _o, Gdx.graphics.getHeight()*timer2/2f*1.2f, _targetWidth, _halign, _wrap);
                game.font.getData().setScale(1);

                // The _isScoreLanded guard gives a second single shake and thump when this text
                // reaches its final size.
                titleTimerTwo -= 1;
                if (titleTimerTwo <= _endMenuScale) {
                    titleTimerTwo = _endMenuScale;

                    if (!_isScoreLanded) {
                        cameraShakeTimer = 15;
                        if(!Global_2.SetVolumeToZero){
                            thump.play();
                        }
                    }
                    _isScoreLanded = true;
                }

            }

            // _menuDelayTimer runs until it goes negative, so a start of 40 to 60 gives a pause of
            // 41 to 61 frames before the last prompt.
            if (_isScoreLanded && _menuDelayTimer >= 0) {
                _menuDelayTimer -= 1;
            }
            if (_isScoreLanded && _menuDelayTimer < 0) {
                _isMenuDelayOver = true;
            }

            if (_isScoreLanded && _isMenuDelayOver) {
                if (menuItemTimer0 > _endMenuScale) {
                    game.font.getData().setScale(menuItemTimer0);
                } else {
                    game.font.getData().setScale(1.02f);
                }
                game.font.setColor(Color.ORANGE);
                //shine upperline
                game.font.draw(game.batch, "PRESS ENTER, to Advance",  Gdx.graphics.getWidth()*timer2/2f*0.266f, Gdx.graphics.getHeight()*timer2/2f*0.79f);
                //shine upperline
                if (menuItemTimer0 > _endMenuScale) {
                    game.font.getData().setScale(menuItemTimer0);
                } else {
                    game.font.getData().setScale(1);
                }
                game.font.setColor(Color.WHITE);
                game.font.draw(game.batch, "PRESS ENTER, to Advance",  Gdx.graphics.getWidth()*timer/2f*0.217f, Gdx.graphics.getHeight()*timer/2f*0.6f);
                game.font.getData().setScale(1);

                // Like titleTimerTwo, this counter is clamped at 1, and the isMenuDone guard
                // limits the third shake and thump to one.
                menuItemTimer0 -= 1;
                if (menuItemTimer0 <= _endMenuScale) {
                    menuItemTimer0 = _endMenuScale;

                    if (!isMenuDone) {
                        cameraShakeTimer = 15;
                        if(!Global_2.SetVolumeToZero){
                            thump.play();
                        }
                    }
                    isMenuDone = true;
                }

                game.font.getData().setScale(1);
                // nameZoomX reverses at 16 and 1674, moving 2 to 4 units per frame. Starting from
                // 0 it first heads right.
                if (nameZoomX <= 16) {
                    isNameZoomRight = true;
                }
                if (nameZoomX >= 1674) {
                    isNameZoomRight = false;
                }
                if (isNameZoomRight) {
                    nameZoomX += MathUtils.random(2f, 4f);
                } else {
                    nameZoomX -= MathUtils.random(2f, 4f);
                }
                if (nameZoomY <= -16) {
                    nameZoomY = 1080;
                }
                // nameZoomY is overwritten every frame with a random value between 62 and 64, so
                // the reset above it has no lasting effect.
                nameZoomY = MathUtils.random(62f, 64f);
            }


            // Each of the 15 shake frames passes the camera to
            // UsefulMethods.MoveCameraAroundRandomly with 1, 1. Afterwards the camera is pinned
            // back to the recorded start position.
            if (cameraShakeTimer > 0) {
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
     * Maps an index to a brightness. Indices 0 to 9 give 1 minus a tenth per step, so 3 gives 0.7.
     * Index 10 also gives 0.1, and any other index gives 1.
     */
    private float getColorNumber(int colorIndex){
        if(colorIndex == 0){
            return 1f;
        }
        else if(colorIndex == 1){
            return 0.9f;
        }
        else if(colorIndex == 2){
            return 0.8f;
        }
        else if(colorIndex == 3){
            return 0.7f;
        }
        else if(colorIndex == 4){
            return 0.6f;
        }
        else if(colorIndex == 5){
            return 0.5f;
        }
        else if(colorIndex == 6){
            return 0.4f;
        }
        else if(colorIndex == 7){
            return 0.3f;
        }
        else if(colorIndex == 8){
            return 0.2f;
        }
        else if(colorIndex == 9){
            return 0.1f;
        }
        else if(colorIndex == 10){
            return 0.1f;
        }
        return 1f;
    }


    @Override
    public void hide() {
        // Detaches the Escape and Enter handler so that key presses after leaving cannot act on
        // this screen.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void resize(int width, int height) {
        // The true argument re-centres the camera on the fixed virtual size; the FitViewport keeps
        // that aspect ratio by letterboxing.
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
        // Frees every sound and the music loaded in the constructor. Both the Enter path and the Q
        // restart call this before switching screens.
        sfx_titlescreen.dispose();
        enter.dispose();
        enter2.dispose();
        thump.dispose();

        chillMusic.dispose();
    }
}

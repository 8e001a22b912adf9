/*
 * Runs one level as a libGDX Screen whose render method acts as a state machine. The states are
 * pause menu, staged loading, a skippable intro message, then gameplay. The constructor loads
 * audio and the fixed level pieces. Render then adds cacti, the player and enemy disks one stage
 * per frame, spaced by delayTimer. During gameplay each frame draws everything, then runs disk,
 * cactus and player collision checks that change the static Player.health and Player.score. It
 * then chooses between restart on Q, the lose screen and two win paths. Pause and key-binding
 * state lives in Global_2 flags, which the input processor set in show writes and render reads.
 */
package com.LD60.game;

import Global.CommonSounds;
import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import effects.Ball;

import entities.EnemyDisk;
import entities.PausePerson;
import entities.Player;

import java.util.Iterator;

import levelElements.Cactus;
import levelElements.CactusHolder;
import levelElements.Drag;
import levelElements.Enemies;
import levelElements.PrinterArm;
import levelElements.PrinterHead;
import levelElements.SandLevel;

import u.UsefulMethods;

/**
 * Most of the level state is per-instance, but score, health, the pause flags and cd.Timer are
 * static, so they carry over when a new LevelTwo replaces this one.
 */
public class LevelTwo implements Screen {
    final cd game;
    private Music levelMusic;
    private OrthographicCamera camera;
    private Viewport vport;
    private Player player;
    int currentFrame = 1;
    int MAX_FRAMES = 5;
    /**
     * sw and sh size the FitViewport, so world coordinates run from 0 to 1920 by 0 to 1080
     * whatever the window size.
     */
    public int sw = 1920;
    public int sh = 1080;
    private PausePerson pp;
    private Sound enter;
    private Sound enter2;
    private Sound death;
    /**
     * Counts down from 40 only while Player.health is at or below zero; the death sound is gated
     * separately by onetime.
     */
    private int isDeadTimer = 40;
    private boolean isEverythingLoaded;
    /**
     * Text drawn on the loading screen; each loading stage replaces it.
     */
    private String whatIsLoading = "";
    /**
     * Frames to wait before the next loading stage may run; each stage resets it to DTSpd.
     */
    private int delayTimer;
    private int DTSpd = 2;
    private boolean isLevelAdded;
    private boolean isPlayerAdded;
    private Sound reverseSlide;
    private Sound boom;
    /**
     * Set when the player is added; the disk stage checks it as well as delayTimer.
     */
    private boolean enemyDiskLoop;
    private boolean isEnemyDisksAdded;
    /**
     * While positive, update shakes the camera each frame; at zero the camera position is put back
     * to cameraInitX and cameraInitY.
     */
    private int cameraShakeTimer;
    private float cameraInitX;
    private float cameraInitY;
    private boolean isCameraPositionInitialized;
    private boolean onetime;
    private boolean playSoundOnce;
    /**
     * Shared by both win branches, so whichever fires first blocks the other in the same frame.
     */
    private boolean onlyGoThroughLevelEndOnce;
    private boolean isIntroMessageOver;
    /**
     * Intro countdown in frames; it is shown in the intro text and a left click drops it to zero.
     */
    private int introMessageTimer = 600;
    private boolean playOnlyOneTime;
    private Enemies enemies;
    private Array<EnemyDisk> enemyDisks;
    private CactusHolder cactusHolder;
    private Array<Cactus> cactuses;
    public CommonSounds commonSounds;
    private SandLevel sandLevel;
    private PrinterArm printerArm;
    private PrinterHead printerHead;
    private Drag drag;
    /**
     * Set by whichever collision starts the player dying, then handed to LoseScreen.
     */
    private String deathMessage = "";


    /**
     * Loads everything except cacti, player and enemy disks, which render adds in stages so the
     * loading text can be drawn between them.
     */
    public LevelTwo(final cd game) {

        this.game = game;
        camera = new OrthographicCamera();

        vport = new FitViewport( sw, sh, camera);
        System.out.println("trying to create all the things!");

        commonSounds = new CommonSounds();
        levelMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/ambienceOne.ogg"));
        levelMusic.setLooping(true);
        levelMusic.setVolume(1f);
        // Centers the camera on the world, at 960, 540 for the 1920 by 1080 viewport.
        camera.position.set(vport.getWorldWidth() / 2, vport.getWorldHeight() / 2, 0);

        reverseSlide = Gdx.audio.newSound(Gdx.files.internal("sfx/ping.ogg"));
        death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
        boom = Gdx.audio.newSound(Gdx.files.internal("sfx/diskSlap.ogg"));
        // Placed from the window size at construction time, so it does not follow later resizes.
        pp = new PausePerson((Gdx.graphics.getWidth() / 2) - 210, Gdx.graphics.getHeight() - 235f);
        enter = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall5.ogg"));
        enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));
        enemies = new Enemies();
        enemyDisks = new Array<EnemyDisk>();

        // A value under 1000 is raised by 2000, e.g. 500 becomes 2500; 1000 or more is left as is.
        if (cd.ArriveTimer < 1000) {
            cd.ArriveTimer += 2000;
        }
        // Rest point for the camera shake; render sets it again on its first frame.
        cameraInitX = camera.position.x;
        cameraInitY = camera.position.y;
        sandLevel = new SandLevel(0, 0);
        // The arm starts at the right edge, x 1920; the printer win fires once its rect.x reaches
        // 0 or less.
        printerArm = new PrinterArm(1920, 0);
        // Integer y from 16 to 1080, so each level run puts the head at a new height.
        printerHead = new PrinterHead(1870, MathUtils.random(16, 1080));
        // Starts at the printer head's position, so it must be built after printerHead.
        drag = new Drag(printerHead.rect.x, printerHead.rect.y);
        cactusHolder = new CactusHolder();
        cactuses = new Array<Cactus>();
    }

    /**
     * Called last in each gameplay frame. With no shake left it only resets the position fields.
     */
    public void update(float dt) {
        if (cameraShakeTimer > 0) {
            UsefulMethods.MoveCameraAroundRandomly(camera, 1, 4);
            camera.update(); // Update the camera after moving
            cameraShakeTimer--;
        } else {
            camera.position.x = cameraInitX;
            camera.position.y = cameraInitY;
        }
    }

    @Override
    public void show() {
        // Replaces any earlier input processor, so this screen's key and mouse handling takes over
        // from here on.
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keyCode) {
                // The ESCAPE branches go from most to least specific state. Cancelling a key
                // capture is checked before leaving key bindings, and that before plain unpause,
                // so one press undoes one level of menu.
                if ((keyCode == Keys.ESCAPE) && !Global_2.IsPaused) {
                    if (!Global_2.SetVolumeToZero) {
                        enter.play(2);
                    }
                    Global_2.IsPaused = true;
                } else if ((keyCode == Keys.ESCAPE) && Global_2.IsPaused && Global_2.IsKeyBindings
                    && Global_2.IsSetKey) {
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2);
                    }
                    Global_2.IsSetKey = false;
                } else if ((keyCode == Keys.ESCAPE) && Global_2.IsPaused && Global_2.IsKeyBindings) {
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2);
                    }
                    Global_2.IsKeyBindings = false;
                    // Tells the pause menu to handle the switch away from the key bindings page.
                    pp.IsSwitchingToKeyBindings = true;
                } else if ((keyCode == Keys.ESCAPE) && Global_2.IsPaused) {
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2);
                    }
                    Global_2.IsPaused = false;
                }
                // While a key is being captured, every key code except the ESCAPE that cancelled
                // it is written to KeycodeSet.
                if (Global_2.IsSetKey) {
                    Global_2.KeycodeSet = keyCode;
                }
                // Returning true marks every key event as handled.
                return true;
            }

            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                if (Global_2.IsSetKey
                    && Global_2.IsPaused) { // using touch to get left click and others, so I can set the mouse buttons like keybindings.
                    // Mouse button codes go into the same KeycodeSet as key codes, so a button can
                    // be bound like a key.
                    Global_2.KeycodeSet = button;
                }
                return true;
            }

        });
    }

    @Override
    public void render(float delta) {
        // The later ScreenUtils.clear paints over this, so the frame starts in the dark color it
        // gives.
        Gdx.gl.glClearColor(0, 0, 0, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        ScreenUtils.clear(0.05f, 0.02f, 0.01f, 1f);

        // Set before begin so every branch below draws in world coordinates.
        game.batch.setProjectionMatrix(camera.combined);

        // On the first frame the shake rest point is set to the world center, 960, 540, the same
        // as in the constructor, whatever the window size.
        if (!isCameraPositionInitialized) {
            cameraInitX = vport.getWorldWidth() * .5f;
            cameraInitY = vport.getWorldHeight() * .5f;
            isCameraPositionInitialized = true;
        }

        game.batch.begin();

        // While paused, only the pause menu is drawn. Timers, collisions and win or lose checks do
        // not run, and the camera is re-centered on the world every frame.
        if (Global_2.IsPaused) {
            // The pause menu gets a black background instead of the level color.
            ScreenUtils.clear(0.0f, 0.0f, 0.0f, 1.0f);
            camera.position.x = vport.getWorldWidth() * .5f;
            camera.position.y = vport.getWorldHeight() * .5f;
            camera.update();
            pp.RenderEntirePauseMenu(delta, game, game.font, levelMusic, camera);
        } else if (!isEverythingLoaded) {

            // Drawn twice, 2 px apart in gray and dark gray, to give the loading text a shadow.
            // With the camera at 960, 540 it lands at x 420, y 293.
            game.font.setColor(Color.GRAY);
            game.font.draw(game.batch, whatIsLoading, (camera.position.x - 960) + 420,
                (camera.position.y + 540) - 247);
            game.font.setColor(Color.DARK_GRAY);
            game.font.draw(game.batch, whatIsLoading, (camera.position.x - 960) + 418,
                (camera.position.y + 540) - 245);

            // Only one stage runs per frame, in the order cacti, player, disks, and each waits for
            // delayTimer to reach zero. A stage sets it to 2 and the decrement below takes it to 1
            // that frame. The next frame takes it to 0, so the stage after runs on the frame after
            // that.
            if (!isLevelAdded && delayTimer <= 0) {

                System.out.println("I smell something, something spiky.");
                System.out.println("the floor is sand?!?!?!? WHAT IS EVEN GOING ON ANYMORE?!!?!?!?!!?!?!?!");
                whatIsLoading = "Loading: beware CACTUS";

                System.out.println("treeeeeeeeesssssssss");
                // The bound is drawn once, so the cactus count is uniform between 100 and 1000.
                for (int x = 0, count = MathUtils.random(100, 1000); x < count; x++) {
                    Cactus c = cactusHolder.obtain();
                    // Positions stay within 16 px of the world edges, x from 16 to 1904 and y from
                    // 16 to 1064.
                    c.rect.x = MathUtils.random(16f, 1904f);
                    c.rect.y = MathUtils.random(16f, 1064f);
                    cactuses.add(c);
                }

                isLevelAdded = true;
                delayTimer = DTSpd;


            } else if (!isPlayerAdded && delayTimer <= 0) {
                System.out.println("doing the Player(s)");
                whatIsLoading = "Loading: Still Constructing the player, and maybe something after it like all those weird CDs";

                // The player always starts at x 25, near the left edge, at a random height.
                player = new Player(25, MathUtils.random(16, 1064));
                delayTimer = DTSpd;
                isPlayerAdded = true;
                enemyDiskLoop = true;

            } else if (!isEnemyDisksAdded && delayTimer <= 0) {

                System.out.println("adding the enemy cd-roms at this point, they are with me. Even though they still kill me.");
                if (enemyDiskLoop && delayTimer <= 0) {
                    whatIsLoading = "Loading: something printery, still, it's following us";

                    System.out.println("ppssttt I thought they were CEEE DEEEs, then there was this forest, now theres ... sand?");
                    // Between 250 and 2000 disks are placed, anywhere in the same inner area as
                    // the cacti.
                    for (int x = 0, count = MathUtils.random(250, 2000); x < count; x++) {


                        EnemyDisk enemyDisk = enemies.obtain();
                        enemyDisk.rect.x = MathUtils.random(16f, 1904f);
                        enemyDisk.rect.y = MathUtils.random(16f, 1064f);
                        enemyDisks.add(enemyDisk);

                        // The flag and delay are set as soon as the first disk exists.
                        if (x == 0) {
                            isEnemyDisksAdded = true;
                            delayTimer = DTSpd;
                        }
                    }

                    isEnemyDisksAdded = true;
                }

            }


            // After the disk stage sets delayTimer to 2, this check passes on the second frame
            // after it, and the intro starts on the frame after that.
            if (isEnemyDisksAdded && delayTimer <= 0) {
                System.out.println("now everything is done! Mop up the turf!");
                isEverythingLoaded = true;
            }

            if (delayTimer > 0) {
                delayTimer--;
            }
            // Only this branch and the intro and gameplay branches end the batch here.
            game.batch.end();
        } else if (!isIntroMessageOver) {

            sandLevel.render(game, camera, delta);

            // Each line is drawn twice, 1 px apart, in a color and then white to give an outline
            // effect.
            game.font.getData().setScale(1f);
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth() / 2 - 300, 760);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth() / 2 - 300, 758);

            game.font.setColor(Color.PURPLE);
            game.font.draw(game.batch, "Go load yourself into the PRINTER HEAD", 510, 664);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Go load yourself into the PRINTER HEAD", 510, 665);

            game.font.setColor(Color.GREEN);
            game.font.draw(game.batch, "Once you have the data: " + introMessageTimer + " units", 510, 564);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Once you have the data: " + introMessageTimer + " units", 510, 565);


            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "You will take one small sand for man! " + introMessageTimer + " units", 510, 464);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "You will take one small sand for man! " + introMessageTimer + " units", 510, 465);

            game.font.setColor(Color.CYAN);
            game.font.draw(game.batch, "click left mouse to skip... --> this: " + introMessageTimer + " units", 610, 264);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "click left mouse to skip... --> this: " + introMessageTimer + " units", 610, 265);

            game.font.setColor(Color.BLACK);
            game.font.getData().setScale(1f);


            game.batch.end();

            // Clicking sets the countdown to zero, so the checks just below end the intro in this
            // same frame.
            if (Gdx.input.isButtonJustPressed(Input.Buttons.LEFT) && !Global_2.IsPaused && !isIntroMessageOver) {

                introMessageTimer = 0;
                System.out.println("this is clicking, right? :O");

            }

            // Counts one per rendered frame, so the intro lasts 600 frames unless skipped.
            if (introMessageTimer > 0) {
                introMessageTimer--;
            }
            if (introMessageTimer <= 0) {
                isIntroMessageOver = true;
            }

        } else {


            // Draw order sets layering: sand, drag, printer arm and head, then the player, disks,
            // cacti and balls on top.
            sandLevel.render(game, camera, delta);
            drag.render(game, camera, delta);
            printerArm.render(game, camera, delta);
            printerHead.render(game, camera, delta);

            // Player things
            game.batch.setColor(player.color);
            // The sprite is drawn 15 px left and 4 px down from the player's rect, and the batch
            // color tints it.
            game.batch.draw(player.getFrame(delta, camera), player.rect.x - 15, player.rect.y - 4);


            game.font.getData().setScale(0.4f);
            game.font.setColor(Color.WHITE);
            // The "P1" label is drawn in white, then in orange 1 px higher, above the player's
            // feet.
            game.font.draw(game.batch, "P1", player.rect.x, player.rect.y - 1);
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "P1", player.rect.x, player.rect.y);
            game.font.getData().setScale(1f);


            // disk enemies
            for (int i = 0; i < enemyDisks.size; i++) {
                if (!enemyDisks.get(i).isDead) {

                    game.batch.setColor(enemyDisks.get(i).color);
                    enemyDisks.get(i).render(game, camera, delta, enemyDisks, printerHead);

                    game.batch.setColor(enemyDisks.get(i).healthBar.color);
                    enemyDisks.get(i).healthBar.render(game, camera, delta, enemyDisks.get(i).rect.x + 10,
                        enemyDisks.get(i).rect.y - 50, enemyDisks.get(i).health, enemyDisks.get(i).healthMax);
                }
            }

            for (int i = 0; i < cactuses.size; i++) {
                if (!cactuses.get(i).isDead) {
                    // Each cactus gets the printer arm when rendered.
                    cactuses.get(i).render(game, camera, delta, printerArm);
                }
            }


            // Player balls
            for (int i = 0; i < player.balls.size; i++) {
                if (!player.balls.get(i).isDead) {

                    game.batch.setColor(player.balls.get(i).color);
                    game.batch.draw(player.balls.get(i).getFrame(camera, delta), player.balls.get(i).rect.x,
                        player.balls.get(i).rect.y);

                } else {
                    if (!player.balls.get(i).explosion.isDead) {

                        game.batch.setColor(player.balls.get(i).explosion.getColor());

                        game.batch.draw(player.balls.get(i).explosion.getFrame(camera, delta),
                            player.balls.get(i).explosion.rect.x,
                            player.balls.get(i).explosion.rect.y);
                    }
                }
            }


            // healthbars
            game.batch.setColor(player.healthBar.color);
            // Health and max health are static on Player, while the bar belongs to this player
            // instance.
            player.healthBar.render(game, camera, delta, player.rect.x, player.rect.y - 60, Player.health,
                Player.healthMax);

            game.font.setColor(Color.WHITE);


            game.batch.setColor(Color.WHITE);
            game.font.getData().setScale(.7f);

            game.font.getData().setScale(1f);

            // Player Score Display
            game.font.setColor(Color.WHITE);
            // Score is drawn at the top left in white, then orange 1 px up and right, as a shadow
            // pair.
            game.font.draw(game.batch, player.p1displayScore, 12, 1068);
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, player.p1displayScore, 13, 1069);

            // timer Display
            game.font.setColor(Color.PURPLE);
            // Shows cd.Timer, which grows by one each gameplay frame and is subtracted from the
            // score on a win.
            game.font.draw(game.batch, "Download the Data -" + cd.Timer, (Gdx.graphics.getWidth() / 2) - 100,
                1068);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Download the Data -" + cd.Timer, (Gdx.graphics.getWidth() / 2) - 100,
                1069);

            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "Level 2", (1960 - 280), 1064);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Level 2", (1960 - 280) + 1, 1065);

            game.font.setColor(Color.BLACK);
            game.font.getData().setScale(1f);
            game.batch.end();

            // Resumes the music every gameplay frame unless it was paused through the global flag.
            if (!Global_2.IsMusicPaused) {
                levelMusic.play();
            }
            // Collision order matters: disks are checked against the player and balls first, then
            // cacti, then the printer arm and head against the player.
            checkEnemyDiskCollisions(enemyDisks);
            checkCactusCollisions(cactuses);
            checkPlayerCollisions();

            // Q restarts the level: this screen's audio and images are disposed, stats are reset
            // and a fresh LevelTwo is built.
            if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) {
                System.out.println("\r\r\r\r\r\r\r");
                dispose();
                Global_2.resetPlayersStats();
                onlyGoThroughLevelEndOnce = false;
                game.setScreen(new LevelTwo(game));
                return;
            }
            // The camera is moved to 0, 0 and this screen disposed before LoseScreen takes over,
            // with the message from the collision that killed the player.
            if (player.dead) {
                System.out.println("you were killed by(with?) a bunch of CD's. How do you feel, rolled?");
                camera.position.y = 0;
                camera.position.x = 0;
                camera.update();
                dispose();
                game.setScreen(new LoseScreen(game, deathMessage));
                return;
            }


            // While health is at or below zero, isDeadTimer counts down from 40 and the death
            // sound plays only on the first such frame.
            if (Player.health <= 0 && isDeadTimer > 0) {
                isDeadTimer--;
                if (!Global_2.SetVolumeToZero && !onetime) {
                    onetime = true;
                    death.play();
                }
                player.isDying = true;
            }


            // Win by clearing all disks, checked only when the player is not dying and health is
            // at least zero. The score loses cd.Timer and gains 1000, e.g. 5000 with a timer of
            // 1200 ends at 4800. The next level number is set to 3.
            if (enemyDisks.size <= 0 && !player.isDying && Player.health >= 0 && !onlyGoThroughLevelEndOnce) {

                onlyGoThroughLevelEndOnce = true;
                Player.score -= cd.Timer;
                player.updatep1ScoreDisplay();
                if (!Global_2.SetVolumeToZero && !playSoundOnce) {
                    playSoundOnce = true;
                    reverseSlide.play();
                }
                camera.position.y = 0;
                camera.position.x = 0;
                camera.update();
                dispose();
                System.out.println(
                    "you killed all the disks? well I guess that's possible? Not likely anymore. There's just so many now.");
                Player.score += 1000;
                System.out.println("Sorry, you feel the weight, the pull the pressure, just how much longer is this going to last?");
                Global_2.WhatLevel = 3;
                game.setScreen(new CongratsScreen(game));

            }
            // Win when the printer arm reaches the left edge, with the same timer penalty but a
            // 10000 bonus. Example: 5000 with a timer of 1200 ends at 13800.
            if (printerArm.rect.x <= 0 && !player.isDying && Player.health >= 0 && !onlyGoThroughLevelEndOnce) {

                onlyGoThroughLevelEndOnce = true;
                Player.score -= cd.Timer;
                player.updatep1ScoreDisplay();
                if (!Global_2.SetVolumeToZero && !playSoundOnce) {
                    playSoundOnce = true;
                    reverseSlide.play();
                }
                camera.position.y = 0;
                camera.position.x = 0;
                camera.update();
                dispose();
                System.out.println(
                    "you triggered the printer win condition! super points! Squeeze your disk through the data port.");
                Player.score += 10000;
                System.out.println("Sorry, you feel the strong pull to get to the end of this game, it's just taking so LONG pLEASLALSELE LET ME EB out of *BANG*!");
                Global_2.WhatLevel = 3;
                game.setScreen(new CongratsScreen(game));

            }


            // Counts down one per gameplay frame and stops at zero.
            if (cd.ArriveTimer > 0) {
                cd.ArriveTimer--;
            }

            // Counts only gameplay frames, not paused, loading or intro frames.
            cd.Timer++;

            update(delta);
        }
    }

    /**
     * Touching the arm kills the player only until the player has touched the printer head. Once
     * collidingWithPrintHead is set it is never cleared here, so the arm no longer hurts. The arm
     * test runs first, so a first frame touching both still kills.
     */
    private void checkPlayerCollisions() {
        if (player.rect.overlaps(printerArm.rect)
            && !player.collidingWithPrintHead
            && !player.isDying) {
            // The arm death costs 100 points and sets isDying; the lose screen comes later, once
            // player.dead is set.
            Player.score -= 100;
            if (!Global_2.SetVolumeToZero) {
                commonSounds.click.play();
            }
            deathMessage = "You got hit by the Printer Arm HAHA!";
            player.isDying = true;
        }

        if (player.rect.overlaps(printerHead.rect)) {
            player.collidingWithPrintHead = true;
        }
    }

    private void checkCactusCollisions(Array<Cactus> cactuses) {

        // Check collisions of cactuses with the player and the printer arm
        for (Iterator<Cactus> iter = cactuses.iterator(); iter.hasNext(); ) {
            Cactus cactus = iter.next();

            // Touching a cactus gives 2000 points, and the cactus is removed from the list through
            // the iterator and disposed.
            if (cactus.rect.overlaps(player.rect)) {

                if (!Global_2.SetVolumeToZero) {
                    commonSounds.playRandomEatSound(11);
                }
                Player.score += 2000;
                cactus.isDead = true;
                iter.remove();
                cactus.dispose();
            }

            // The printer arm marks each cactus once, saving its y at that moment in hitY;
            // isHitByPrinter keeps the sound from repeating.
            if (cactus.rect.overlaps(printerArm.rect) && !cactus.isHitByPrinter) {
                if (!Global_2.SetVolumeToZero) {
                    commonSounds.playRandomEatSound(10);
                }
                cactus.hitY = cactus.rect.y;
                cactus.isHitByPrinter = true;
            }
        }

    }

    /**
     * Every collision that removes a disk first sets isDying. The later arm, head and ball checks
     * all require !isDying, so a disk is removed at most once per pass.
     */
    public void checkEnemyDiskCollisions(Array<EnemyDisk> enemyDisks) {

        for (Iterator<EnemyDisk> iter = enemyDisks.iterator(); iter.hasNext(); ) {

            EnemyDisk disk = iter.next();

            if (!disk.isDead) {
                // canHit flips each frame while a disk stays on the player, so contact costs 50
                // health every other frame. Example: 100 health falls to 50, then 0, which starts
                // dying.
                if (Player.health > 0 && disk.rect.overlaps(player.rect) && disk.canHit && !disk.isDying) {
                    disk.canHit = false;
                    Player.health -= 50;
                    if (!Global_2.SetVolumeToZero) {
                        commonSounds.playRandomHurtSound(6);
                    }
                    // Each contact hit costs 2 points, and the hit that brings health to zero or
                    // below costs 100 more.
                    Player.score -= 2;
                    if (!player.isDying && Player.health <= 0) {
                        Player.score -= 100;
                        if (!Global_2.SetVolumeToZero) {
                            commonSounds.click.play();
                        }
                        player.isDying = true;
                        deathMessage = "CD's gotcha!";
                    }
                } else {
                    disk.canHit = true;
                }

                // A disk that touches the arm before it has touched the printer head is removed at
                // once.
                if (disk.rect.overlaps(printerArm.rect) && !disk.hasHitPrinterHead && !disk.isDying) {
                    if (!Global_2.SetVolumeToZero) {
                        commonSounds.playRandomEatSound(10);
                    }
                    disk.isDying = true;
                    iter.remove();
                    disk.dispose();
                }

                // Once a disk touches the printer head, hasHitPrinterHead stays set and the arm
                // check above skips it from then on.
                if (disk.rect.overlaps(printerHead.rect) && !disk.isDying) {
                    if (!Global_2.SetVolumeToZero) {
                        commonSounds.playRandomClickSound(6);
                    }
                    disk.hasHitPrinterHead = true;
                }

                for (Iterator<Ball> iterBall = player.balls.iterator(); iterBall.hasNext(); ) {
                    Ball ball = iterBall.next();
                    // A ball hit kills the ball by zeroing ballLife and scores 1 point. Damage
                    // depends on how many disks are left at that moment.
                    if (disk.health > 0 && ball.rect.overlaps(disk.rect) && ball.canHit && !ball.isDead && !disk.isDying) {
                        ball.canHit = false;
                        ball.ballLife = 0; // bullet die that moment.
                        disk.health -= getDamageBasedOnHowManyEnemyDisksThereAre(enemyDisks);
                        if (!Global_2.SetVolumeToZero) {
                            commonSounds.playRandomHurtSound(3);
                        }
                        Player.score++;
                        // A kill adds 100 points; the disk is then removed through the outer
                        // iterator, and isDying stops later balls in this loop from hitting it
                        // again.
                        if (!disk.isDead && disk.health <= 0) {
                            Player.score += 100;
                            if (!Global_2.SetVolumeToZero) {
                                boom.play();
                            }
                            disk.isDying = true;
                            iter.remove();
                            disk.dispose();
                        }
                    }

                }


            }
        }

    }


    private int getDamageBasedOnHowManyDisksThereAre(Array<EnemyDisk> enemyDisks) {
        int disksLeft = enemyDisks.size;

        if (disksLeft <= 1) {
            return 30;
        } else if (disksLeft == 2 && disksLeft == 3) {
            return 20;
        } else if (disksLeft == 4 && disksLeft == 5) {
            return 10;
        } else if (disksLeft == 6 && disksLeft == 7) {
            return 5;
        } else if (disksLeft == 8 && disksLeft == 9) {
            return 3;
        } else if (disksLeft == 10 && disksLeft == 11) {
            return 2;
        } else {
            return 1;
        }

    }

    /**
     * Fewer disks left means less damage per hit. Twelve or more give 30, 10 or 11 give 20, down
     * to 10 for one or none. With the starting 250 to 2000 disks each hit does 30, and the last
     * disk takes hits of 10.
     */
    private int getDamageBasedOnHowManyEnemyDisksThereAre(Array<EnemyDisk> enemyDisks) {
        int disksLeft = enemyDisks.size;

        if (disksLeft <= 1) {
            return 10;
        } else if (disksLeft == 2 || disksLeft == 3) {
            return 12;
        } else if (disksLeft == 4 || disksLeft == 5) {
            return 14;
        } else if (disksLeft == 6 || disksLeft == 7) {
            return 16;
        } else if (disksLeft == 8 || disksLeft == 9) {
            return 18;
        } else if (disksLeft == 10 || disksLeft == 11) {
            return 20;
        } else {
            return 30;
        }

    }


    /**
     * Frees this screen's sounds, music, player, level pieces and every disk and cactus still in
     * the lists. Disks and cacti removed earlier were disposed when they were removed.
     */
    @Override
    public void dispose() {

        enter.dispose();
        enter2.dispose();
        levelMusic.dispose();
        player.dispose();
        commonSounds.dispose();
        boom.dispose();
        death.dispose();
        reverseSlide.dispose();
        sandLevel.dispose();
        printerArm.dispose();
        printerHead.dispose();
        drag.dispose();
        for (EnemyDisk disk : enemyDisks) {
            disk.dispose();
        }
        for (Cactus cactus : cactuses) {
            cactus.dispose();
        }
    }

    /**
     * Passing true re-centers the camera on the 1920 by 1080 world for the new window size. It
     * also starts the music if it is stopped and not globally paused.
     */
    @Override
    public void resize(int width, int height) {
        // Keep the same virtual size and center the camera
        vport.update(width, height, true);
        if (!levelMusic.isPlaying() && !Global_2.IsMusicPaused) {
            levelMusic.play();
        }
    }

    @Override
    public void hide() {
        // Music paused here is only resumed by resume, resize or the gameplay frame, each of which
        // checks IsMusicPaused first.
        if (levelMusic.isPlaying() && !Global_2.IsMusicPaused) {
            levelMusic.pause();
        }
    }

    @Override
    public void pause() {
        if (levelMusic.isPlaying() && !Global_2.IsMusicPaused) {
            levelMusic.pause();
        }
    }

    @Override
    public void resume() {
        // Restarts the music only when it is not already playing and the player has not paused
        // music.
        if (!levelMusic.isPlaying() && !Global_2.IsMusicPaused) {
            levelMusic.play();
        }
    }


}

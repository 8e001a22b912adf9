/*
 * Runs the first level as a libGDX Screen whose render call works as a small state machine. The
 * pause menu comes first. Next, a loading phase builds the trees, then the player, then the enemy
 * disks, each on a later frame. An intro message then counts down, and only after that does
 * gameplay draw, check collisions and test its end conditions. Much state is static and shared
 * with other screens: the Global_2 flags, Player.health and score, and the cd counters. The win
 * and death paths dispose this screen and switch to another, and Q builds a fresh LevelOne.
 */
package com.LD60.game;

import Global.CommonSounds;
import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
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

import levelElements.Enemies;
import levelElements.Forest;
import levelElements.PrinterArm;
import levelElements.PrinterHead;
import levelElements.Timber;
import levelElements.TreeLevel;

import u.UsefulMethods;

public class LevelOne implements Screen {
    /**
     * Supplies the batch and font used for all drawing, and setScreen for every screen change.
     */
    final cd game;

    private Music levelMusic;
    private OrthographicCamera camera;
    private Viewport vport;
    private Player player;
    int currentFrame = 1;
    int MAX_FRAMES =5;
    /**
     * All hard-coded draw and spawn coordinates assume this 1920x1080 world, which the FitViewport
     * scales to the window.
     */
    public  int sw=1920;
    public  int sh=1080;
    private PausePerson pp;
    private Sound enter;
    private Sound enter2;
    private Sound death;
    /**
     * Counts down by one per gameplay frame while Player.health is zero or less, and sets
     * player.isDying on each of those frames.
     */
    private int isDeadTimer=40;
    private boolean isEverythingLoaded;
    private String whatIsLoading ="";
    /**
     * Each loading step sets this to DTSpd, and it drops by one at the end of every loading frame.
     * With 2 it is cut to 1 in the step's own frame and to 0 in the next, so the following step
     * runs on the frame after that.
     */
    private int delayTimer;
    private int DTSpd=2;
    private boolean isLevelAdded;
    private boolean isPlayerAdded;
    private Sound reverseSlide;
    private Sound boom;
    /**
     * Set once the player exists, so disks are only created after the player.
     */
    private boolean enemyDiskLoop;
    private boolean isEnemyDisksAdded;
    /**
     * Frames of camera shake left. While it is above zero, update() jitters the camera.
     */
    private int cameraShakeTimer;

    /**
     * Rest position that update() writes back to the camera whenever no shake is running.
     */
    private float cameraInitX;

    private float cameraInitY;
    private boolean isCameraPositionInitialized;
    /**
     * Ensures the death sound plays once, even though the health check repeats every frame.
     */
    private boolean onetime;
    private boolean playSoundOnce;
    /**
     * Guards both win branches so only one level-end transition runs, even when both conditions
     * hold in the same frame.
     */
    private boolean onlyGoThroughLevelEndOnce;
    private boolean isIntroMessageOver;
    /**
     * Intro countdown in frames. It is shown on screen as "units", and a left click sets it to 0.
     */
    private int introMessageTimer = 600;
    private boolean playOnlyOneTime;
    private Enemies enemies;

    private Array<EnemyDisk> enemyDisks;

    private Forest forest;
    private Array<Timber> trees;
    public CommonSounds  commonSounds;

    private TreeLevel treeLevel;

    private PrinterArm printerArm;
    private PrinterHead printerHead;
    /**
     * Handed to LoseScreen. It is set by whichever collision put the player into the dying state.
     */
    private String deathMessage="";


    public LevelOne(final cd game){
        this.game = game;
        this.camera = new OrthographicCamera();
        this.vport = new FitViewport(sw, sh, camera);



        System.out.println("trying to create all the things!");

        commonSounds = new CommonSounds();

        // The track loops but is not started here. The gameplay branch, resize and resume start
        // it.
        levelMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/ambienceOne.ogg"));
        levelMusic.setLooping(true);
        levelMusic.setVolume(1.0f);
        // Centres the camera on the world, at (960, 540).
        camera.position.set(vport.getWorldWidth()/2,vport.getWorldHeight()/2,0);
        reverseSlide = Gdx.audio.newSound(Gdx.files.internal("sfx/ping.ogg"));
        death =Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
        boom =Gdx.audio.newSound(Gdx.files.internal("sfx/diskSlap.ogg"));
        // Placed from the window size rather than the world size.
        pp = new PausePerson(Gdx.graphics.getWidth()/2-210,Gdx.graphics.getHeight()-235f);
        enter =Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall5.ogg"));
        enter2 =Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));

        this.enemies = new Enemies();
        enemyDisks =  new Array<>();
        // Tops up the shared arrival counter, which the gameplay loop counts down. For example,
        // 400 becomes 2400, while 1500 is left alone.
        if(cd.ArriveTimer<1000){
            cd.ArriveTimer+=2000;
        }
        // Records the rest point now, and render sets it again on its first frame.
        this.cameraInitX = camera.position.x;
        this.cameraInitY = camera.position.y;

        this.treeLevel = new TreeLevel(0,0);

        // The arm starts at the right edge of the world. The printer win check fires once its
        // rect.x reaches 0 or less.
        this.printerArm = new PrinterArm(1920, 0);
        // Head at x 1870 with a random y from 16 to 1080.
        this.printerHead = new PrinterHead(1870, MathUtils.random(16,1080));
        this.forest = new Forest();
        this.trees = new Array<>();
    }


    public void update(float dt) {
        // Jitters the camera while shake frames remain. Otherwise it snaps the camera back to the
        // rest point. Render calls this after drawing, so the effect shows on the next frame.
        if(cameraShakeTimer>0) {
            UsefulMethods.MoveCameraAroundRandomly(camera, 1, 4);
            camera.update();
            cameraShakeTimer--;
        }else{
            this.camera.position.x = cameraInitX;
            this.camera.position.y = cameraInitY;
        }

    }
    @Override
    public void show() {
        // Replaces any earlier input processor. Only key and touch events are handled here, and
        // each one returns true to mark it as handled.
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keyCode) {
                // The else-if chain lets one Escape press close just one layer. It pauses when
                // unpaused, otherwise it cancels key capture, otherwise it leaves the key-bindings
                // view, and otherwise it unpauses.
                if ((keyCode == Keys.ESCAPE) && (!Global_2.IsPaused)) {
                    if (!Global_2.SetVolumeToZero) {
                        enter.play(2);
                    }
                    Global_2.IsPaused = true;
                } else if ((keyCode == Keys.ESCAPE) && (Global_2.IsPaused) && (Global_2.IsKeyBindings) && (Global_2.IsSetKey)) {
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2);
                    }
                    Global_2.IsSetKey = false;
                } else if ((keyCode == Keys.ESCAPE) && (Global_2.IsPaused) && (Global_2.IsKeyBindings)) {
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2);
                    }
                    Global_2.IsKeyBindings = false;
                    pp.IsSwitchingToKeyBindings = true;
                } else if ((keyCode == Keys.ESCAPE) && (Global_2.IsPaused)) {
                    if (!Global_2.SetVolumeToZero) {
                        enter2.play(2);
                    }
                    Global_2.IsPaused = false;
                }
                // Any other key pressed while capture is on is stored as the new binding code.
                if ((Global_2.IsSetKey)) {
                    Global_2.KeycodeSet = keyCode;
                }
                return true;
            }

            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {

                if((Global_2.IsSetKey)&&(Global_2.IsPaused)){
                    // Mouse button indices go into the same KeycodeSet field as key codes, but
                    // only while paused and capturing.
                    Global_2.KeycodeSet = button;

                }



                return true;
            }
        });
    }




    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // This later clear sets the visible background to a dark brown over the black one above.
        ScreenUtils.clear(0.05f, 0.02f, 0.01f, 1);

        this.game.batch.setProjectionMatrix(this.camera.combined);


        // Runs on the first frame only. The centre of the 1920x1080 world, not of the window, is
        // the camera's rest point.
        if(!this.isCameraPositionInitialized){
            cameraInitX =  vport.getWorldWidth()*.5f;
            cameraInitY= vport.getWorldHeight()*.5f;
            this.isCameraPositionInitialized=true;
        }

        // The loading, intro and game branches each end this batch before they switch screens or
        // return.
        game.batch.begin();


        // Pause is checked first, so timers, collisions and cd.Timer only advance in the game
        // branch, and they freeze while the menu is open.
        if (Global_2.IsPaused) {

            ScreenUtils.clear(0, 0, 0, 1);
            // Recentres the camera so the menu is drawn at the world centre even if a shake had
            // moved it.
            camera.position.x = vport.getWorldWidth()*.5f;
            camera.position.y = vport.getWorldHeight()*.5f;
            camera.update();


            pp.RenderEntirePauseMenu(delta,game,game.font,levelMusic,camera);

        }
        else if(!this.isEverythingLoaded) {

            game.font.setColor(Color.GRAY);
            // Two passes offset by 2 pixels give a shadowed label. With the camera at (960, 540),
            // the text sits near (420, 293).
            game.font.draw(game.batch, this.whatIsLoading, camera.position.x-960+420, camera.position.y+540-247);
            game.font.setColor(Color.DARK_GRAY);
            game.font.draw(game.batch, this.whatIsLoading, camera.position.x-960+418, camera.position.y+540-245);


            // Only one loading stage runs per frame, because the stages are chained with else-if
            // and each waits for delayTimer to reach 0.
            if (!isLevelAdded&&this.delayTimer<=0) {
                System.out.println("doing the treeeeees");
                System.out.println("the floor is grass?! Why is a disk here?!");
                this.whatIsLoading ="Loading: beware, there's something in the trees. it's a, it's a... A";
               ///trees///
                System.out.println("treeeeeeeeesssssssss");
                // The bound is drawn once, so the count is between 50 and 100 trees.
                for(int x = 0, count = MathUtils.random(50,100); x < count; x++){
                    Timber tree = forest.obtain();
                    // Positions are inset 16 pixels from every edge of the world.
                    tree.rect.x = MathUtils.random(16f, 1920-16f);
                    tree.rect.y = MathUtils.random(16f, 1080-16f);
                    trees.add(tree);
                }

                isLevelAdded=true;
                this.delayTimer=this.DTSpd;
            }

            else if (!isPlayerAdded&&this.delayTimer<=0) {
                System.out.println("doing the Player(s)");
               this.whatIsLoading ="Loading: Still Constructing the player, and maybe something after it like all those weird CDs";
               // The player spawns at x 25 on the left edge, at a random height.
               player = new Player(25, MathUtils.random(16, 1080 - 16));
               this.delayTimer=this.DTSpd;
                isPlayerAdded=true;
                this.enemyDiskLoop=true;
            }

            else if(!isEnemyDisksAdded&&this.delayTimer<=0){

                System.out.println("adding the enemy cd-roms because why not? Why shouldn't I? They belong in this forest.");

                //add enemy disks//
                if (enemyDiskLoop &&this.delayTimer<=0) {
                    this.whatIsLoading = "Loading: something printery";
                    System.out.println("ppssttt I thought they were CEEE DEEEs");
                    // As with the trees, the bound is drawn once, so between 150 and 1000 disks
                    // are placed.
                    for (int x = 0, count = MathUtils.random(150, 1000); x < count; x++) {

                        EnemyDisk enemyDisk = enemies.obtain();

                        enemyDisk.rect.x = MathUtils.random(16f, 1920-16f);
                        enemyDisk.rect.y = MathUtils.random(16f, 1080-16f);

                        enemyDisks.add(enemyDisk);
                        // The first disk sets the flag and restarts the delay, but the loop still
                        // places the full count.
                        if(x==0) {

                            isEnemyDisksAdded = true;


                            this.delayTimer = this.DTSpd;
                        }
                    }

                    isEnemyDisksAdded=true;


                }
            }
           // Loading completes only after the delay set by the disk stage has run out. It is cut
           // to 1 this frame and 0 the next, so the flag is set one frame later.
           if(isEnemyDisksAdded&&this.delayTimer<=0){
            System.out.println("now everything is done! Mop up the turf!");
            this.isEverythingLoaded=true;
            }
            if(this.delayTimer>0) {
                this.delayTimer--;
            }
            game.batch.end();
        }



        /////////ACTUAL GAME //////////
        else if(!this.isIntroMessageOver){

            treeLevel.render(game,camera,delta);

            game.font.getData().setScale(1.0f);
            ////INTRO MESSAGE ///DO IT HERE/////////
            game.font.setColor(Color.ORANGE);
            // The title's x comes from the window width rather than the world, giving x 660 on a
            // 1920-wide window.
            game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth()/2-300, 760);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch,  "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth()/2-300, 758);
            game.font.setColor(Color.PURPLE);
            game.font.draw(game.batch,  "Go load yourself into the PRINTER HEAD", 510, 664);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch,  "Go load yourself into the PRINTER HEAD", 510, 665);

            game.font.setColor(Color.GREEN);
            game.font.draw(game.batch, "Once you have the data: "+introMessageTimer+" units", 510, 564);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch,  "Once you have the data: "+introMessageTimer+" units", 510, 565);

            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch,  "You will be closer to doing something! "+introMessageTimer+" units", 510, 464);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch,  "You will be closer to doing something! "+introMessageTimer+" units", 510, 465);

            game.font.setColor(Color.CYAN);
            game.font.draw(game.batch,  "click left mouse to skip... --> this: "+introMessageTimer+" units", 610, 264);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch,  "click left mouse to skip... --> this: "+introMessageTimer+" units", 610, 265);

            game.font.setColor(Color.BLACK);
            game.font.getData().setScale(1.0f);
            game.batch.end();



            // A left click zeroes the timer, and the check below then ends the intro in this same
            // frame.
            if(Gdx.input.isButtonJustPressed(Buttons.LEFT)&&!Global_2.IsPaused&&!this.isIntroMessageOver){
                this.introMessageTimer=0;
                System.out.println("this is clicking, right? :O");
            }
            if(this.introMessageTimer>0){
                this.introMessageTimer--;
            }

            if(this.introMessageTimer<=0){
                this.isIntroMessageOver=true;
            }

        }
        else {

            // Draw order sets the layering: level, arm, head, player, disks, trees, shots, health
            // bar, then HUD. Later draws appear on top.
            treeLevel.render(game,camera,delta);


            printerArm.render(game,camera,delta);
            printerHead.render(game,camera,delta);

            game.batch.setColor(this.player.color);
            // The -15 and -4 offsets line the sprite up with the player's rect.
            game.batch.draw(this.player.getFrame(delta,camera), this.player.rect.x-15, this.player.rect.y-4);
            game.font.getData().setScale(.4f);
            game.font.setColor(Color.WHITE);
            // A two-pass "P1" label at 0.4 scale, offset by 1 pixel for a shadow.
            game.font.draw(game.batch, "P1", this.player.rect.x, this.player.rect.y-1);
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch,  "P1", this.player.rect.x, this.player.rect.y);
            game.font.getData().setScale(1f);
            for(int d=0; d<this.enemyDisks.size;d++){
                if(!this.enemyDisks.get(d).isDead) {


                    game.batch.setColor(this.enemyDisks.get(d).color);
                    // Each disk is given the whole disk list and the printer head.
                    this.enemyDisks.get(d).render(game,camera,delta,this.enemyDisks,printerHead);

                    game.batch.setColor(this.enemyDisks.get(d).healthBar.color);
                    // The disk's health bar is drawn 10 pixels right of and 50 below its rect.
                    this.enemyDisks.get(d).healthBar.render(game,camera,delta,this.enemyDisks.get(d).rect.x+10,this.enemyDisks.get(d).rect.y-50,this.enemyDisks.get(d).health,this.enemyDisks.get(d).healthMax);


                }
            }

            for(int d=0; d<this.trees.size;d++){
                if(!this.trees.get(d).isDead) {

                    this.trees.get(d).render(game,camera,delta,printerArm);

                }
            }


            // Live shots draw their own frame. Dead shots keep drawing their explosion until the
            // explosion is marked dead.
            for(int d=0; d<this.player.balls.size;d++){
                if(!this.player.balls.get(d).isDead) {


                    game.batch.setColor(this.player.balls.get(d).color);
                    game.batch.draw(this.player.balls.get(d).getFrame(camera, delta), this.player.balls.get(d).rect.x, this.player.balls.get(d).rect.y);

                }
                else {
                    if( !this.player.balls.get(d).explosion.isDead) {
                        game.batch.setColor(this.player.balls.get(d).explosion.getColor());
                        game.batch.draw(this.player.balls.get(d).explosion.getFrame(camera, delta), this.player.balls.get(d).explosion.rect.x, this.player.balls.get(d).explosion.rect.y);
                    }
                }

            }

            game.batch.setColor(this.player.healthBar.color);
            // Health comes from static Player fields shared across screens.
            this.player.healthBar.render(game,camera,delta,player.rect.x,player.rect.y-60,Player.health,Player.healthMax);

            game.font.setColor(Color.WHITE);
            game.batch.setColor(Color.WHITE);
            game.font.getData().setScale(.7f);

            game.font.getData().setScale(1f);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, this.player.p1displayScore, 12, 1068);
            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, this.player.p1displayScore, 13, 1069);
            game.font.setColor(Color.PURPLE);
            // cd.Timer grows by one per gameplay frame, so this shows the frames spent in play.
            game.font.draw(game.batch, "Download the Data -"+cd.Timer, Gdx.graphics.getWidth()/2-100, 1068);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Download the Data -"+cd.Timer, Gdx.graphics.getWidth()/2-100, 1069);

            game.font.setColor(Color.ORANGE);
            game.font.draw(game.batch, "Level 1", 1680, 1064);
            game.font.setColor(Color.WHITE);
            game.font.draw(game.batch, "Level 1", 1681, 1065);

            game.font.setColor(Color.BLACK);
            game.font.getData().setScale(1f);

            game.batch.end();
            // This is called every gameplay frame unless music is flagged paused. Calling play on
            // a track that is already playing keeps it going.
            if (!Global_2.IsMusicPaused) {
                 levelMusic.play();
            }




            // Disks are checked first, where hits can set isDying and remove disks. Then come
            // trees, and last the player against the arm and head.
            checkEnemyDiskCollisions(this.enemyDisks);
            checkTimberCollisions(this.trees);
            checkPlayerCollisions();





            // restart the level
            if (Gdx.input.isKeyJustPressed(Keys.Q))
            {
                System.out.println("\r\r\r\r\r\r\r");
                // Resources are disposed and shared stats reset before the fresh level is built.
                // The return stops the rest of this frame from using the disposed objects.
                dispose();
                Global_2.resetPlayersStats();
                this.onlyGoThroughLevelEndOnce=false;

                game.setScreen(new LevelOne(game));
                return;
            }
            if(this.player.dead)
            {
                System.out.println("you were killed by(with?) a bunch of CD's. How do you feel, rolled?");
                // The camera is moved to the origin before LoseScreen takes over.
                this.camera.position.y=0;
                this.camera.position.x=0;
                this.camera.update();
                dispose();
                game.setScreen(new LoseScreen(game,this.deathMessage));
                return;
            }
            // While health is zero or less, the player is kept dying for up to 40 frames, and the
            // death sound plays once.
            if(Player.health<=0) {
                if(isDeadTimer>0) {
                    this.isDeadTimer--;
                    if(!Global_2.SetVolumeToZero&&!onetime) {
                        this.onetime=true;
                        death.play();
                    }
                    this.player.isDying=true;
                }
            }
            // Win by clearing every disk, as long as the player is not dying. The timer is
            // subtracted and the display refreshed before the 1000 bonus. For example, with score
            // 0 and Timer 1500, the display shows -1500 and the final score is -500.
            if(this.enemyDisks.size<=0&&!this.player.isDying&&Player.health>=0) {

                if (!this.onlyGoThroughLevelEndOnce) {
                    this.onlyGoThroughLevelEndOnce=true;
                    Player.score-=cd.Timer;

                    player.updatep1ScoreDisplay();

                    if (!Global_2.SetVolumeToZero && !playSoundOnce) {
                        playSoundOnce = true;
                        reverseSlide.play();
                    }
                    this.camera.position.y=0;
                    this.camera.position.x=0;
                    this.camera.update();
                    dispose();


                    System.out.println("you killed all the disks? maybe? oh what if they all die?");
                    Player.score += 1000;
                    System.out.println("please, go to wherever this is going, the mightly level two");
                    Global_2.WhatLevel=2;
                    // No return follows, so the rest of this frame still runs. The flag set above
                    // keeps the printer branch from running a second transition.
                    game.setScreen(new CongratsScreen(game));
                }
            }


            // Second win path: the printer arm reaches the left edge while the player lives. It
            // uses the same timer penalty, with a 10000 bonus.
            if(this.printerArm.rect.x<=0&&!this.player.isDying&&Player.health>=0) {

                if (!this.onlyGoThroughLevelEndOnce) {
                    this.onlyGoThroughLevelEndOnce=true;
                    Player.score-=cd.Timer;

                    player.updatep1ScoreDisplay();

                    if (!Global_2.SetVolumeToZero && !playSoundOnce) {
                        playSoundOnce = true;
                        reverseSlide.play();
                    }
                    this.camera.position.y=0;
                    this.camera.position.x=0;
                    this.camera.update();
                    dispose();


                    System.out.println("you triggered the printer win condition! super points!");
                    Player.score += 10000;
                    System.out.println("this is the way, level two way. Man that sounded cheesy. I'm embaressed right now.");
                    Global_2.WhatLevel=2;
                    game.setScreen(new CongratsScreen(game));
                }
            }



           // The arrival counter falls to 0 and stops there, moving only during gameplay frames.
           if(cd.ArriveTimer>0){
                cd.ArriveTimer--;
            }
            cd.Timer++;
            update(delta);



        }
    }

    /**
     * Touching the arm kills the player only if the printer head has not been touched yet. In that
     * case it costs 100 points and sets the death message. The arm is tested before the head, so a
     * first frame touching both still counts as an arm hit.
     */
    private void checkPlayerCollisions(){
        if (this.player.rect.overlaps(this.printerArm.rect)&&!this.player.collidingWithPrintHead&&!this.player.isDying) {
            Player.score-=100;

            if(!Global_2.SetVolumeToZero) {
                this.commonSounds.click.play();
            }

            this.deathMessage = "You got hit by the Printer Arm HAHA!";

            this.player.isDying=true;


        }
        // Once set here, the flag stays true, and from then on the arm cannot kill the player.
        if(this.player.rect.overlaps(printerHead.rect)){
            this.player.collidingWithPrintHead=true;
        }
    }


    private void checkTimberCollisions(Array<Timber> timbers) {
        // Uses the Array iterator so eaten trees can be removed during the loop.
        for (Iterator<Timber> iter = timbers.iterator(); iter.hasNext(); ) {
            Timber tree = iter.next();

            // Eating a tree scores 1000, removes it from the list and disposes it.
            if (tree.rect.overlaps(player.rect)) {
                if(!Global_2.SetVolumeToZero) {
                    this.commonSounds.playRandomEatSound(11);
                }
                Player.score+=1000;

                tree.isDead=true;
                iter.remove();
                tree.dispose();


            }
            // The first arm contact records the tree's y in hitY. The isHitByPrinter flag keeps
            // the sound and hitY from repeating.
            if (tree.rect.overlaps(printerArm.rect)&&!tree.isHitByPrinter) {
                if(!Global_2.SetVolumeToZero) {
                    this.commonSounds.playRandomEatSound(10);
                }
                tree.hitY=tree.rect.y;
                tree.isHitByPrinter=true;
            }

        }
    }

    public void checkEnemyDiskCollisions(Array<EnemyDisk> enemyDisks) {


        // Handles the collisions of each live disk with the player, the arm, the head and every
        // player shot.
        for (Iterator<EnemyDisk> iter = enemyDisks.iterator(); iter.hasNext(); ) {
            EnemyDisk d = iter.next();
            if(!d.isDead) {
                // canHit goes false on a hit and back to true on any frame without one. A disk
                // that stays in contact therefore deals 50 damage every other frame: hit, skip,
                // hit.
                if (Player.health>0&&d.rect.overlaps(player.rect) && d.canHit && !d.isDying) {
                    d.canHit = false;
                    Player.health -= 50;

                    if(!Global_2.SetVolumeToZero) {
                        this.commonSounds.playRandomHurtSound(6);
                    }
                    Player.score-=2;
                    // The killing blow costs 100 points and sets the death message, and only while
                    // the player is not already dying.
                    if (!player.isDying && Player.health<=0) {
                        Player.score-=100;
                        if(!Global_2.SetVolumeToZero) {
                        this.commonSounds.click.play();
                    }
                        this.player.isDying =true;
                        this.deathMessage = "CD's gotcha!";
                    }

                } else {

                    d.canHit = true;

                }
                // The arm destroys any disk that has not reached the printer head. The disk is
                // removed from the list and disposed.
                if (d.rect.overlaps(this.printerArm.rect)&&!d.hasHitPrinterHead&&!d.isDying) {

                    if(!Global_2.SetVolumeToZero) {
                        this.commonSounds.playRandomEatSound(10);
                    }
                    d.isDying=true;
                    iter.remove();
                    d.dispose();

                }

                // Reaching the head marks the disk, and that mark shields it from the arm.
                if (d.rect.overlaps(printerHead.rect)&&!d.isDying) {

                    if(!Global_2.SetVolumeToZero) {
                        this.commonSounds.playRandomClickSound(6);
                    }
                    d.hasHitPrinterHead=true;

                }

                for (Iterator<Ball> iterBall = player.balls.iterator(); iterBall.hasNext(); ) {

                    Ball b = iterBall.next();


                    // Each shot hits once. It loses canHit and its ballLife is set to 0, it scores
                    // 1 point, and it deals damage scaled by the current disk count.
                    if (d.health>0&&b.rect.overlaps(d.rect) && b.canHit && !b.isDead && !d.isDying) {
                        b.canHit = false;
                        b.ballLife = 0;
                        d.health -= getDamageBasedOnHowManyEnemyDisksThereAre(enemyDisks);
                        if(!Global_2.SetVolumeToZero) {
                            this.commonSounds.playRandomHurtSound(3);
                        }
                        Player.score+=1;



                        // A kill adds 100 points, and the disk is removed and disposed.
                        if (!d.isDead&&d.health<=0) {
                            Player.score+=100;
                            if(!Global_2.SetVolumeToZero) {
                                this.boom.play();
                            }
                            d.isDying=true;
                            iter.remove();
                            d.dispose();

                        }


                    }

        }

            }
        }

    }
    /**
     * Maps the disk count to damage that falls as the count rises: 30 for one or none, down to 1
     * for twelve or more. For example, a size of 7 gives 5.
     */
    private int getDamageBasedOnHowManyDisksThereAre(Array<EnemyDisk> enemyDisks){


        int s=enemyDisks.size;
        if(s<=1){
            return 30;
        }
        else if(s==2||s==3){
            return 20;
        }
        else if(s==4||s==5){
            return 10;
        }

        else if(s==6||s==7){
            return 5;
        }
        else if(s==8||s==9){
            return 3;
        }

        else if(s==10||s==11){
            return 2;
        }
        else {
            return 1;
        }


    }
    /**
     * Maps the disk count to damage that rises with the count: 10 for one or none, 12 for 2–3,
     * then up by 2 per pair, and 30 for twelve or more. Since 150 to 1000 disks are placed, shots
     * deal 30 until only 11 remain.
     */
    private int getDamageBasedOnHowManyEnemyDisksThereAre(Array<EnemyDisk> enemyDisks){


        int s=enemyDisks.size;
        if(s<=1){
            return 10;
        }
        else if(s==2||s==3){
            return 12;
        }
        else if(s==4||s==5){
            return 14;
        }

        else if(s==6||s==7){
            return 16;
        }
        else if(s==8||s==9){
            return 18;
        }

        else if(s==10||s==11){
            return 20;
        }
        else {
            return 30;
        }

    }



    @Override
    public void dispose() {
        enter.dispose();
        enter2.dispose();
        levelMusic.dispose();

        this.player.dispose();

        this.commonSounds.dispose();
            boom.dispose();
            death.dispose();
            reverseSlide.dispose();
        treeLevel.dispose();
        printerArm.dispose();
        printerHead.dispose();
        for (EnemyDisk d : enemyDisks) {
            d.dispose();
        }
        for (Timber tree : trees) {
            tree.dispose();
        }
    }

    @Override
    public void resize(int width, int height) {


        // Passing true also recentres the camera on the world, overriding any shake offset.
        vport.update(width, height, true); // true-centers the camera

        // Starts the music on resize unless it is flagged paused, and this can happen even before
        // gameplay starts.
        if(!levelMusic.isPlaying()&&!Global_2.IsMusicPaused) {

            levelMusic.play();
        }

    }

    @Override
    public void pause() {
        // Pauses the track when the app pauses, leaving a track flagged paused as it is.
        if(levelMusic.isPlaying()&&!Global_2.IsMusicPaused) {
            levelMusic.pause();}
    }

    @Override
    public void resume() {
        // Restarts the track on resume unless music is flagged paused.
        if(!levelMusic.isPlaying()&&!Global_2.IsMusicPaused) {
            levelMusic.play();}
    }

    @Override
    public void hide() {
        // Pauses the track when another screen replaces this one.
        if(levelMusic.isPlaying()&&!Global_2.IsMusicPaused) {
            levelMusic.pause();}
    }



}

/*
 * Runs the third level as a libGDX screen: each render frame goes through one of four states in
 * order, which are the pause menu, staged loading, an intro message and then gameplay. Loading is
 * spread over several frames, with delayTimer holding a short gap between adding the cactuses and
 * trees, the player, and the enemy disks. Gameplay draws the level pieces, then checks disk,
 * cactus and player collisions. Those checks change the static Player health and score and set
 * flags that later steps of the same frame read to choose the lose or win screen. Pause,
 * key-binding and volume state live in Global_2 and are shared with the pause menu and the input
 * handler set up in show.
 */
package com.LD60.game;

import Global.CommonSounds;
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
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import effects.Ball;

import entities.EnemyDisk;
import entities.PausePerson;
import entities.Player;

import java.util.Iterator;

import levelElements.CDPlayer;
import levelElements.Cactus;
import levelElements.CactusHolder;
import levelElements.City;
import levelElements.Enemies;
import levelElements.Forest;
import levelElements.MountainLevel;
import levelElements.PrinterArm;
import levelElements.PrinterHead;
import levelElements.Timber;

import u.UsefulMethods;

public class LevelThree implements Screen {
	final cd game;
	private Music levelMusic;
	
	private OrthographicCamera camera;
	private Viewport vport;
	private Player player;
	
	int currentFrame = 1;
	int MAX_FRAMES = 5;
	
	/**
	 * World size in units; the FitViewport keeps this 1920 by 1080 area, and every spawn range
	 * below stays 16 units inside it.
	 */
	public int sw = 1920;
	public int sh = 1080;		
	
	private PausePerson pp;
	
	private Sound enter;
	private Sound enter2;
	
	private Sound death;
	/**
	 * Frames counted down once health reaches zero or below; the dying flag and the death sound
	 * are only touched while it is above zero.
	 */
	private int isDeadTimer = 40;
	
	private boolean isEverythingLoaded;
	private String whatIsLoading = "";
	/**
	 * Counts frames between loading stages: each stage sets it to DTSpd and it drops by one per
	 * loading frame, so the next stage waits two frames.
	 */
	private int delayTimer;
	private int DTSpd = 2;
	private boolean isLevelAdded;
	private boolean isPlayerAdded;
	private Sound reverseSlide;
	private Sound boom;
	/**
	 * Set once the player exists; the disk stage only spawns while it is true.
	 */
	private boolean enemyDiskLoop;
	
	private boolean isEnemyDisksAdded;
	
	/**
	 * While above zero, update shakes the camera once per frame and counts down; at zero the
	 * camera goes back to cameraInitX and cameraInitY.
	 */
	private int cameraShakeTimer;
	private float cameraInitX;
	private float cameraInitY;
	private boolean isCameraPositionInitialized;
	
	/**
	 * Makes the death sound play only once per level.
	 */
	private boolean onetime;
	
	private boolean playSoundOnce;
	
	/**
	 * Shared by both win checks so that only one of them disposes the screen and switches to the
	 * win screen.
	 */
	private boolean onlyGoThroughLevelEndOnce;
	
	private boolean isIntroMessageOver;
	/**
	 * Frames the intro stays up, lowered by one per render, so about ten seconds at 60 frames per
	 * second.
	 */
	private int introMessageTimer = 600;
	private boolean playOnlyOneTime;
	
	private Enemies enemies;
	private Array<EnemyDisk> enemyDisks;
	
	private CactusHolder cactusHolder;
	private Array<Cactus> cactuses;
	
	private Forest forest;
	private Array<Timber> trees;
	
	public CommonSounds commonSounds;
	
	private MountainLevel mountainLevel;
	private CDPlayer cdPlayer;
	private City city;
	private PrinterArm printerArm;
	private PrinterHead printerHead;
	
	/**
	 * Text passed to the lose screen, set by whichever hazard starts the dying state.
	 */
	private String deathMessage = "";
	
	
	/**
	 * Builds what the loading stages do not: camera, viewport, sounds, music, pause menu, level
	 * pieces and empty arrays. The cactuses, trees, player and disks are added later by render.
	 */
	public LevelThree(final cd game) {
		this.game = game;

		camera = new OrthographicCamera();
		
		vport = new FitViewport(sw,sh,camera);
		
		System.out.println("trying to create all the things!");
		
		commonSounds = new CommonSounds();		
		
		levelMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/ambienceOne.ogg"));
		levelMusic.setLooping(true);
		levelMusic.setVolume(1.0f);
		
		// Centres the camera on the world at (960, 540), so drawing coordinates match world
		// coordinates.
		camera.position.set(vport.getWorldWidth() / 2f, vport.getWorldHeight()/2f, 0);
		
		reverseSlide = Gdx.audio.newSound(Gdx.files.internal("sfx/ping.ogg"));

		death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
		boom = Gdx.audio.newSound(Gdx.files.internal("sfx/diskSlap.ogg"));
		
		// Placed from the window size at construction time, not the world size.
		pp = new PausePerson(Gdx.graphics.getWidth()/2 - 210, Gdx.graphics.getHeight() - 235f);
		
		enter = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall5.ogg"));
		enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));
		
		enemies = new Enemies();
		enemyDisks = new Array<EnemyDisk>();
		
		// Tops up the shared arrival countdown when it is low, so 500 becomes 2500; render lowers
		// it by one each gameplay frame.
		if (cd.ArriveTimer<1000) {
			cd.ArriveTimer=cd.ArriveTimer+2000;
		}
		
		cameraInitX = camera.position.x;
		cameraInitY = camera.position.y;
		
		mountainLevel = new MountainLevel(0,0);
		cdPlayer = new CDPlayer(1520,540);
		city = new City(180, 910);
		printerArm = new PrinterArm(1920, 0);
		// The printer head starts at x 1870 with a random height from 16 to 1080.
		printerHead = new PrinterHead(1870, MathUtils.random(16, 1080));
		
		cactusHolder = new CactusHolder();
		cactuses = new Array<Cactus>();
		
		forest = new Forest();
		trees = new Array<Timber>();
		
	}

	public void update(float dt) {
		if (cameraShakeTimer>0) {
			UsefulMethods.MoveCameraAroundRandomly(camera,1,4);
			
			camera.update();
			
			cameraShakeTimer--;
		} else {
			camera.position.x = cameraInitX;
			camera.position.y = cameraInitY;
		}
		
	}
	
	@Override
	public void show() {
		
		// Escape handling depends on the order of these branches. Unpaused, it opens the pause
		// menu. While paused, it first cancels a key being set, then leaves the key bindings page,
		// and only then resumes.
		Gdx.input.setInputProcessor(new InputAdapter() {	
		    @Override
		    public boolean keyDown(int keycode){
		    	//open the pause menu

			   if (keycode == Input.Keys.ESCAPE && !Global_2.IsPaused)
			   {
				   
				   if (!Global_2.SetVolumeToZero) {enter.play(2f);}
				   Global_2.IsPaused = true;
			   }		       	    
				   //someone is pressing escape while setting a key
			         else if(keycode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings && Global_2.IsSetKey) {
				   	   		if (!Global_2.SetVolumeToZero) {enter2.play(2f);}
					   	   Global_2.IsSetKey = false;
				   	   	
			         } 
				    //someone is pressing escape to leave the key bindings
			         else if(keycode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings) {
				   	   		if (!Global_2.SetVolumeToZero) {enter2.play(2f);}
				   	   		Global_2.IsKeyBindings = false;
				   	   		pp.IsSwitchingToKeyBindings = true;
			         } 
				    //someone is pressing escape to Resume
			         else if(keycode == Input.Keys.ESCAPE && Global_2.IsPaused) {
			         	//close the pause menu by hitting escape again
			        	 if (!Global_2.SetVolumeToZero) {enter2.play(2f);}
			        	 Global_2.IsPaused = false;
			         }
			   
			   // Records any key pressed while a key is being set; an Escape that cancelled the
			   // set key has already cleared IsSetKey above, so it is not stored as a binding.
			   if (Global_2.IsSetKey) {
				   Global_2.KeycodeSet = keycode;
				   
			   }
			   
		       // Returning true marks the key event as handled.
		       return true;
		    }
		    @Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				// Stores the mouse button number in the same slot as key codes, so a mouse button
				// can be bound while the pause menu is setting a key.
				if (Global_2.IsSetKey && Global_2.IsPaused) {Global_2.KeycodeSet = button;}
				
				return true;
			}
	    });
		
		
		
	}

	/**
	 * Each frame runs exactly one state of the chain below. Restart and death return straight
	 * after switching screens, so nothing further in the frame runs.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// This paints the dark background over the buffer cleared just above.
		ScreenUtils.clear(0.05f, 0.02f, 0.01f, 1f);
		
		game.batch.setProjectionMatrix(camera.combined);		
		// Runs once, on the first render. It stores the centre of the world, which is where the
		// shake reset in update returns the camera.
		if (!isCameraPositionInitialized) {
			cameraInitX = vport.getWorldWidth() * 0.5f;
			cameraInitY = vport.getWorldHeight() * 0.5f;
			isCameraPositionInitialized = true;
		}
		
		game.batch.begin();

		//have the pause menu take care of it here
		if (Global_2.IsPaused)
		{
			ScreenUtils.clear(0, 0, 0, 1f);
			// While paused, the camera is recentred every frame on the middle of the world.
			camera.position.x = vport.getWorldWidth() * 0.5f;
			camera.position.y = vport.getWorldHeight() * 0.5f;
			camera.update();
			
			// The level does no updates while paused, so its timers, countdowns and collisions
			// stop until the menu closes.
			pp.RenderEntirePauseMenu(delta, game, game.font, levelMusic, camera);
			
		} else
		
		if (!isEverythingLoaded) {
			game.font.setColor(Color.GRAY);
			// Loading text is drawn twice, offset by two units, as a shadow; with the camera at
			// (960, 540) the first copy lands at x 420, y 833.
			game.font.draw(game.batch, whatIsLoading, camera.position.x - 960 + 420, camera.position.y+540 - 247);
			game.font.setColor(Color.DARK_GRAY);
			game.font.draw(game.batch, whatIsLoading, camera.position.x - 960 + 418, camera.position.y+540 - 245);

			if (!isLevelAdded && delayTimer<=0) {
				System.out.println("I see large rocks.");
				System.out.println("the rockies are appearing. The city is so far away. WHat could possibly be up here?");
				whatIsLoading = "Loading: the heights, the EHIGHTS";
				System.out.println("cactus's in the mountains? This game, I tell you. I've got to complain to the guy that made this.");
				
				//scatter the cactuses and trees across the level
				for (int x = 0, count = MathUtils.random(100,1000); x < count; x++) {
					Cactus c = cactusHolder.obtain();
					c.rect.x = MathUtils.random(16f,1920f-16);
					c.rect.y = MathUtils.random(16f,1080f-16);
					
					
					cactuses.add(c);
				}
				
				System.out.println("treeeeeeeeesssssssss are back");
				
				for (int x = 0, count = MathUtils.random(150,500); x < count; x++) {
					Timber tree = forest.obtain();
					tree.rect.x = MathUtils.random(16f,1920f-16);
					tree.rect.y = MathUtils.random(16f,1080f-16);
					
					
					trees.add(tree);
				}
				
				
				isLevelAdded = true;
				// Counted down at the end of this frame and the next, so the player stage runs on
				// the third loading frame.
				delayTimer = DTSpd;
			}
			
			else if (!isPlayerAdded && delayTimer<=0) {
				System.out.println("doing the Player(s)");
				
				//add the player here
				whatIsLoading = "Loading: Still Constructing the player, because, I'm still here.";
				// The player starts near the left edge, at x 25, at a random height from 16 to
				// 1064.
				player = new Player(25,MathUtils.random(16,1080 - 16));
				
				delayTimer = DTSpd;
				isPlayerAdded = true;
				enemyDiskLoop = true;
			} else
			if (!isEnemyDisksAdded && delayTimer<=0) {
				System.out.println("adding the enemy cd-roms at this point cuz they gonna data(die) too.");
				
				//spawn the enemy disks here
				if (enemyDiskLoop && delayTimer<=0) {
					
					whatIsLoading = "Loading: something printery, is it still here?";
					System.out.println("CD's you did this. You did this too me. TAKE YOUR POLYPLASTIC ROLLERS BACK TO THE 1980s");
					
					
					// Between 1000 and 4000 disks, placed the same way as the cactuses.
					for (int x = 0, count = MathUtils.random(1000,4000); x < count; x++) {
						//do the all the enemy instances here
						EnemyDisk enemyDisk = enemies.obtain();
						enemyDisk.rect.x = MathUtils.random(16f,1920f-16);
						enemyDisk.rect.y = MathUtils.random(16f,1080f-16);
						
						enemyDisks.add(enemyDisk);
						
						if (x == 0) {
							isEnemyDisksAdded = true;
							// The delay keeps the finished check below from passing in the same
							// frame the disks were added.
							delayTimer = DTSpd;
						}
					}
					
					isEnemyDisksAdded = true;
				}
			}
			
			// Traced from the first loading frame, the disks are added on frame five and this
			// check passes on frame seven.
			if (isEnemyDisksAdded && delayTimer<=0) {
				System.out.println("you know, I broke a cd making this game. It exploded it was so old and brittle! (it's the death sound)");
				isEverythingLoaded = true;
			}
			
			// The countdown runs after the stage checks, so a delay set this frame already loses
			// one frame here.
			if (delayTimer>0) {
				delayTimer--;
			}
			
			
			game.batch.end();
			
		} else
			
		if (!isIntroMessageOver) {
			
			// Intro state: the level background is drawn under the message, which shows the frames
			// left.
			mountainLevel.render(game,camera,delta);
			game.font.getData().setScale(1f);
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth()/2 - 300, 760);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth()/2 - 300, 758);
			
			game.font.setColor(Color.PURPLE);
			game.font.draw(game.batch, "Go load your data up to the COMPACT DISK DIGITAL SYSTEM", 510, 664);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Go load your data up to the COMPACT DISK DIGITAL SYSTEM", 510, 665);
			
			game.font.setColor(Color.GREEN);
			game.font.draw(game.batch, "Once you have done so: "+introMessageTimer+" units", 510, 564);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Once you have done so: "+introMessageTimer+" units", 510, 565);
			
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "The CITY should be SAVED! "+introMessageTimer+" units", 510, 464);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "The CITY should be SAVED! "+introMessageTimer+" units", 510, 465);
			
			game.font.setColor(Color.CYAN);
			game.font.draw(game.batch, "click left mouse to skip... --> this: "+introMessageTimer+" units", 610, 264);
			
			//drawn again one pixel higher, so it creates an emboss effect.
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "click left mouse to skip... --> this: "+introMessageTimer+" units", 610, 265);
			game.font.setColor(Color.BLACK);
			game.font.getData().setScale(1f);
			
			game.batch.end();
			
			// A left click zeroes the countdown, and the check below then ends the intro on this
			// same frame.
			if (Gdx.input.isButtonJustPressed(Input.Buttons.LEFT) && !Global_2.IsPaused && !isIntroMessageOver) {
				introMessageTimer = 0;
				System.out.println("this is clicking, right? :O");
			}
			
			if (introMessageTimer>0) {
				introMessageTimer--;
			}
			
			if (introMessageTimer<=0) {
				isIntroMessageOver = true;
			}
			
		} else {
			// Gameplay state: the fixed level pieces are drawn first, so the player, disks,
			// cactuses and balls appear on top.
			mountainLevel.render(game,camera,delta);
			cdPlayer.render(game,camera,delta);
			city.render(game,camera,delta);
			printerArm.render(game,camera,delta);
			printerHead.render(game,camera,delta);
			
			//draw and animate the main sprite here
			game.batch.setColor(player.color);
			game.batch.draw(player.getFrame(delta,camera),player.rect.x-15,player.rect.y-4);
			
			game.font.getData().setScale(0.4f);
			
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "P1", player.rect.x, player.rect.y-1);
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "P1", player.rect.x, player.rect.y);
			game.font.getData().setScale(1f);
			
			//draw the enemy cdroms and their health bars
	      	for (int d = 0; d <enemyDisks.size; d++) {
    			// Dead disks are skipped. Each live disk is given the whole disk array, the
    			// printer head and the CD player, and its health bar is drawn 50 units below it.
    			if (!enemyDisks.get(d).isDead) {
		    		game.batch.setColor(enemyDisks.get(d).color);
		    		enemyDisks.get(d).render(game,camera,delta, enemyDisks, printerHead, cdPlayer);
		    		
		    		game.batch.setColor(enemyDisks.get(d).healthBar.color);
		    		enemyDisks.get(d).healthBar.render(game, camera, delta, enemyDisks.get(d).rect.x + 10, enemyDisks.get(d).rect.y - 50,  enemyDisks.get(d).health, enemyDisks.get(d).healthMax);
    			}
	      	}
	      	

      	
    	  	for ( int d = 0; d <cactuses.size; d++) {
      			if (!cactuses.get(d).isDead) {
      				cactuses.get(d).render(game,camera,delta,printerArm);
      			}
      		}

			
	//render the player.balls ball to the screen as well....
			for (int d = 0 ; d<player.balls.size;d++) {
				// A dead ball keeps drawing its explosion until that explosion is dead too.
				if (!player.balls.get(d).isDead) {
					game.batch.setColor(player.balls.get(d).color);
					game.batch.draw(player.balls.get(d).getFrame(camera, delta),player.balls.get(d).rect.x,player.balls.get(d).rect.y);
				} else{
					if (!player.balls.get(d).explosion.isDead) 
					{
						game.batch.setColor(player.balls.get(d).explosion.getColor());
						game.batch.draw(player.balls.get(d).explosion.getFrame(camera, delta),player.balls.get(d).explosion.rect.x,player.balls.get(d).explosion.rect.y);
					}
				}
			}
			
	
			
			//display the player health bar
			
			game.batch.setColor(player.healthBar.color);
    		// Health and its maximum are static fields on Player, so any Player instance reads the
    		// same values.
    		player.healthBar.render(game, camera, delta, player.rect.x, player.rect.y - 60, Player.health, Player.healthMax);
			
    		game.font.setColor(Color.WHITE);

			game.batch.setColor(Color.WHITE);


			
			//draw the score to the screen
			
			game.font.getData().setScale(0.7f);
			
			game.font.getData().setScale(1f);
				
			game.font.setColor(Color.WHITE);
			// Score is drawn twice, one unit apart, in the same shadow style as the other text.
			game.font.draw(game.batch, player.p1displayScore, 12, 1068);
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, player.p1displayScore, 13, 1069);
			
			game.font.setColor(Color.PURPLE);
			// Shows the frame counter cd.Timer, which is also subtracted from the score when the
			// level is won.
			game.font.draw(game.batch, "Upload the Data!"+cd.Timer, Gdx.graphics.getWidth()/2 - 100, 1068);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Upload the Data!"+cd.Timer, Gdx.graphics.getWidth()/2 - 100, 1069);
			
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "Level 3", 1680, 1064);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Level 3", 1681, 1065);
			game.font.setColor(Color.BLACK);
	        
			game.font.getData().setScale(1f);
			
			
			game.batch.end();

			
			// Music is started from the gameplay loop unless the player has paused it in the menu.
			if (!Global_2.IsMusicPaused) {levelMusic.play();}
			
			
			
			// Collisions run after drawing, so their effects appear on the next frame. The upload
			// flag set here is read by the win check further down in this frame.
			checkEnemyDiskCollisions(enemyDisks);
			checkCactusCollisions(cactuses);
			checkPlayerCollisions();
			
			
			//restart the level here:
	        if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) 
	        {
	        		System.out.println("\r\r\r\r\r\r\r");
	        	 	// The level is disposed and the shared player stats are reset before a fresh
	        	 	// LevelThree replaces it. The return keeps the rest of this frame from using
	        	 	// the disposed objects.
	        	 	dispose();
	        		Global_2.resetPlayersStats();
	        		onlyGoThroughLevelEndOnce = false;
	        		game.setScreen(new LevelThree(game));
	        		return;

	        }
	        
	        
	        // The camera is moved to the origin before the lose screen takes over with the stored
	        // death message.
	        if (player.dead) {
	        	System.out.println("you were killed by(with?) a bunch of CD's. How do you feel, flattened?");
	        	camera.position.y = 0;
	  	      	camera.position.x = 0;
	  	      	camera.update();
				dispose();
		        game.setScreen(new LoseScreen(game, deathMessage));
		        return;
	        }
	        
	        // Each frame that health is zero or below keeps the player dying, for up to 40 frames;
	        // the death sound plays on the first of them.
	        if (Player.health<=0 && isDeadTimer>0) {
	        	isDeadTimer--;
	        	
	        	if (!Global_2.SetVolumeToZero && !onetime) {onetime = true; death.play();}	        	
	        	player.isDying = true;
	        }
	        
	        // Disk win: no disks left, the player not dying and health not negative. The score
	        // loses one point per frame in cd.Timer and then gains 1000, so score 5000 with Timer
	        // 3000 ends at 3000.
	        if (enemyDisks.size<=0 && !player.isDying && Player.health>=0 && !onlyGoThroughLevelEndOnce) {
	        	onlyGoThroughLevelEndOnce = true;
	        	
	        	Player.score = Player.score - cd.Timer;
	        	
	        	player.updatep1ScoreDisplay();

	        	if (!Global_2.SetVolumeToZero && !playSoundOnce) {playSoundOnce = true; reverseSlide.play();}
		        	        
	        	camera.position.y = 0;
		        	 camera.position.x = 0;
		        	 	camera.update();
		        	 
		          	dispose();


		          	System.out.println("you killed all the disks? ... I can't even");
		          	
	        	Player.score = Player.score + 1000;
		          	System.out.println("add the win screen, This should be it!");
		          	
		          	game.setScreen(new WinScreen(game));
	        }
	        
	        
	        // checkPlayerCollisions runs earlier in this frame, so touching the CD player ends
	        // the level on that same frame. Health of exactly 0 still passes here. The shared flag
	        // stops this from running after the disk win above.
	        if (player.upLoadedData && !player.isDying && Player.health>=0 && !onlyGoThroughLevelEndOnce) {
	        	onlyGoThroughLevelEndOnce = true;
	        	
	        	Player.score = Player.score - cd.Timer;
	        	
	        	player.updatep1ScoreDisplay();

	        	if (!Global_2.SetVolumeToZero && !playSoundOnce) {playSoundOnce = true; reverseSlide.play();}
		        	        
	        	camera.position.y = 0;
		        	 camera.position.x = 0;
		        	 	camera.update();
		        	 
		          	dispose();


		          	System.out.println("you triggered the upload win condition! super points!");
		          	
	        	// The upload win adds 100000 after the same timer deduction.
	        	Player.score = Player.score + 100000;
		          	System.out.println("add the win screen, you've earned it.");
		          	
		          	game.setScreen(new WinScreen(game));
	        }
	        
	        
	        // The arrival countdown stops at zero, while cd.Timer keeps counting every gameplay
	        // frame.
	        if (cd.ArriveTimer>0) {
	        	cd.ArriveTimer--;
	        }
	        
	        cd.Timer++;
	        
			update(delta);
		}
	}
	
	/**
	 * Touching the printer arm starts dying with a 100 point loss, but not while the player is on
	 * the printer head or already dying. Touching the head or the CD player only sets flags.
	 */
	private void checkPlayerCollisions() {
		//check if it's colliding with the printer arm
		if (player.rect.overlaps(printerArm.rect) && !player.collidingWithPrintHead && !player.isDying) {

			Player.score = Player.score - 100;
			if (!Global_2.SetVolumeToZero) {commonSounds.click.play();}
			deathMessage = "You got hit by the Printer Arm HAHA!";
			player.isDying = true;		
																			
		}
		
		//check if it's colliding with the printerhead
		if (player.rect.overlaps(printerHead.rect)) {
			// This method only sets the flag; while it stays true, the arm check above is skipped.
			player.collidingWithPrintHead = true;
		}
		
		if (player.rect.overlaps(cdPlayer.rect)) {
			player.upLoadedData = true;
		}
		
	}
	
	/**
	 * Eating a cactus gives 2000 points and removes it through the iterator, so the array can
	 * shrink during the loop.
	 */
	private void checkCactusCollisions(Array<Cactus> cactuses) {
		Iterator<Cactus> iter = cactuses.iterator();
		while (iter.hasNext()) {
			Cactus cactus = iter.next();
		
			if (cactus.rect.overlaps(player.rect)){
				if (!Global_2.SetVolumeToZero) {
					commonSounds.playRandomEatSound(11);
				}
				Player.score = Player.score + 2000;
				cactus.isDead = true;
				iter.remove();
				cactus.dispose();
			}
			
			// isHitByPrinter limits this to the first overlap, so hitY keeps the height at first
			// contact.
			if (cactus.rect.overlaps(printerArm.rect) && !cactus.isHitByPrinter){
				if (!Global_2.SetVolumeToZero) {
					commonSounds.playRandomEatSound(10);
				}
				cactus.hitY = cactus.rect.y;
				cactus.isHitByPrinter = true;
			}
			
		}
	}
	
	/**
	 * For each live disk it checks, in order, the player, the printer arm, the printer head and
	 * every player ball. Removals go through the iterator, and isDying is set first so the later
	 * checks skip a removed disk.
	 */
	public void checkEnemyDiskCollisions(Array<EnemyDisk> enemyDisks) {

		Iterator<EnemyDisk> iter = enemyDisks.iterator();
		while (iter.hasNext()) {
			EnemyDisk d = iter.next();
		
			if (!d.isDead) {
				//if the player collides with the enemy disk, do something here: 
				if (Player.health>0 && d.rect.overlaps(player.rect) && d.canHit && !d.isDying) {
						d.canHit = false;
						
						Player.health = Player.health - 50;
						
						
						if (!Global_2.SetVolumeToZero) {
							commonSounds.playRandomHurtSound(6);
						}						
						Player.score = Player.score - 2;	
						
						// Only the hit that first takes health to zero or below starts dying and
						// takes the extra 100 points.
						if (!player.isDying && Player.health<=0) {
		        			Player.score = Player.score - 100;
		        			
		        			if (!Global_2.SetVolumeToZero) {commonSounds.click.play();}
		        			player.isDying = true;		
		        			deathMessage = "CD's gotcha!";
		        		}
						
				} else {
					d.canHit = true;
				}
				
				//check if the rom hits the printerarm
				if (d.rect.overlaps(printerArm.rect) && !d.hasHitPrinterHead && !d.isDying) {
					
					if (!Global_2.SetVolumeToZero) {
						commonSounds.playRandomEatSound(10);
					}
					
					d.isDying = true;
					iter.remove();
					d.dispose();
				}
				
				
				//check if the Enemy ROM hits the Printer Head
				if (d.rect.overlaps(printerHead.rect) && !d.isDying) {
					
					if (!Global_2.SetVolumeToZero) {commonSounds.playRandomClickSound(6);}

					 
					// Once set, this keeps the arm from destroying this disk later.
					d.hasHitPrinterHead = true;
				}
				
				
				//if the player's balls collide with the enemy disk, do something to it here:
				Iterator<Ball> iterBall = player.balls.iterator();
				while (iterBall.hasNext()) {
					Ball b = iterBall.next();
					// Each ball can hit only once, because canHit is cleared and ballLife is
					// zeroed. The damage depends on the size of the disk array at that moment.
					if (d.health>0 && b.rect.overlaps(d.rect) && b.canHit && !b.isDead && !d.isDying) {
							b.canHit = false;
							b.ballLife = 0;
							d.health = d.health - getDamageBasedOnHowManyEnemyDisksThereAre(enemyDisks);
								if (!Global_2.SetVolumeToZero) {
									commonSounds.playRandomHurtSound(3);
								}					
							Player.score = Player.score + 1;
							
							// A disk whose health runs out is removed through the outer iterator,
							// and isDying then makes the remaining balls skip it.
							if (!d.isDead && d.health<=0) {
			        			Player.score = Player.score + 100;
			        			
			        			if (!Global_2.SetVolumeToZero) {boom.play();}
			        			d.isDying = true;		
			        			iter.remove();
			        			d.dispose();
			        			
			        		}
					}
				}
				
			}
		}
		
				
	}
	
	private int getDamageBasedOnHowManyDisksThereAre(Array<EnemyDisk> enemyDisks) {
		int s = enemyDisks.size;
		
		if (s<=1) {
			return 30;
		} else
		if (s==2 || s==3) {
			return 20;
		} else
		if (s==4 || s==5) {
			return 10;
		} else
		if (s==6 || s==7) {
			return 5;
		} else
		if (s==8 || s==9) {
			return 3;
		} else
		if (s==10 || s==11)
		{
			return 2;
		}
		
		return 1;
	}
	
	/**
	 * Damage per ball hit grows with the number of disks left: 10 for one or none, then 2 more per
	 * pair up to 20 for ten or eleven, and 30 above that. At spawn there are at least 1000 disks,
	 * so each hit does 30 until only eleven remain.
	 */
	private int getDamageBasedOnHowManyEnemyDisksThereAre(Array<EnemyDisk> enemyDisks) {
		
		int s = enemyDisks.size;
		
		if (s<=1) {
			return 10;
		} else
		if (s==2 || s==3) {
			return 12;
		} else
		if (s==4 || s==5) {
			return 14;
		} else
		if (s==6 || s==7) {
			return 16;
		} else
		if (s==8 || s==9) {
			return 18;
		} else
		if (s==10 || s==11)
		{
			return 20;
		}
		
		return 30;
	}
	
	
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
		mountainLevel.dispose();
		cdPlayer.dispose();
		city.dispose();
		printerArm.dispose();
		printerHead.dispose();
		for (EnemyDisk d : enemyDisks) {
			d.dispose();
		}
		for (Cactus cactus : cactuses) {
			cactus.dispose();
		}
		for (Timber tree : trees) {
			tree.dispose();
		}
	}
	

	@Override
	public void resize(int width, int height) {
		// The true argument recentres the camera on the world. Music restarts here unless the
		// player has paused it in the menu.
		vport.update(width, height, true);
		
	      if(!levelMusic.isPlaying() && !Global_2.IsMusicPaused) {levelMusic.play();}

	}
	

	@Override
	public void hide() {
		// The music is paused only when the player has not paused it in the menu, so that user
		// choice is left as it is.
		if (levelMusic.isPlaying()&&  !Global_2.IsMusicPaused) {levelMusic.pause();}
	}
	

	@Override
	public void pause() {
		if (levelMusic.isPlaying()&&  !Global_2.IsMusicPaused) {levelMusic.pause();}	
	}

	@Override
	public void resume() {
	      // Resumes the music only when the player has not paused it in the menu.
	      if(!levelMusic.isPlaying() && !Global_2.IsMusicPaused) {levelMusic.play();}
	}

}

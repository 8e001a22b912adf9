/*
 * Runs level 0 as a libGDX Screen whose render method is a per-frame state machine: pause menu
 * first, then a staged loading sequence, then an intro message, then gameplay. The constructor
 * loads sounds, music and the printer pieces. show installs the keyboard and mouse handler that
 * drives the pause, key-binding and key-capture flags in Global_2, which render reads every frame.
 * During gameplay each frame draws everything, resolves disk, ball and printer collisions, then
 * may switch to a restart, lose or congrats screen after calling dispose. Health and score are
 * static on Player, so they live on across screens until Global_2.resetPlayersStats is called.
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

import levelElements.PrinterArm;
import levelElements.PrinterHead;
import levelElements.PrinterLevel;

import u.UsefulMethods;

public class LevelZero implements Screen {
	/**
	 * Supplies the batch and font used for all drawing, and setScreen for every transition out of
	 * this level.
	 */
	final cd game;

	private Music levelMusic;
	
	private OrthographicCamera camera;
	private Viewport vport;
	private Player player;
	int currentFrame = 1;
	int MAX_FRAMES = 5;	
	/**
	 * World size in world units. The FitViewport keeps this 1920x1080 area letterboxed whatever
	 * the window size.
	 */
	public int sw = 1920;
	public int sh = 1080;
	private PausePerson pp;
	private Sound enter;
	private Sound enter2;
	private Sound death;
	/**
	 * Frames counted down after health reaches zero. The death sound is started on the first of
	 * these frames.
	 */
	private int isDeadTimer = 40;
	private boolean isEverythingLoaded;
	private String whatIsLoading = "";
	/**
	 * Frames left before the next loading step may run. Each step sets it to DTSpd.
	 */
	private int delayTimer;
	private int DTSpd = 2;
	private boolean isLevelAdded;
	private boolean isPlayerAdded;
	private Sound reverseSlide;
	private Sound boom;
	/**
	 * Set once the player exists. Disk creation also requires it, which keeps disks after the
	 * player.
	 */
	private boolean enemyDiskLoop;
	private boolean isEnemyDisksAdded;
	/**
	 * While above zero, update jitters the camera and counts this down by one per frame.
	 */
	private int cameraShakeTimer;
	/**
	 * Rest position the camera returns to whenever no shake is running.
	 */
	private float cameraInitX;
	private float cameraInitY;
	private boolean isCameraPositionInitialized;
	private boolean onetime;
	private boolean playSoundOnce;
	/**
	 * Stops a second end-of-level branch from running in the same frame once one has fired.
	 */
	private boolean onlyGoThroughLevelEndOnce;
	private boolean isIntroMessageOver;
	/**
	 * Intro screen length in frames. It is shown in the intro text and drops by one per frame.
	 */
	private int introMessageTimer = 600;
	private boolean playOnlyOneTime;
	private Array<EnemyDisk> enemyDisks;
	public CommonSounds commonSounds; 
	private PrinterLevel printerLevel;
	private PrinterArm printerArm;
	private PrinterHead printerHead;
	/**
	 * Shown by LoseScreen. It is set by whichever collision started the player's death.
	 */
	private String deathMessage = "";
	
	public LevelZero(final cd game) {
		
		this.game = game;
		this.camera = new OrthographicCamera();
		this.vport = new FitViewport(sw, sh, camera);
		System.out.println("trying to create all the things!");
		
		this.commonSounds = new CommonSounds();
		// The music is only started later, from render, resize or resume, and only when
		// Global_2.IsMusicPaused is false.
		levelMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/ambienceOne.ogg"));
		levelMusic.setLooping(true);
		levelMusic.setVolume(1f);
		
		// Centres the camera on the world, at (960, 540) for the 1920x1080 world.
		this.camera.position.set(vport.getWorldWidth() / 2, vport.getWorldHeight() / 2, 0);
		
		reverseSlide = Gdx.audio.newSound(Gdx.files.internal("sfx/ping.ogg"));
		death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
		boom = Gdx.audio.newSound(Gdx.files.internal("sfx/diskSlap.ogg"));
		
		// Placed from the window size in pixels, not from the world size.
		this.pp = new PausePerson(Gdx.graphics.getWidth() / 2 - 210, Gdx.graphics.getHeight() - 235f);
		enter = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall5.ogg"));
		enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));
		enemyDisks = new Array<EnemyDisk>();
		
		// Tops up the shared arrival counter. For example, 0 becomes 2000 and 999 becomes 2999,
		// while 1000 or more is left alone. render decrements it once per gameplay frame.
		if(cd.ArriveTimer < 1000) {
			cd.ArriveTimer +=2000;
		}
		
		// The shake reset goes back to this captured centre.
		this.cameraInitX = camera.position.x;
		this.cameraInitY = camera.position.y;
		printerLevel = new PrinterLevel(0, 0);
		// The arm starts at x 1920, the right edge of the world. Win condition 2 fires once its
		// rect.x reaches 0 or less.
		printerArm = new PrinterArm(1920, 0);
		// The head starts just inside the right edge, at a random height from 16 to 1080.
		printerHead = new PrinterHead(1870, MathUtils.random(16,1080));
		
	}
	
	/** Screen shake! */
	public void update(float dt) {
		// Only gameplay frames call this, so the shake is frozen while paused, loading or in the
		// intro.
		if(cameraShakeTimer > 0) {
			UsefulMethods.MoveCameraAroundRandomly(camera, 1, 4);
			camera.update();
			cameraShakeTimer--;
		}else {
			//back to normal
			camera.position.x = cameraInitX;
			camera.position.y = cameraInitY;
			
		}
	}
	
	@Override
	public void show() {
		
		// The handler returns true for every key and touch, so this screen consumes all of them.
		Gdx.input.setInputProcessor(new InputAdapter() {
	        @Override
	        public boolean keyDown(int keyCode) {
	        
	        	// The Escape branches are checked from the outermost state inward. Unpaused means
	        	// pause; capturing a key means cancel the capture; in the key-binding view means
	        	// leave it; otherwise unpause.
	        	if(keyCode == Input.Keys.ESCAPE && !Global_2.IsPaused) {
					if(!Global_2.SetVolumeToZero) {
						enter.play(2f);
	        				
						}
	        				Global_2.IsPaused = true;
	        				
					}else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings && Global_2.IsSetKey) {
	        				if(!Global_2.SetVolumeToZero) {
	        					enter2.play(2f);
	        				}
	        				// IsSetKey is cleared before the capture check below, so the Escape
	        				// that cancels a capture is not itself stored as the new key.
	        				Global_2.IsSetKey = false;
	        			}
					else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings) {
	        				if(!Global_2.SetVolumeToZero) {
	        					enter2.play(2f);
	        				}
	        				Global_2.IsKeyBindings = false;
	        				// Flags the pause menu to leave its key-binding view.
	        				pp.IsSwitchingToKeyBindings = true;
	        			}else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused) {
	        				if(!Global_2.SetVolumeToZero) {
	        					enter2.play(2f);
	        				}
	        				Global_2.IsPaused = false;
	        			}
	        	
	        	// While capturing, whatever key was pressed becomes the new binding. This includes
	        	// Escape in the branches where IsSetKey stays true.
	        	if(Global_2.IsSetKey) {
	        		Global_2.KeycodeSet = keyCode;
	        	}
	        	return true;
	        }
			@Override
			public boolean touchDown (int x, int y, int pointer, int button) {
				if(Global_2.IsSetKey && Global_2.IsPaused) {
					// Mouse button indices go into the same field as keycodes while capturing.
					Global_2.KeycodeSet = button;
				}
				return true; // assume the button is used somehow
			}
	    });
		
		
	}

	@Override
	public void render (float delta) {
		
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// This clear, with a dark brown-black colour, replaces the black clear above it.
		ScreenUtils.clear(0.05f, 0.02f, 0.01f, 1f);

		// Set before begin so every branch below draws in world coordinates.
		game.batch.setProjectionMatrix(camera.combined);
		
		//camera update here
		if(!isCameraPositionInitialized) {
			// The shake reset returns to the centre of the 1920x1080 world, whatever the window size.
			cameraInitX = vport.getWorldWidth() * 0.5f;
			cameraInitY = vport.getWorldHeight() * 0.5f;
			isCameraPositionInitialized = true;
		}
				
		game.batch.begin();
		

		// The pause menu is checked first, so pausing freezes loading, the intro timer and
		// gameplay alike.
		if(Global_2.IsPaused) {
			ScreenUtils.clear(0,0, 0, 1);
			// Recentres the camera so the menu is not drawn with a shake offset.
			camera.position.x = vport.getWorldWidth() * 0.5f;
			camera.position.y = vport.getWorldHeight() * 0.5f;
			camera.update();
			pp.RenderEntirePauseMenu(delta, game, game.font,levelMusic, camera);
		}
		else if(!isEverythingLoaded) {
			
			game.font.setColor(Color.GRAY);
			// Positions are offsets from the view's top-left corner: 420 in, 247 down. The two
			// draws, 2 pixels apart, give a shadowed caption.
			game.font.draw(game.batch, whatIsLoading, camera.position.x - 960 + 420, camera.position.y + 540 - 247);
			game.font.setColor(Color.DARK_GRAY);
			game.font.draw(game.batch, whatIsLoading, camera.position.x - 960 + 418, camera.position.y + 540 - 245);
			
			//The loading screen, add some loading info here
			//first add the level, then the players, and finally the disks and then it's game on!
			if(!isLevelAdded && delayTimer <= 0) {
				System.out.println("doing the level");
				System.out.println("the floor is a printer?! Why is a disk here?!");
				whatIsLoading = "Loading: there is aboslutely something here. Lets find out what it is... it's a, it's a... A";
				isLevelAdded = true;
				
				//set the delay timer ---->
				delayTimer = DTSpd;
			}
			else if(!isPlayerAdded && delayTimer <= 0) {
				System.out.println("doing the Player(s)");
				whatIsLoading = "Loading: Constructing player, and maybe something after it like all those weird CDs";
				
				//first player 
				player = new Player(25,MathUtils.random(16, 1064));
				
				//set the delay timer ---->
				delayTimer = DTSpd;
				
				//all set with the players again, onto the next!
				isPlayerAdded = true; enemyDiskLoop = true;}
			
				else if(!isEnemyDisksAdded && delayTimer <= 0) {					
					System.out.println("adding the enemy cd-roms because why not? Why shouldn't I?");
					
					if(enemyDiskLoop && delayTimer <= 0) {
					whatIsLoading = "Loading: something evil this way comes";
					System.out.println("ppssttt they are CEEE DEEEs");
					// Replaces the array created in the constructor. Disks spawn on the left half
					// of the world, x 50 to 960, at any height.
					enemyDisks = new Array<EnemyDisk>();
					for(int x = 0; x < 30; x++) {						
						enemyDisks.add(new EnemyDisk(MathUtils.random(50, 960), MathUtils.random(16, 1080)));	
						
						if(x == 0) {
							// The flag and delay are set on the first pass, but the loop still
							// finishes all 30 disks in this same frame.
							isEnemyDisksAdded = true;
							//set the delay timer ---->
							delayTimer = DTSpd;
							}
						}
					isEnemyDisksAdded = true;
					}
				}
				//adding just a little delay here
				if(isEnemyDisksAdded && delayTimer <= 0) {
					//everything is loaded now, so go go go!
				System.out.println("now everything is done! go go go go!");		
				isEverythingLoaded = true;
				}
			
			// Decrementing after the checks means a delay of 2 costs two frames with no step.
			if(delayTimer > 0) {
				delayTimer--;
			}
			game.batch.end();		
		} 
		else if(!isIntroMessageOver){
			//the welcome screen
			//add the message, go go go go! 
			printerLevel.render(game, camera, delta);
			
			game.font.getData().setScale(1f);
			game.font.setColor(Color.ORANGE);
			// The title's x comes from the window width in pixels while the other lines use fixed
			// world positions. Each line is drawn twice with a small offset for a shadow.
			game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth()/2 - 300, 760);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "LOAD the CD, Save the CITY!", Gdx.graphics.getWidth()/2 - 300, 760 - 2);
			
			game.font.setColor(Color.PURPLE);
			game.font.draw(game.batch, "Go load yourself into the PRINTER HEAD", 530 - 20, 664);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Go load yourself into the PRINTER HEAD", 530 - 20, 664 + 1);
			
			game.font.setColor(Color.GREEN);
			game.font.draw(game.batch, "Once you have the data: " + introMessageTimer + " units", 530 - 20, 564);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Once you have the data: " + introMessageTimer + " units", 530 - 20, 564 + 1);
			
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "You will do something that seems good! " + introMessageTimer + " units", 530 - 20, 464);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "You will do something that seems good! " + introMessageTimer + " units", 530 - 20, 464 + 1);
			
			game.font.setColor(Color.CYAN);
			game.font.draw(game.batch, "click left mouse to skip... --> this: " + introMessageTimer + " units", 630 - 20, 264);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "click left mouse to skip... --> this: " + introMessageTimer + " units", 630 - 20, 264 + 1);
			
			game.font.setColor(Color.BLACK);
			game.font.getData().setScale(1f);
			game.batch.end();
			
			// A left click ends the intro at once: the timer goes to zero and the flag is set a
			// few lines down in the same frame.
			if(Gdx.input.isButtonJustPressed(Input.Buttons.LEFT) && !Global_2.IsPaused && !isIntroMessageOver) {
				introMessageTimer = 0;
				System.out.println("this is clicking, right? :O");
			}
			
			// At one decrement per frame, 600 frames, or about ten seconds at 60 fps, if not
			// skipped.
			if(introMessageTimer > 0) {
				introMessageTimer--;
			}
			if(introMessageTimer <= 0) {
				isIntroMessageOver = true;
			}
		}
		else {
			//ONCE EVERYTHING HAS LOADED, THEN THIS HAPPENS
			
			printerLevel.render(game, camera, delta);
			// Draw order sets layering: floor, then arm and head, then player, disks, balls and
			// the HUD on top.
			printerArm.render(game, camera, delta);
			printerHead.render(game, camera, delta);
			
			
			
			
			//player render thing
			
			game.batch.setColor(player.color);
			
			// The frame is drawn 15 left of and 4 below the collision rect, with the player's tint
			// set just before.
			game.batch.draw(
					
					player.getFrame(delta, camera),
					player.rect.x - 15, player.rect.y - 4);
			game.font.getData().setScale(0.4f);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "P1", player.rect.x, player.rect.y - 1);
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "P1", player.rect.x, player.rect.y);
			game.font.getData().setScale(1f);
			
			
			// Disks removed by collisions are gone from the array. isDead skips any that remain
			// but are already dead.
			for(int d = 0; d < enemyDisks.size; d++) {
				if(!enemyDisks.get(d).isDead) {					
					game.batch.setColor(enemyDisks.get(d).color);				
					enemyDisks.get(d).render(game, camera, delta, enemyDisks, printerHead);
					

					game.batch.setColor(enemyDisks.get(d).healthBar.color);
					// The bar sits 10 right of and 50 below each disk and gets its current and
					// maximum health.
					enemyDisks.get(d).healthBar.render(game, camera, delta, enemyDisks.get(d).rect.x + 10, enemyDisks.get(d).rect.y - 50, enemyDisks.get(d).health, enemyDisks.get(d).healthMax);

				}
			}
		
			
			//for player balls, renders them
			for(int d = 0; d < player.balls.size; d++) {
				// A dead ball is no longer drawn but its explosion keeps playing until the
				// explosion itself is dead.
				if(!player.balls.get(d).isDead) {
					game.batch.setColor(player.balls.get(d).color);
					
					game.batch.draw(player.balls.get(d).getFrame(camera, delta)
							,player.balls.get(d).rect.x,player.balls.get(d).rect.y);
				}else { 
					if(!player.balls.get(d).explosion.isDead) {
						game.batch.setColor(player.balls.get(d).explosion.getColor());
						
						game.batch.draw(player.balls.get(d).explosion.getFrame(camera, delta),
								player.balls.get(d).explosion.rect.x, player.balls.get(d).explosion.rect.y);
							
					
					}
				}
			}
			
			
			//PLAYER HEALTH BAR
			game.batch.setColor(player.healthBar.color);
			// Health comes from the static Player fields, not the instance.
			player.healthBar.render(game, camera, delta, player.rect.x, player.rect.y - 60, Player.health, Player.healthMax);
			
			
			game.font.setColor(Color.WHITE);
			game.batch.setColor(Color.WHITE);
			game.font.getData().setScale(0.7f);
			game.font.getData().setScale(1f);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, player.p1displayScore, 12, 1070 - 2);
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, player.p1displayScore, 12 + 1, 1070 + 1 - 2);
			
			game.font.setColor(Color.PURPLE);
			// cd.Timer is incremented once per gameplay frame at the end of this branch, so this
			// counter shows frames played so far.
			game.font.draw(game.batch, "Download the Data -" + cd.Timer, Gdx.graphics.getWidth()/2 - 100, 1070 - 2);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Download the Data -" + cd.Timer, Gdx.graphics.getWidth()/2 - 100, 1070 + 1 - 2);
			
			game.font.setColor(Color.ORANGE);
			game.font.draw(game.batch, "Level 0", 1680, 1066 - 2);
			game.font.setColor(Color.WHITE);
			game.font.draw(game.batch, "Level 0", 1680 + 1, 1066 + 1 - 2);
			
			game.font.setColor(Color.BLACK);
			game.font.getData().setScale(1f);
			
			game.batch.end();
			
			//Music Handling here
			if(!Global_2.IsMusicPaused) {	
				// Called every frame the user has not muted music; play on an already-playing
				// Music keeps it running.
				levelMusic.play();
				
			}
			
			//collision code here
			checkEnemyDiskCollisions(enemyDisks);
			checkPlayerCollisions();
			
			
			//restart the level
			if(Gdx.input.isKeyJustPressed(Input.Keys.Q)) {
				System.out.println("\r\r\r\r\r\r\r");
				// Resources are freed before a fresh LevelZero is built. The return keeps the rest
				// of this frame from touching them.
				dispose();
				Global_2.resetPlayersStats();
				onlyGoThroughLevelEndOnce = false;
				game.setScreen(new LevelZero(game));
				return;
			}
			
			//check if dead
			if(player.dead) {
				
				System.out.println("you were killed by(with?) a bunch of CD's. How do you feel, rolled?");
				camera.position.y = 0;
				camera.position.x = 0;
				camera.update();
				dispose();
				Global_2.WhatLevel = 0;
				game.setScreen(new LoseScreen(game, deathMessage));
				return;
			
			}
			
			// While health is zero or less, this counts isDeadTimer down from 40 and starts the
			// death sound once.
			if(Player.health <= 0 && isDeadTimer > 0) {
				isDeadTimer--;
				if(!Global_2.SetVolumeToZero && !onetime) {
					onetime = true;
					death.play();
				}
				
				player.isDying = true;
			}
			
			//SIMULATOR of win condition
			if(enemyDisks.size <= 0 && !player.isDying && Player.health >= 0 && !onlyGoThroughLevelEndOnce) {
				onlyGoThroughLevelEndOnce = true;
				Player.score-= cd.Timer;
				player.updatep1ScoreDisplay();
				if(!Global_2.SetVolumeToZero && !playSoundOnce) {
					playSoundOnce = true;
					reverseSlide.play();
				}
				camera.position.y = 0;
				camera.position.x = 0;
				camera.update();
				dispose();
				
				System.out.println("you killed all the disks? maybe? oh what if they all die?");
				Player.score+= 1000;
				System.out.println("add the win screen, unless you have more time to go somewhere!");
				Global_2.WhatLevel = 1;
				game.setScreen(new CongratsScreen(game));
			}
			//SIMULATOR of win condition 2 --- Go get into the printer arm
			if(printerArm.rect.x <= 0 && !player.isDying && Player.health >= 0 && !onlyGoThroughLevelEndOnce) {
				onlyGoThroughLevelEndOnce = true;
				Player.score-= cd.Timer;
				player.updatep1ScoreDisplay();
				if(!Global_2.SetVolumeToZero && !playSoundOnce) {
					playSoundOnce = true;
					reverseSlide.play();
				}
				camera.position.y = 0;
				camera.position.x = 0;
				camera.update();
				dispose();
				
				System.out.println("you triggered the printer win condition! super points!");
				Player.score+= 10000;
				System.out.println("add the win screen, unless you have more time to go somewhere!");
				Global_2.WhatLevel = 1;
				game.setScreen(new CongratsScreen(game));
			}
			
			
			//CD's arrive ---------------->
			if(cd.ArriveTimer > 0) {
				cd.ArriveTimer--;
			}
			
			//counts the frames played, subtracted from the score at the end
			cd.Timer++;
			// Runs last so any camera shake is applied to the next frame's drawing.
			update(delta);
		}
	}
	
	private void checkPlayerCollisions() {
		// A player already touching the print head cannot be hurt by the arm. The print-head flag
		// is set to true below and is not reset anywhere in this file.
		if(player.rect.overlaps(printerArm.rect) && !player.collidingWithPrintHead && !player.isDying) {
			//hurt player
			Player.score -= 100;
			if(!Global_2.SetVolumeToZero) {				
				commonSounds.click.play();
			}
			deathMessage = "You got hit by the Printer Arm HAHA!";
			player.isDying = true;
		}
		
		if(player.rect.overlaps(printerHead.rect)) {
			player.collidingWithPrintHead = true;
		}
		
		
	}

	/**
	 * Walks the disks with an iterator so disks can be removed mid-loop. Each disk can hurt the
	 * player, be eaten by the arm, latch onto the print head and take damage from the player's
	 * balls, in that order.
	 */
	public void checkEnemyDiskCollisions(Array<EnemyDisk> enemyDisks) {
		Iterator<EnemyDisk> iter = enemyDisks.iterator();
		while(iter.hasNext()) {
			EnemyDisk d = iter.next();
			if(!d.isDead) {
				//hurt self
				if(Player.health > 0 && 
						d.rect.overlaps(player.rect)
						&& d.canHit && !d.isDying
					) {
					d.canHit = false;
					// Each hit costs 50 health and 2 points. The hit that brings health to zero or
					// below also costs 100 more points and starts the dying state.
					Player.health -= 50;
					if(!Global_2.SetVolumeToZero) {						
						commonSounds.playRandomHurtSound(6);
					}
					
					Player.score -= 2;
					if(!player.isDying && Player.health <= 0) {
						Player.score -= 100;
						
						if(!Global_2.SetVolumeToZero) {							
							commonSounds.click.play();
						}
						player.isDying = true;
						deathMessage = "CD's gotcha!";
					}
				}else {//can hit
					d.canHit = true;
				}
				
				// A disk that has touched the print head is never eaten by the arm.
				if(d.rect.overlaps(printerArm.rect) && !d.hasHitPrinterHead && !d.isDying) {
					//the arm eats the disk
					if(!Global_2.SetVolumeToZero) {						
						commonSounds.playRandomEatSound(10);
					}
					
					// isDying is set before removal. Every later check on this disk in the same
					// pass requires it to be false, so it is never removed twice.
					d.isDying = true;
					iter.remove();
					d.dispose();
				}
				
				if(d.rect.overlaps(printerHead.rect) && !d.isDying) {
					if(!Global_2.SetVolumeToZero) {						
						commonSounds.playRandomClickSound(6);
					}
					d.hasHitPrinterHead = true;
					
					
				}
				
				//hurt disks
				Iterator<Ball> iterBall =  player.balls.iterator();
				while(iterBall.hasNext()) {
					Ball b = iterBall.next();
					// One ball hits at most one disk. Its canHit is cleared and its life zeroed on
					// the first overlap.
					if(d.health > 0 && b.rect.overlaps(d.rect) && b.canHit && !b.isDead && !d.isDying) {
						b.canHit = false;
						b.ballLife = 0;
						// The damage uses the array's current size, which shrinks as disks are
						// removed during this pass.
						d.health -= getDamageBasedOnHowManyEnemyDisksThereAre(enemyDisks);
						if(!Global_2.SetVolumeToZero) {							
							commonSounds.playRandomHurtSound(3);
						}

						// One point per ball hit, and 100 more for the hit that drops the disk's
						// health to zero or below.
						Player.score++;
						if(!d.isDead && d.health <= 0) {
							Player.score += 100;
							if(!Global_2.SetVolumeToZero) {								
								boom.play();
							}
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
		if(s <= 1) {
			return 30;
		}else if(s == 2 || s == 3) {
			return 20;
		}else if(s == 4 || s == 5) {
			return 10;
		}else if(s == 6 || s == 7) {
			return 5;		
		}else if(s == 8 || s == 9) {
			return 3;		
		}else if(s == 10 || s == 11) {
			return 2;
		}else {
			return 1;
		}	
		
	}
	
	/**
	 * Damage per ball hit grows with the number of disks left. With 12 or more disks a hit does
	 * 30, with 4 or 5 it does 14, and with 1 or none it does 10, so a crowded field dies fastest.
	 */
	private int getDamageBasedOnHowManyEnemyDisksThereAre(Array<EnemyDisk> enemyDisks) {
		int s = enemyDisks.size;
		if(s <= 1) {
			return 10;
		}else if(s == 2 || s == 3) {
			return 12;
		}else if(s == 4 || s == 5) {
			return 14;
		}else if(s == 6 || s == 7) {
			return 16;		
		}else if(s == 8 || s == 9) {
			return 18;		
		}else if(s == 10 || s == 11) {
			return 20;
		}else {
			return 30;
		}	

	}
	
	
	@Override
	public void dispose () {
		enter.dispose();
		enter2.dispose();
		levelMusic.dispose();
		player.dispose();
		commonSounds.dispose();
		boom.dispose();
		death.dispose();
		reverseSlide.dispose();
		printerLevel.dispose();
		printerArm.dispose();
		printerHead.dispose();
		for(EnemyDisk d : enemyDisks) {
			d.dispose();
		}
	}
	
	
	@Override
	public void resize(int width, int height) {
		// Refits the 1920x1080 world to the new window size and recentres the camera.
		vport.update(width, height, true); // true centers the camera
		if(!levelMusic.isPlaying() && !Global_2.IsMusicPaused)
		levelMusic.play();
	}
	
	@Override
	public void hide() {
		// Music the user has paused through Global_2 is left alone here and in pause and resume.
		if(levelMusic.isPlaying() && !Global_2.IsMusicPaused)
		levelMusic.pause();
	}
	@Override
	public void pause() {
		if( levelMusic.isPlaying() && !Global_2.IsMusicPaused)
		levelMusic.pause();
	}
	@Override
	public void resume() {
		if(!levelMusic.isPlaying() && !Global_2.IsMusicPaused) 
		levelMusic.play();
	}



}

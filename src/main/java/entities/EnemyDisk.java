/*
 * Drives one 50×50 enemy disk that chases a target and reacts to other disks. Each frame, render
 * calls getFrame, which runs update and then draws the fixed texture region at rect. update first
 * refreshes the overlap flags against the other disks, then either counts down dying, stays still
 * while dead or paused, takes a random heading while crowded, or re-aims at a target every
 * walkTimerMax frames and moves along dir. The static r, l, u and d flags are shared by every
 * instance, so they reflect whichever disk was updated last.
 */
package entities;

import Global.Global_2;

import com.LD60.game.cd;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import effects.HealthBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import levelElements.CDPlayer;
import levelElements.PrinterHead;

import u.UsefulMethods;

public class EnemyDisk extends Sprite {
	public int health = 100;
	public int healthMax = 100;
	private Texture texture;
	private TextureRegion main;
	public Color color;

	public Float speed = 100f;

	public Rectangle rect;

	public boolean rmove, lmove, umove, dmove;
	public boolean isDying;

	/**
	 * Shared by all disks; getCorrectWalkingAnimation and the constructor overwrite them on every
	 * call.
	 */
	public static boolean r = false, l = false, u = false, d = false;

	private int _sw, _sh;
	protected int MoveBufferX = 0, MoveBufferY = 0;

	private Sound sfx_death, sfx_mmm;
	public int SpeedScale = 20;
	public boolean isJumping = false;

	Vector2 position = new Vector2();
	Vector2 velocity = new Vector2();
	Vector2 movement = new Vector2();
	Vector2 touch = new Vector2();

	Vector2 dir = new Vector2();
	/**
	 * sp is the start point and ep the end point of the current heading; GetDirection turns ep
	 * into the unit direction, so dir and ep end up being the same object.
	 */
	public Vector2 sp = new Vector2(0f, 0f);
	public Vector2 ep = new Vector2(0f, 0f);
	public boolean isWait = true;

	public boolean getDir;

	public boolean isDead;
	public boolean isEating;
	public boolean isFat;
	/**
	 * Never set above zero here, so isDead follows on the first update after isDying is set.
	 */
	private int isDyingTimer;
	private boolean playOnce;

	private float targetX, targetY;
	private int walkTimer;
	/**
	 * Frames between re-aims; MathUtils.random(int, int) includes both ends, so the value is 10 to
	 * 200.
	 */
	private int walkTimerMax = MathUtils.random(10, 200);
	private boolean isChosen;
	public boolean canHit = true;

	private boolean isOneEatSound;
	public HealthBar healthBar;

	public int amethystStockpile;
	public int copperStockpile;
	public int diamondStockpile;
	public int goldStockpile;
	public int platinumStockpile;
	public int rubyStockpile;
	public int sapphireStockpile;
	public int silverStockpile;
	public int topazStockpile;
	public UUID uuid = UUID.randomUUID();
	
	public boolean isHolding;
	/**
	 * Set once no other disk has overlapped this one during a scan, and never cleared, so a disk
	 * spawned inside a crowd does not pause until it has been clear once.
	 */
	private boolean isOutOfInitialCollision;
	private boolean isCollidingWithDisks;
	private int randomWalkTimer;
	private int randomWalkTimerMax = MathUtils.random(10, 200);
	
	/**
	 * Frames to stand still when crowded, reloaded from pauseTimerMax after each random heading.
	 */
	private int pauseTimer = MathUtils.random(50, 100);
	private int pauseTimerMax = MathUtils.random(50, 100);
	public boolean hasHitPrinterHead;

	/**
	 * Each instance loads its own sounds and texture, so each one needs its own dispose call.
	 */
	public EnemyDisk(int _x, int _y) {
		rect = new Rectangle();
		rect.x = _x;
		rect.y = _y;

		rect.width = 50.f;
		rect.height = 50.f;

		_sw = 50;
		_sh = 50;

		healthBar = new HealthBar(_x, _y, 50f, 2f);
		
		// Gives a one-in-two chance, since both bounds are included; chosen disks set horizontal
		// movement flags and the rest set vertical ones.
		if(MathUtils.random(1,2) == 1)
			isChosen = true;
		
		position.set(rect.getX(), rect.getY());
		sfx_death = Gdx.audio.newSound(Gdx.files.internal("sfx/pieces2.ogg"));
		sfx_mmm = Gdx.audio.newSound(Gdx.files.internal("sfx/mmm.ogg"));

		texture = new Texture(Gdx.files.internal("player.png"));
		main = new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh);
		// Each channel falls between 0.5 and 1, which keeps the tint from going dark.
		color = new Color(MathUtils.random(0.5f, 1f), MathUtils.random(0.5f, 1f), MathUtils.random(0.5f, 1f), 1f);

		// Sprite bounds stay at the origin because drawing uses rect.x and rect.y.
		setBounds(0, 0, _sw, _sh);
		setRegion(main);

		r = true;
	}

	/**
	 * Example: sp (0,0) and ep (30,40) gives (0.6,0.8); if sp equals ep, nor leaves a zero vector
	 * and the disk does not move.
	 */
	public Vector2 GetDirection(Vector2 sp, Vector2 ep) {

		// normalized direction from sp towards ep (ep is modified in place)
		return ep.sub(sp).nor();
	}

	public void update(float dt, OrthographicCamera camera, Array<EnemyDisk> enemyDisks, PrinterHead printerHead) {
		// Must run first so the pause and random-walk choices below see this frame's overlaps.
		checkCollisionsWithSelf(enemyDisks);
		if(isDying && isDyingTimer > 0) {
			if(!Global_2.SetVolumeToZero && !playOnce) {
				playOnce = true;
				sfx_death.play(1f);	
			}
			isDyingTimer--;
		}
		else {
			if(isDying && isDyingTimer <= 0)
				isDead = true;
			
			if(isDead) {
				rect.x += 0;
				rect.y += 0;
				playOnce = false;
			}
			
			else {
				// A disk that is crowded after having been clear waits out pauseTimer without
				// moving.
				if(isOutOfInitialCollision && isCollidingWithDisks && pauseTimer > 0) {
					pauseTimer--;
					rect.x += 0;
					rect.y += 0;
				}
				else {
					// With the pause spent and still crowded, it picks a random heading every
					// randomWalkTimerMax frames; the timer is also decremented further down, so on
					// this path it falls by two per frame and a maximum of 100 lasts about 50
					// frames.
					if(pauseTimer <= 0 && isCollidingWithDisks) {
						if(randomWalkTimer <= 0) {
							pauseTimer = pauseTimerMax;
							getRandomDirection();
							randomWalkTimer = randomWalkTimerMax;
						}
						if(randomWalkTimer > 0)
							randomWalkTimer--;
						walk(dt);
					}
					else {
						// walkTimer starts at 0, so the first update aims at once; between
						// re-aims, dir stays fixed even if the target moves.
						if(walkTimer <= 0) {
							walkTimer = walkTimerMax;
							sp = new Vector2(rect.x, rect.y);
							if(!isFat) {
								getClosestEnemy(printerHead);
								ep = new Vector2(targetX, targetY);
								// Set the direction towards the target
								dir = GetDirection(sp, ep);
							}	
							else {
								ep = new Vector2(0, 0 + MathUtils.random(540, 960));
								// Set the direction towards a random point on the left edge
								dir = GetDirection(sp, ep);
							}															
						}
						if(walkTimer > 0)
							walkTimer--;
						walk(dt);
					}
				}
			}
			if(randomWalkTimer > 0)
				randomWalkTimer--;
		}
		checkIfAnimationsAreDone();
		getCorrectWalkingAnimation(dt);
	}
	/**
	 * Same flow as the other update, except the target may also be the CD player.
	 */
	public void update(float dt, OrthographicCamera camera, Array<EnemyDisk> enemyDisks, PrinterHead printerHead, CDPlayer cdPlayer) {
		checkCollisionsWithSelf(enemyDisks);
		if(isDying && isDyingTimer > 0) {
			if(!Global_2.SetVolumeToZero && !playOnce) {
				playOnce = true;
				sfx_death.play(1f);	
			}
			isDyingTimer--;
		}
		else {
			if(isDying && isDyingTimer <= 0)
				isDead = true;
			
			if(isDead) {
				rect.x += 0;
				rect.y += 0;
				playOnce = false;
			}
			
			else {
				if(isOutOfInitialCollision && isCollidingWithDisks && pauseTimer > 0) {
					pauseTimer--;
					rect.x += 0;
					rect.y += 0;
				}
				else {
					if(pauseTimer <= 0 && isCollidingWithDisks) {
						if(randomWalkTimer <= 0) {
							pauseTimer = pauseTimerMax;
							getRandomDirection();
							randomWalkTimer = randomWalkTimerMax;
						}
						if(randomWalkTimer > 0)
							randomWalkTimer--;
						walk(dt);
					}
					else {
						if(walkTimer <= 0) {
							walkTimer = walkTimerMax;
							sp = new Vector2(rect.x, rect.y);
							if(!isFat) {
								getClosestEnemy(printerHead, cdPlayer);
								ep = new Vector2(targetX, targetY);
								// Set the direction towards the target
								dir = GetDirection(sp, ep);
							}	
							else {
								ep = new Vector2(0, 0 + MathUtils.random(540, 960));
								// Set the direction towards a random point on the left edge
								dir = GetDirection(sp, ep);
							}															
						}
						if(walkTimer > 0)
							walkTimer--;
						walk(dt);
					}
				}
			}
			if(randomWalkTimer > 0)
				randomWalkTimer--;
		}
		checkIfAnimationsAreDone();
		getCorrectWalkingAnimation(dt);
	}

	/**
	 * dir has unit length, so each step covers speed*dt pixels, e.g. 100 × 0.016 = 1.6 pixels.
	 */
	private void walk(float dt) {
		rect.x += dir.x * speed * dt;
		rect.y += dir.y * speed * dt;
	}

	private void getRandomDirection() {
		sp = new Vector2(rect.x, rect.y);
		// Aims at any point in a 1920×1080 area, both ends included.
		ep = new Vector2(MathUtils.random(0,1920), MathUtils.random(0,1080));
		dir = GetDirection(sp, ep);
	}
	/**
	 * isCollidingWithDisks ends up holding the result for the last live disk checked, because each
	 * miss resets it to false; dead disks, this disk itself, and any overlap while dying do not
	 * count.
	 */
	private void checkCollisionsWithSelf(Array<EnemyDisk> enemyDisks) {
		int collisionsTriggered = 0;
		
		Iterator<EnemyDisk> iter = enemyDisks.iterator();
		while (iter.hasNext()) {
			EnemyDisk other = iter.next();
			
			if(other.isDead)
				continue;
			if(other == this)
				continue;
			
			if(other.rect.overlaps(this.rect) && !isDying) {
				if(isOutOfInitialCollision)				// overlaps only count once the disk has been clear of the others
					isCollidingWithDisks = true;
				collisionsTriggered++;
			}
			else
				isCollidingWithDisks = false;
			// The hasNext check means a clear result is recorded only while more disks remain to
			// be scanned.
			if(iter.hasNext() && collisionsTriggered == 0)
				isOutOfInitialCollision = true;
		}
	}
	
	private void checkIfAnimationsAreDone() {
		// isOneEatSound is never reset, so the eating sound plays at most once per disk.
		if(isEating && !isOneEatSound) {
			isOneEatSound = true;
			if(!Global_2.SetVolumeToZero)
				sfx_mmm.play();
		}
	}

	/**
	 * The only candidate is the printer head's position shifted by 100 on each axis; targetX and
	 * targetY are set from the entry with the smallest distance key.
	 */
	private Vector2 getClosestEnemy(PrinterHead printerHead) {
		float closestDistance = 1000000f;
		Vector2 _sp = new Vector2(rect.x, rect.y);
		// Keeps the old end point in case no candidate is closer than the starting distance of
		// 1,000,000.
		Vector2 _ep = new Vector2(ep.x, ep.y);
		HashMap<Float, Vector2> _distances = new HashMap<Float, Vector2>();
		ep = new Vector2(printerHead.rect.x + 100, printerHead.rect.y +100);
		float dist = UsefulMethods.GetDistance(_sp, ep);
		if(dist < closestDistance) {
			closestDistance = dist;
			_ep = ep;
		}
		_distances.put(closestDistance, _ep);
		
		_distances.put(closestDistance, _ep);
		
		for(Float key : _distances.keySet()) {
			if(key < closestDistance)
				closestDistance = key;
		}
		
		Vector2 td = _distances.get(closestDistance);
		if(!isEmpty(td))
			setTargetToClosestItem(td.x, td.y);
		else {
			// The fallback point is returned but not stored as the target.
			td = new Vector2(960f, 540f);
		}
			
		return td;
	}

	private Vector2 getClosestEnemy(PrinterHead printerHead, CDPlayer cdPlayer) {
		float closestDistance = 1000000f;
		Vector2 _sp = new Vector2(rect.x, rect.y);
		Vector2 _ep = new Vector2(ep.x, ep.y);
		HashMap<Float, Vector2> _distances = new HashMap<Float, Vector2>();
		// The printer head counts only when it lies to the right of the disk.
		if(printerHead.rect.x > rect.x) {
			ep = new Vector2(printerHead.rect.x, printerHead.rect.y);
			float dist = UsefulMethods.GetDistance(_sp, ep);
			if(dist < closestDistance) {
				closestDistance = dist;
				_ep = ep;
			}
			_distances.put(closestDistance, _ep);
		}
		ep = new Vector2(cdPlayer.rect.x + 50, cdPlayer.rect.y + 50);
		float dist = UsefulMethods.GetDistance(_sp, ep);
		if(dist < closestDistance) {
			closestDistance = dist;
			_ep = ep;
		}
		// The key is the running minimum, so a farther CD player re-stores the nearer point:
		// printer at 300 and CD at 500 both map to key 300 and the printer position.
		_distances.put(closestDistance, _ep);
		
		_distances.put(closestDistance, _ep);
		
		// Equal distances share one key, and the later put wins.
		for(Float key : _distances.keySet()) {
			if(key < closestDistance)
				closestDistance = key;
		}
		
		Vector2 td = _distances.get(closestDistance);
		if(!isEmpty(td))
			setTargetToClosestItem(td.x, td.y);
		else {
			td = new Vector2(960f, 540f);
		}
			
		return td;
	}
	
	private boolean isEmpty(Vector2 v) {
		if(v == null)
			return true;
		return false;
	}

	private void setTargetToClosestItem(float _x, float _y) {
		targetX = _x;
		targetY = _y;
	}

	/**
	 * Ties go left or down; dt is not read.
	 */
	private void getCorrectWalkingAnimation(float dt) {
		if(isChosen) {
			if(targetX > rect.x) {
				rmove = true;
				lmove = false;
				r = true;
				l = false;
				u = false;
				d = false;
			}
				
			else if(targetX <= rect.x) {
				lmove = true;
				rmove = false;
				l = true;
				r = false;
				u = false;
				d = false;
			}
		}	
		else {
			if(targetY > rect.y) {
				umove = true;
				dmove = false;
				u = true;
				d = false;
				l = false;
				r = false;
			}
				
			else if(targetY <= rect.y) {
				dmove = true;
				umove = false;
				d = true;
				u = false;
				l = false;
				r = false;
			}
		}
	}

	/**
	 * Calling this advances the simulation, so calling it twice in one frame moves the disk twice.
	 */
	public TextureRegion getFrame(OrthographicCamera camera, float dt, Array<EnemyDisk> enemyDisks, PrinterHead printerHead) {
		update(dt, camera, enemyDisks, printerHead);
		return main;
	}
	public TextureRegion getFrame(OrthographicCamera camera, float dt, Array<EnemyDisk> enemyDisks, PrinterHead printerHead, CDPlayer cdPlayer) {
		update(dt, camera, enemyDisks, printerHead, cdPlayer);
		return main;
	}

	/**
	 * Releases this instance's own sounds and texture, which are not shared with other disks.
	 */
	public void dispose() {
		sfx_death.dispose();
		sfx_mmm.dispose();
		texture.dispose();
	}

	/**
	 * Draws at rect after updating, so the position drawn already includes this frame's movement.
	 */
	public void render(cd game, OrthographicCamera camera, float dt, Array<EnemyDisk> enemyDisks, PrinterHead printerHead) {
		game.batch.draw(getFrame(camera, dt, enemyDisks, printerHead), rect.x, rect.y);
	}
	public void render(cd game, OrthographicCamera camera, float dt, Array<EnemyDisk> enemyDisks, PrinterHead printerHead, CDPlayer cdPlayer) {
		game.batch.draw(getFrame(camera, dt, enemyDisks, printerHead, cdPlayer), rect.x, rect.y);
	}
	
}

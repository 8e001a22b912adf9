package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import effects.Ball;
import effects.HealthBar;

import u.Uinput;
import u.Uinput1;

/**
 * Player one ("P1"). It moves with the bindings in Uinput1 and shoots balls toward the mouse
 * pointer. Health and score are static, so they carry from level to level.
 */
public class Player {
	public static int health = 2000;
	public static int healthMax = 2000;
	public static int score = 0;

	private Texture texture, ballTexture, explosionTexture;
	private TextureRegion main, ballRegion, explosionRegion;
	public Color color = Color.WHITE;
	// The 50x50 image is drawn at (rect.x - 15, rect.y - 4), so the box sits inside it.
	public Rectangle rect;
	public Array<Ball> balls = new Array<Ball>();
	public HealthBar healthBar;
	public String p1displayScore;
	private int displayedScore;

	public boolean dead, isDying, collidingWithPrintHead, upLoadedData;
	private int isDyingTimer = 40;
	private long lastShotTime;

	public Player(float _x, float _y) {
		rect = new Rectangle(_x, _y, 20, 42);
		healthBar = new HealthBar(_x, _y, 50f, 4f);
		texture = new Texture(Gdx.files.internal("player.png"));
		main = new TextureRegion(texture, 0, 0, 50, 50);
		ballTexture = new Texture(Gdx.files.internal("ball.png"));
		ballRegion = new TextureRegion(ballTexture, 0, 0, 10, 10);
		explosionTexture = new Texture(Gdx.files.internal("explosion.png"));
		explosionRegion = new TextureRegion(explosionTexture, 0, 0, 40, 40);
		updatep1ScoreDisplay();
	}

	/**
	 * Advances the player one frame: moving and shooting while alive, or the dying countdown that
	 * ends in dead.
	 */
	public TextureRegion getFrame(float delta, OrthographicCamera camera) {
		if(isDying) {
			if(isDyingTimer > 0)
				isDyingTimer--;
			else
				dead = true;
		}
		else {
			int[] keys = Uinput1.bindings;
			float step = Global_2.p1Speed * delta;
			if(isHeld(keys[Uinput.UP]))
				rect.y += step;
			if(isHeld(keys[Uinput.DOWN]))
				rect.y -= step;
			if(isHeld(keys[Uinput.LEFT]))
				rect.x -= step;
			if(isHeld(keys[Uinput.RIGHT]))
				rect.x += step;

			if(isHeld(keys[Uinput.FIRE]) && Global_2.isPersonalGunUnlocked
					&& TimeUtils.timeSinceMillis(lastShotTime) >= Global_2.fireDelay) {
				lastShotTime = TimeUtils.millis();
				Vector3 mouse = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
				balls.add(new Ball(rect.x + rect.width / 2, rect.y + rect.height / 2, mouse.x, mouse.y,
						ballRegion, explosionRegion));
			}
		}

		// Balls whose explosion has ended are dropped.
		for(int i = balls.size - 1; i >= 0; i--) {
			if(balls.get(i).isDead && balls.get(i).explosion.isDead)
				balls.removeIndex(i);
		}

		if(displayedScore != score)
			updatep1ScoreDisplay();
		return main;
	}

	/** A binding is a key code or, for the low codes, a mouse button. */
	private boolean isHeld(int binding) {
		return Gdx.input.isKeyPressed(binding) || (binding <= Buttons.FORWARD && Gdx.input.isButtonPressed(binding));
	}

	public void updatep1ScoreDisplay() {
		displayedScore = score;
		p1displayScore = "P1 Score: " + score;
	}

	public void dispose() {
		texture.dispose();
		ballTexture.dispose();
		explosionTexture.dispose();
	}
}

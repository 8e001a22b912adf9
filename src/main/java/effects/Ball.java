package effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A shot of player one. It flies in a straight line for ballLife frames, then dies and leaves its
 * explosion where it was. A level ends it early on a hit by setting ballLife to 0.
 */
public class Ball {
	public Rectangle rect;
	public Color color = Color.YELLOW;
	public boolean isDead;
	public boolean canHit = true;
	public int ballLife = 100;
	public Explosion explosion;
	private float speed = 800;
	private Vector2 dir;
	private TextureRegion main, explosionRegion;

	/** Starts centred on (_x, _y) and flies toward (targetX, targetY). */
	public Ball(float _x, float _y, float targetX, float targetY, TextureRegion region, TextureRegion _explosionRegion) {
		main = region;
		explosionRegion = _explosionRegion;
		rect = new Rectangle(_x - region.getRegionWidth() / 2f, _y - region.getRegionHeight() / 2f,
				region.getRegionWidth(), region.getRegionHeight());
		dir = new Vector2(targetX - _x, targetY - _y).nor();
	}

	/**
	 * Drawing a frame also moves the ball, so it must be called once per frame while it lives.
	 */
	public TextureRegion getFrame(OrthographicCamera camera, float dt) {
		if(ballLife <= 0) {
			isDead = true;
			explosion = new Explosion(rect.x + rect.width / 2, rect.y + rect.height / 2, explosionRegion);
		}
		else {
			rect.x += dir.x * speed * dt;
			rect.y += dir.y * speed * dt;
			ballLife--;
		}
		return main;
	}
}

package effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * The blast a ball leaves where it ends. It fades out and is dead after explosionLife frames.
 */
public class Explosion {
	public Rectangle rect;
	public boolean isDead;
	private TextureRegion main;
	private Color color = new Color(1f, 0.6f, 0.1f, 1f);
	private int explosionLifeMax = 20;
	private int explosionLife = explosionLifeMax;

	/** Centred on (_x, _y). */
	public Explosion(float _x, float _y, TextureRegion region) {
		main = region;
		rect = new Rectangle(_x - region.getRegionWidth() / 2f, _y - region.getRegionHeight() / 2f,
				region.getRegionWidth(), region.getRegionHeight());
	}

	public Color getColor() {
		color.a = (float) explosionLife / explosionLifeMax;
		return color;
	}

	public TextureRegion getFrame(OrthographicCamera camera, float dt) {
		explosionLife--;
		if(explosionLife <= 0)
			isDead = true;
		return main;
	}
}

package effects;

import com.LD60.game.cd;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

/**
 * A bar whose length shows health against healthMax. The screens set the batch colour from color
 * before rendering it.
 */
public class HealthBar {
	// One texture serves every bar, since each disk has a bar of its own.
	private static Texture texture;
	public Color color = Color.GREEN;
	private float width, height;

	public HealthBar(float _x, float _y, float _width, float _height) {
		width = _width;
		height = _height;
		if(texture == null)
			texture = new Texture(Gdx.files.internal("healthBar.png"));
	}

	/**
	 * Draws the bar at (x, y), width * health / healthMax long; no health draws nothing.
	 */
	public void render(cd game, OrthographicCamera camera, float dt, float x, float y, int health, int healthMax) {
		game.batch.draw(texture, x, y, width * Math.max(health, 0) / healthMax, height);
	}
}

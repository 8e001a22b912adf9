/*
 * Loads a 1920 by 1080 image per instance and draws it, tinted by color, with its lower-left
 * corner at rect on each render call. It never moves, and dispose must be called to free the
 * texture.
 */
package levelElements;

import com.LD60.game.cd;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MountainLevel extends Sprite {
	
	private TextureRegion main;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();
	private int _sw, _sh;
	public boolean isClicked, isShowing;
	
	public MountainLevel(final float _x, final float _y) {
		rect.x = (int) _x;
		rect.y = (int) _y;
		rect.width = 1920;
		rect.height = 1080;
		_sw = 1920;
		_sh = 1080;
		texture = new Texture(Gdx.files.internal("mountainLevel.png"));
		// Takes the texture's top-left 1920 by 1080 pixels, since 0 * 1920 and 0 * 1080 are both
		// 0.
		main = new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh);
		color = Color.WHITE;
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		this.setRegion(main);
	}

	public TextureRegion getTextureRegion() {
		return main;
	}
	
	public void render(final cd game, OrthographicCamera camera, final float dt) {
		game.batch.setColor(color);
		// The size drawn comes from the region, so it matches rect here; camera and dt go unused.
		game.batch.draw(getTextureRegion(), rect.x, rect.y);
	}
	
	public void dispose() {
		texture.dispose();
	}
}

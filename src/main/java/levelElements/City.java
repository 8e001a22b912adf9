/*
 * Loads a 170 by 150 image once per instance and draws it at the rect position on each render
 * call. It is untinted unless color is changed, nothing moves it, and dispose frees its texture.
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

public class City extends Sprite {
	
	private TextureRegion main;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();
	private int _sw, _sh;
	public boolean isClicked, isShowing;
	
	public City(final float _x, final float _y) {
		rect.x = (int) _x;
		rect.y = (int) _y;
		rect.width = 170;
		rect.height = 150;
		_sw = 170;
		_sh = 150;
		texture = new Texture(Gdx.files.internal("city.png"));
		// The region is the texture's top-left 170 by 150 pixels, matching rect's size here.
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
		// The camera and dt arguments are not read; only rect.x and rect.y place the image.
		game.batch.draw(getTextureRegion(), rect.x, rect.y);
	}
	
	public void dispose() {
		texture.dispose();
	}
}

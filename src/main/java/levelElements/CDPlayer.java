/*
 * Loads a 200 by 200 image from the internal assets and keeps its world position in rect. Each
 * render call draws it at that position on the batch of the passed game object. Nothing here moves
 * it. Each instance owns its own texture, so dispose must be called once when the object is
 * dropped.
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

public class CDPlayer extends Sprite {
	
	private TextureRegion main;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();
	private int _sw, _sh;
	public boolean isClicked, isShowing;
	
	public CDPlayer(final float _x, final float _y) {
		rect.x = (int) _x;
		rect.y = (int) _y;
		rect.width = 180;
		rect.height = 180;
		_sw = 200;
		_sh = 200;
		texture = new Texture(Gdx.files.internal("cdPlayer.png"));
		// Column 0, row 0 of a 200-pixel grid (0 * 200 = 0), so the region covers the texture's
		// top-left 200 by 200 pixels.
		main = new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh);
		color = Color.WHITE;
		setBounds(0, 0, _sw, _sh);
		// The Sprite bounds and origin are set at 0,0, but render places the image only by rect.x
		// and rect.y.
		setOriginCenter();
		this.setRegion(main);
	}

	public TextureRegion getTextureRegion() {
		return main;
	}
	
	public void render(final cd game, OrthographicCamera camera, final float dt) {
		game.batch.setColor(color);
		// The drawn size comes from the region, 200 by 200, not from rect's 180 by 180. Any
		// overlap test against rect therefore covers less than the visible image.
		game.batch.draw(getTextureRegion(), rect.x, rect.y);
	}
	
	public void dispose() {
		texture.dispose();
	}
}

/*
 * Draws a 100 by 100 image at rect, and draws nothing at all while isDead is set. Once
 * isHitByPrinter is set, each render snaps it to the x of the given PrinterArm and to the stored
 * hitY, so it travels with the arm. Each instance loads its own texture, which dispose frees.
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

public class Cactus extends Sprite {
	
	private TextureRegion main;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();
	private int _sw, _sh;
	public boolean isClicked, isShowing, isDead, isHitByPrinter;
	/**
	 * Height used while isHitByPrinter is set, so the caller must set it before raising that flag.
	 */
	public float hitY;
	
	public Cactus(final float _x, final float _y) {
		rect.x = (int) _x;
		rect.y = (int) _y;
		rect.width = 100;
		rect.height = 100;
		_sw = 100;
		_sh = 100;
		texture = new Texture(Gdx.files.internal("cactus.png"));
		main = new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh);
		color = Color.WHITE;
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		this.setRegion(main);
	}

	public TextureRegion getTextureRegion() {
		return main;
	}
	
	public void render(final cd game, OrthographicCamera camera, final float dt, PrinterArm printer) {
		// Dead objects are neither drawn nor repositioned, so their rect keeps its last value.
		if (!isDead) {
			if (isHitByPrinter) {
				// Overwrites rect itself, so if the flag is later cleared the object stays at the
				// arm's last x and at hitY.
				rect.x = printer.rect.x;
				rect.y = hitY;
				game.batch.setColor(color);
				game.batch.draw(getTextureRegion(), rect.x, rect.y);
			}
			else {
				game.batch.setColor(color);
				game.batch.draw(getTextureRegion(), rect.x, rect.y);
			}	
		}
	}
	
	public void dispose() {
		texture.dispose();
	}
}

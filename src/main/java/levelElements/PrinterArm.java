/*
 * A 100 wide, 1080 tall image drawn at rect and pushed left after each draw, by one unit on
 * Global_2.WhatLevel 0 and two on other levels. Cactus and Timber objects flagged as hit copy this
 * rect.x on their own render, so they move with it.
 */
package levelElements;

import Global.Global_2;

import com.LD60.game.cd;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class PrinterArm extends Sprite {
	
	private TextureRegion main;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();
	private int _sw, _sh;
	public boolean isClicked, isShowing;
	
	public PrinterArm(final float _x, final float _y) {
		rect.x = (int) _x;
		// Only the x changes after construction, so the arm keeps its starting height.
		rect.y = (int) _y;
		rect.width = 100;
		rect.height = 1080;
		_sw = 100;
		_sh = 1080;
		texture = new Texture(Gdx.files.internal("printerArm.png"));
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
		// Draws before stepping, so hit objects that read rect.x afterwards in the same frame get
		// the already shifted value.
		game.batch.draw(getTextureRegion(), rect.x, rect.y);

		// The step is a fixed count per call with no dt, so a frame-rate change alters the speed;
		// at 30 calls a second, level 1 moves 60 units.
		if(Global_2.WhatLevel==0){
			rect.x -= 1;
		}
		else {rect.x -=2;}
	}
	
	public void dispose() {
		texture.dispose();
	}
}

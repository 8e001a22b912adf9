/*
 * Pool that builds a fresh Cactus at 0,0, loading another texture, whenever obtain finds none
 * free.
 */
package levelElements;

import com.badlogic.gdx.utils.Pool;

public class CactusHolder extends Pool<Cactus>{
	@Override
	protected Cactus newObject() {
		return new Cactus(0, 0);
	}
}

/*
 * Pool that creates a Timber at 0,0, with its own texture, when obtain has none free.
 */
package levelElements;

import com.badlogic.gdx.utils.Pool;

public class Forest extends Pool<Timber> {
	@Override
	protected Timber newObject() {
		return new Timber(0, 0);
	}
}

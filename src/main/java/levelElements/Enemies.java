/*
 * Pool that creates an EnemyDisk at 0,0 when obtain finds no free instance.
 */
package levelElements;

import com.badlogic.gdx.utils.Pool;

import entities.EnemyDisk;

public class Enemies extends Pool<EnemyDisk> {
	@Override
	protected EnemyDisk newObject() {
		return new EnemyDisk(0, 0);
	}
}

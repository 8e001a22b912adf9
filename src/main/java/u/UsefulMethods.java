package u;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Small helpers shared by the screens and entities.
 */
public class UsefulMethods {

	/**
	 * One step of a camera shake: moves the camera by minShake to maxShake units, in a random
	 * direction on each axis. The caller updates the camera and restores its position afterwards.
	 */
	public static void MoveCameraAroundRandomly(OrthographicCamera camera, int minShake, int maxShake) {
		camera.position.x += MathUtils.randomSign() * MathUtils.random(minShake, maxShake);
		camera.position.y += MathUtils.randomSign() * MathUtils.random(minShake, maxShake);
	}

	public static float GetDistance(Vector2 a, Vector2 b) {
		return a.dst(b);
	}
}

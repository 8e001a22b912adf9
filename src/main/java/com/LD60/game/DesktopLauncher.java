/*
 * Configures a desktop window titled "Load CD; Save City" and sized cd.VW by cd.VH, then runs a
 * new cd application in it.
 */
package com.LD60.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a 1920x1080 desktop window.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Load CD; Save City");
		config.setWindowedMode(cd.VW, cd.VH);
		new Lwjgl3Application(new cd(), config);
	}
}

package com.selvedex.sweetdream.SweetUtils;

/**
 * Places things by percent of the screen: for example, with C.WIDTH 1280, 50 gives 640. Heights
 * are measured from the bottom, as libGDX draws.
 */
public class ClassicArrayManager {

	public static float getWidth_screen(float percent) {
		return C.WIDTH * percent / 100f;
	}

	public static float getHeight_screen(float percent) {
		return C.HEIGHT * percent / 100f;
	}
}

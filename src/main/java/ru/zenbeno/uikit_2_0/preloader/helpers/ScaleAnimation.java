/*
 * Linearly interpolates a Circle's scale between two floats; with float division, endTime 0 gives
 * infinity or NaN rather than throwing.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

public class ScaleAnimation implements Animation {

	final float from;
	final float range;

	public ScaleAnimation(float from, float to) {
		this.from = from;
		range = to - from;
	}

	@Override
	public void update(Circle circle, int currentTime, int endTime) {
		float scale = from + (range * currentTime / endTime);
		circle.setScale(scale);
	}
}

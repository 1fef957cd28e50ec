/*
 * Forwards the same time value to several Animated objects in array order.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

public class AnimatorSet implements Animated {

	final Animated[] animated;

	public AnimatorSet(Animated... animated) {
		this.animated = animated;
	}

	@Override
	public void animate(int currentTime) {
		for (Animated animated : animated) {
			animated.animate(currentTime);
		}
	}
}

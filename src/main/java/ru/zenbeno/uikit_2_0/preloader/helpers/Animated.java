/*
 * Contract for objects driven by one integer time value per frame.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

public interface Animated {

	void animate(int currentTime);
}

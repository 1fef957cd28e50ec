/*
 * Contract for applying progress currentTime out of endTime to a Circle.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

public interface Animation {

	void update(Circle circle, int currentTime, int endTime);
}

/*
 * Holds one Animation with its absolute window, precomputed duration and the running flag that
 * Animator uses to apply a final frame.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

class ScheduledAnimation {

	final Animation animation;
	final int timeFrom;
	final int timeTo;
	final int duration;
	boolean isRunning;

	public ScheduledAnimation(Animation animation, int timeFrom, int timeTo) {
		this.animation = animation;
		this.timeFrom = timeFrom;
		this.timeTo = timeTo;
		duration = timeTo - timeFrom;
	}
}

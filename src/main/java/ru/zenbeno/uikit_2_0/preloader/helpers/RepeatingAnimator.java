/*
 * Loops a wrapped Animated forever. Each period is the start offset plus the iteration duration
 * plus the trailing delay, and within it the wrapped object sees time counted from the iteration
 * start.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

public class RepeatingAnimator implements Animated {

	final Animated animated;
	final int iterationTimeStart;
	final int iterationTimeEnd;
	final int delayAfter;
	final int totalDuration;

	public RepeatingAnimator(Animated animated, int iterationTimeStart, int iterationDuration, int delayAfter) {
		this.animated = animated;
		this.iterationTimeStart = iterationTimeStart;
		iterationTimeEnd = iterationTimeStart + iterationDuration;
		this.delayAfter = delayAfter;
		totalDuration = iterationTimeEnd + delayAfter;
	}

	@Override
	public void animate(int currentTime) {
		// With start 100, duration 400 and delay 200, the period is 700; time 1000 gives 300,
		// which is passed on as 200. Times outside the window call nothing.
		int iterationTime = currentTime % totalDuration;
		if (iterationTime >= iterationTimeStart && iterationTime <= iterationTimeEnd) {
			animated.animate(iterationTime - iterationTimeStart);
		}
	}
}

/*
 * Drives one Circle through animations scheduled on absolute time windows. Each animate call hands
 * every in-window animation its time relative to the window start; both window ends are inclusive.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import java.util.ArrayList;
import java.util.List;

public class Animator implements Animated {

	final Circle circle;
	final List<ScheduledAnimation> scheduledAnimations;

	public Animator(Circle circle) {
		this.circle = circle;
		scheduledAnimations = new ArrayList<>();
	}

	public Animator add(Animation animation, int timeFrom, int timeTo) {
		scheduledAnimations.add(new ScheduledAnimation(animation, timeFrom, timeTo));
		return this;
	}

	@Override
	public void animate(int currentTime) {
		for (ScheduledAnimation animation : scheduledAnimations) {
			if (currentTime >= animation.timeFrom && currentTime <= animation.timeTo) {
				animation.animation.update(circle, currentTime - animation.timeFrom, animation.duration);
				animation.isRunning = true;
			} else if (animation.isRunning) {
				animation.animation.update(circle, animation.duration, animation.duration);
				animation.isRunning = false;
			}
		}
	}
}

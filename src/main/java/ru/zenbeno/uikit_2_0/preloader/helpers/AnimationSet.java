/*
 * Combines several Animation instances into one and forwards each update to all of them in
 * insertion order, so a later one overwrites any property an earlier one set.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet implements Animation {

	final List<Animation> animations = new ArrayList<>();

	public AnimationSet add(Animation animation) {
		animations.add(animation);
		return this;
	}

	@Override
	public void update(Circle circle, int currentTime, int endTime) {
		for (Animation animation : animations) {
			animation.update(circle, currentTime, endTime);
		}
	}
}

/*
 * AnimatorListener where only onAnimationEnd must be implemented; the other callbacks default to
 * doing nothing.
 */
package ru.zenbeno.uikit.interfaces;

import android.animation.Animator;

public interface IAnimationEnd extends Animator.AnimatorListener {

	@Override
	default void onAnimationCancel(Animator acimator) {

	}

	@Override
	void onAnimationEnd(Animator acimator);

	@Override
	default void onAnimationRepeat(Animator acimator) {

	}

	@Override
	default void onAnimationStart(Animator acimator) {

	}
}

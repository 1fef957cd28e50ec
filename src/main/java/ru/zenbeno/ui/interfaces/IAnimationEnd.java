/*
 * Animator listener whose start, cancel and repeat callbacks default to no-ops, so implementers,
 * including lambdas, supply only onAnimationEnd.
 */
package ru.zenbeno.ui.interfaces;

import android.animation.Animator;

public interface IAnimationEnd extends Animator.AnimatorListener {
	
	@Override
	default void onAnimationStart(Animator animation) {}

	@Override
	void onAnimationEnd(Animator animation);

	@Override
	default void onAnimationCancel(Animator animation) {}

	@Override
	default void onAnimationRepeat(Animator animation) {}

}

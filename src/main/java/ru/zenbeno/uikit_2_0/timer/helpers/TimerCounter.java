/*
 * Shows one digit with two stacked Labels and animates a change by moving the current label out
 * while the next label moves in. Callers set text through setNextTime() or setCurrentTime() and
 * then call animateCounter(). When the animations end, the two labels swap roles so the same pair
 * can be reused on every change. hide() reuses the outgoing animation to fade the digit out before
 * setting the whole counter to GONE, and resetCounter() clears that state for a new countdown.
 */
package ru.zenbeno.uikit_2_0.timer.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public class TimerCounter extends FrameLayout {

	/**
	 * Both animators share this duration and start together, so outgoing and incoming motion stay
	 * in step.
	 */
	private static final int DURATION = 300;
	private static final int ALPHA_MIN = 0;
	private static final int ALPHA_MAX = 1;
	private static final String EMPTY = "";

	private Label countCurrent;
	private Label countNext;
	private ValueAnimator animatorAscending;
	private ValueAnimator animatorDescending;
	/**
	 * Set by hide() and cleared by resetCounter(); while true, the animation ends by removing the
	 * counter instead of showing a new label.
	 */
	private boolean hide = false;

	public TimerCounter(Context context) {
		this(context, null);
	}

	public TimerCounter(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimerCounter(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.uikit_timer_counter, this);

		initCounters();
		initAnimators();
	}

	private void initAnimators() {

		final int marginOffset = getContext().getResources().getDimensionPixelSize(R.dimen.uikit_timer_counter_margin_bottom);
		final int marginTopOffset = getContext().getResources().getDimensionPixelSize(R.dimen.uikit_timer_counter_margin_top);

		// One animator grows the outgoing label's top margin from 0; the other shrinks the
		// incoming label's bottom margin down to 0.
		animatorAscending = ValueAnimator.ofInt(0, marginTopOffset).setDuration(DURATION);
		animatorDescending = ValueAnimator.ofInt(marginOffset, 0).setDuration(DURATION);

		animatorAscending.addUpdateListener(animation -> {
			final int marginTop = (int) animation.getAnimatedValue();
			KitViewHelper.setLpMarginWrap(countCurrent,
				KitViewHelper.Offsets.top(marginTop));
			// Opacity falls as the margin grows, e.g. halfway through the margin gives alpha 0.5,
			// and the full offset gives 0.
			countCurrent.setAlpha(ALPHA_MAX - ((float) marginTop / marginTopOffset));
		});

		animatorDescending.addUpdateListener(animation -> {
			final int marginBottom = (int) animation.getAnimatedValue();
			KitViewHelper
				.setLpMarginWrap(countNext, KitViewHelper.Offsets.bottom(marginBottom));
			// The incoming label goes from alpha 0 at the full bottom offset to 1 when its margin
			// reaches 0.
			countNext.setAlpha(ALPHA_MAX - ((float) marginBottom / marginOffset));
		});

		animatorAscending.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Only a hide() request turns the finished outgoing animation into removing the
				// view.
				if (hide) {
					setVisibility(GONE);
				}
			}
		});

		animatorDescending.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {

				// Pins the final opacities, which the last update frame may not have reached.
				if (!hide) {
					countCurrent.setAlpha(ALPHA_MIN);
					countNext.setAlpha(ALPHA_MAX);
				}

				// Swaps roles so the label now on screen becomes current for the next change.
				Label tmp = countCurrent;
				countCurrent = countNext;
				countNext = tmp;

				// Moves the label that just left back to the starting offset for the next incoming
				// animation.
				KitViewHelper.setLpMarginWrap(countNext, KitViewHelper.Offsets.bottom(marginOffset));
			}
		});
	}

	private void initCounters() {
		countCurrent = (Label) findViewById(R.id.countCurrent);
		countNext = (Label) findViewById(R.id.countNext);
	}

	/**
	 * Animates whatever text is already in the labels, so callers set the next value first.
	 */
	public TimerCounter animateCounter() {
		animatorAscending.start();
		animatorDescending.start();
		return this;
	}

	public TimerCounter hide() {
		hide = true;
		// The next label stays out, so the animation only fades the current digit away.
		countNext.setVisibility(GONE);
		// Animates only while visible, so repeated calls after the counter is GONE change nothing
		// on screen.
		if (getVisibility() == VISIBLE) {
			animateCounter();
		}
		return this;
	}

	public TimerCounter resetCounter() {
		hide = false;
		countNext.setText(EMPTY);
		countCurrent.setText(EMPTY);
		countNext.setVisibility(VISIBLE);
		countCurrent.setVisibility(VISIBLE);
		countNext.setAlpha(ALPHA_MAX);
		countCurrent.setAlpha(ALPHA_MAX);
		return this;
	}

	/**
	 * Changes the shown value with no animation.
	 */
	public TimerCounter setCurrentTime(int time) {
		countCurrent.setText(Integer.toString(time));
		return this;
	}

	public TimerCounter setNextTime(int time) {
		countNext.setText(Integer.toString(time));
		// Undoes the GONE state that hide() may have left on this label.
		countNext.setVisibility(VISIBLE);
		return this;
	}

	public TimerCounter setWhiteTheme() {
		countCurrent.setTextColor(getResources().getColor(R.color.uikit_inverse));
		countNext.setTextColor(getResources().getColor(R.color.uikit_inverse));
		return this;
	}
}

/*
 * Draws a countdown as a shrinking ring with one or two animated digits inside. start() resets the
 * ProgressCircle and the three TimerCounters, then runs a CountDownTimer that ticks every 10 ms.
 * Each tick updates the ring, but the digits change only when the whole-second count changes:
 * two-digit values go to the tens and units counters, lower values go to the single counter. When
 * the countdown finishes it notifies the listener, then either hides the view or shows 0. cancel()
 * stops the countdown, and it also runs when the view is detached.
 */
package ru.zenbeno.uikit_2_0.timer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.timer.helpers.ProgressCircle;
import ru.zenbeno.uikit_2_0.timer.helpers.TimerCounter;

public class Timer extends FrameLayout {

	private static final int MILLIS = 1000;
	/**
	 * The short tick interval keeps the ring smooth; digit updates are rate-limited separately in
	 * onTick.
	 */
	private static final int INTERVAL = 10; // millis
	private static final int TIME_MIN = 1;
	private static final int TIME_MAX = 99; // max two-digit
	/**
	 * Threshold between one and two displayed digits, and also the divisor that splits a value
	 * into tens and units.
	 */
	private static final int MIN_DUAL_TIMER_VALUE = 10;


	private TimerCounter dualCounterFirstDigit;
	private TimerCounter dualCounterSecondDigit;
	private TimerCounter singleCounterDigit;
	private ProgressCircle progress;
	private CountDownTimer countDownTimer;
	private KitFinishListener finishListener;
	private boolean hideOnFinish;

	/**
	 * Lets the first dual update animate the tens digit even when its value would not normally
	 * change.
	 */
	private boolean isFirstTick = true;
	/**
	 * Last whole-second value shown; start() sets it to 0 so the first tick always counts as a
	 * change.
	 */
	private int time = 0;

	public Timer(Context context) {
		this(context, null);
	}

	public Timer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Timer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitTimer);
		hideOnFinish = a.getBoolean(R.styleable.UiKitTimer_hide_on_finish, false);
		final boolean isWhiteTheme = a.getBoolean(R.styleable.UiKitTimer_white_theme, false);
		a.recycle();

		init(isWhiteTheme);
	}

	private void applyWhiteTheme() {
		dualCounterFirstDigit.setWhiteTheme();
		dualCounterSecondDigit.setWhiteTheme();
		singleCounterDigit.setWhiteTheme();
		progress.setWhiteTheme();
	}

	/**
	 * The anonymous timer captures the total length so each tick can scale the remaining time onto
	 * the ring.
	 */
	private CountDownTimer createCountDownTimer(final int progressLengthMilliSeconds) {

		return new CountDownTimer(progressLengthMilliSeconds, INTERVAL) {
			@Override
			public void onFinish() {
				if (finishListener != null) {
					finishListener.finish();
				}
				// Without hiding, the ring is cleared and the single digit animates to 0, because
				// ticks never display 0 themselves.
				if (hideOnFinish) {
					setVisibility(INVISIBLE);
				} else {
					progress.setProgress(0);
					singleCounterDigit.setNextTime(0).animateCounter();
				}
			}

			@Override
			public void onTick(long millisUntilFinished) {

				// Remaining fraction scaled to the ring maximum, e.g. 2500 ms left of 5000 gives
				// 100 * 2500 / 5000 = 50.
				float progressValue = (float) (progress.getMax() * millisUntilFinished) / progressLengthMilliSeconds;
				progress.setProgress(progressValue);

				// Rounds up so a value is shown until it is fully used, e.g. 9001 ms gives 10 and
				// 9000 ms gives 9.
				final int secondsLeft = ((int) Math.ceil(millisUntilFinished / (float) MILLIS));

				// Most ticks change only the ring; counters animate at most once per whole second.
				if (secondsLeft != time) {

					time = secondsLeft;
					if (secondsLeft >= MIN_DUAL_TIMER_VALUE) {
						dualCounterTick();
					} else {
						singleCounterTick();
						// These calls repeat on every later second, but TimerCounter.hide() only
						// animates while the counter is still visible.
						dualCounterFirstDigit.hide();
						dualCounterSecondDigit.hide();
					}
					isFirstTick = false;
				}
			}
		};
	}

	private void dualCounterTick() {
		dualCounterFirstDigit.setVisibility(VISIBLE);
		dualCounterSecondDigit.setVisibility(VISIBLE);
		singleCounterDigit.setVisibility(GONE);

		final int firstDigit = time / MIN_DUAL_TIMER_VALUE;
		// The tens digit animates on the first tick or when time + 1 is a multiple of 10, e.g. 20
		// to 19; at 18, 19 % 10 is 9, so the tens digit 1 is set without animation.
		final boolean isZero = !isFirstTick && (getRemainder(time + 1) != 0);

		if (isZero) {
			dualCounterFirstDigit.setCurrentTime(firstDigit);
		} else {
			dualCounterFirstDigit.setNextTime(firstDigit).animateCounter();
		}
		// The units digit animates on every second, e.g. 19 shows 9.
		dualCounterSecondDigit.setNextTime(getRemainder(time)).animateCounter();
	}

	private int getRemainder(final int value) {
		return value % MIN_DUAL_TIMER_VALUE;
	}

	private void init(final boolean isWhiteTheme) {
		inflate(getContext(), R.layout.uikit_timer, this);

		progress = (ProgressCircle) findViewById(R.id.progress);
		dualCounterFirstDigit = (TimerCounter) findViewById(R.id.dualCounterFirstDigit);
		dualCounterSecondDigit = (TimerCounter) findViewById(R.id.dualCounterSecondDigit);
		singleCounterDigit = (TimerCounter) findViewById(R.id.singleCounterDigit);

		if (isWhiteTheme) {
			applyWhiteTheme();
		}
	}

	private void singleCounterTick() {
		singleCounterDigit.setVisibility(VISIBLE);
		singleCounterDigit.setNextTime(time).animateCounter();
	}

	/**
	 * Leaves visibility and the digits as they are and clears only the ring.
	 */
	public Timer cancel() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		progress.setProgress(0);
		return this;
	}

	public Timer hideOnFinish() {
		hideOnFinish = true;
		return this;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops ticks from updating views after the view leaves the window.
		cancel();
	}

	public Timer setFinishListener(KitFinishListener listener) {
		this.finishListener = listener;
		return this;
	}

	public Timer setWhiteTheme() {
		applyWhiteTheme();
		return this;
	}

	public Timer start(final int seconds) {
		isFirstTick = true;
		time = 0;
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		setVisibility(VISIBLE);

		progress.setProgressMax();
		// Up to 10 seconds starts with only the single counter; resetCounter() clears any old text
		// and hide state first.
		final boolean isSingleTimer = seconds <= MIN_DUAL_TIMER_VALUE;
		dualCounterFirstDigit.resetCounter().setVisibility(isSingleTimer ? GONE : VISIBLE);
		dualCounterSecondDigit.resetCounter().setVisibility(isSingleTimer ? GONE : VISIBLE);
		singleCounterDigit.resetCounter().setVisibility(isSingleTimer ? VISIBLE : GONE);
		// Seconds become the countdown length in ms, e.g. 15 gives 15000.
		countDownTimer = createCountDownTimer(seconds * MILLIS).start();

		return this;
	}
}

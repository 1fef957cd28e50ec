/*
 * Shows a countdown badge with an icon, an optional pulsing glow and a color that changes once the
 * alarm threshold is reached. showDynamic stores the total and alarm seconds and enables the
 * countdown. updateTimer runs the countdown only while it is enabled, attached and shown, and
 * otherwise cancels the timer and the glow. Each tick writes the remaining seconds back into
 * secondsTotal, so a restart after a detach or hide resumes from the last value.
 */
package ru.zenbeno.uikit_2_0.badge_timer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_timer.helpers.BadgeTimerState;
import ru.zenbeno.uikit_2_0.badge_timer.helpers.TimeFormatter;
import ru.zenbeno.uikit_2_0.badge_timer.helpers.TimerBadgeCountDownTimer;
import ru.zenbeno.uikit_2_0.label.Label;

public final class BadgeTimer extends FrameLayout { // TODO наследоваться от чего лучше?

	private static final float ALPHA_MIN = 0f;
	private static final float ALPHA_MAX = 1f;
	/**
	 * Milliseconds for each fade and for the first delay, so one glow cycle is one second in and
	 * one second out.
	 */
	private static final int ANIMATION_STEP = 1000;

	private int state;
	private boolean useAnimation;
	private TimerBadgeCountDownTimer timer;
	private TimeFormatter formatter;

	private boolean isVisible;
	private boolean isCountdownEnabled;
	private boolean isAttachedToWindow;

	/**
	 * Overwritten on each tick with the remaining seconds and read again when the countdown
	 * restarts.
	 */
	private int secondsTotal;
	/**
	 * The badge enters ALARM once the remaining seconds drop to this value or below, so 0 switches
	 * it only at the end.
	 */
	private int secondsAlarm;

	private Label tvText;
	private ImageView icon;
	private ImageView iconGlow;

	private AnimatorSet animatorSet;

    /* Constructor */

	public BadgeTimer(@NonNull Context context) {
		this(context, null);
	}

	public BadgeTimer(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BadgeTimer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.UiKitTimerBadge);
		state = styles.getInteger(R.styleable.UiKitTimerBadge_timer_badge_state, BadgeTimerState.DEFAULT);
		useAnimation = styles.getBoolean(R.styleable.UiKitTimerBadge_timer_badge_glow, false);
		styles.recycle();
		init();
	}


    /* Business logic */

	private void init() {
		inflate(getContext(), R.layout.uikit_badge_timer, this);
		formatter = new TimeFormatter(this::getContext);
		tvText = findViewById(R.id.text);
		icon = findViewById(R.id.icon);
		iconGlow = findViewById(R.id.icon_glow);
		setColors();
	}

	private void setColors() {
		@ColorInt int color = ContextCompat.getColor(getContext(), state == BadgeTimerState.DEFAULT ? R.color.uikit_spb_sky_3 : R.color.uikit_fury);
		tvText.setTextColor(color);
		icon.setColorFilter(color);
	}

	private void startAnimation() {
		stopAnimation();

		animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(iconGlow, View.ALPHA, ALPHA_MIN, ALPHA_MAX).setDuration(ANIMATION_STEP);
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(iconGlow, View.ALPHA, ALPHA_MAX, ALPHA_MIN).setDuration(ANIMATION_STEP);
		animatorSet.playSequentially(fadeIn, fadeOut);
		animatorSet.setStartDelay(ANIMATION_STEP);
		// The end listener restarts the set without delay, which gives an endless loop after the
		// first one-second pause.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animatorSet.setStartDelay(0);
				animatorSet.start();
			}
		});
		animatorSet.start();
	}

	private void startTimer() {
		isCountdownEnabled = true;
		updateTimer();
	}

	private void startTimerInternal() {
		// On a resume that is already in ALARM, the glow restarts here, because the tick callback
		// starts it only on the switch into ALARM.
		if (useAnimation && state == BadgeTimerState.ALARM) {
			startAnimation();
		}
		// One instance is kept across pauses because its cancel time lets the next start subtract
		// the paused interval; for example, 60 seconds left and a 5-second pause restart at 55.
		if (timer == null) {
			timer = new TimerBadgeCountDownTimer(formatter);
		}
		timer.setCountDownTimer(secondsTotal, (seconds, time) -> {
			secondsTotal = seconds;
			tvText.setText(time);
			// Сигнал тревоги
			if (seconds <= secondsAlarm) {
				if (useAnimation && state != BadgeTimerState.ALARM) {
					startAnimation();
				}
				// setState returns early when the state is already ALARM, so later ticks do not
				// reapply the colors.
				setState(BadgeTimerState.ALARM);
			}
			// Таймер завершил работу
			if (seconds <= 0) {
				stopTimer();
			}
		});
	}

	private void stopAnimation() {
		if (animatorSet != null) {
			// Listeners are removed first because cancel ends the set, and onAnimationEnd would
			// otherwise start it again.
			animatorSet.removeAllListeners();
			animatorSet.cancel();
		}
	}

	private void stopTimer() {
		isCountdownEnabled = false;
		updateTimer();
	}

	private void stopTimerInternal() {
		stopAnimation();
		if (timer != null) {
			timer.cancel();
		}
	}

	private void updateTimer() {
		// All three flags must hold. Detaching cancels the timer, and reattaching restarts it from
		// secondsTotal.
		if (isCountdownEnabled && isAttachedToWindow && isVisible) {
			startTimerInternal();
		} else {
			stopTimerInternal();
		}
	}


    /* Lifecycle */

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		isAttachedToWindow = true;
		// Visibility may have changed while the view was detached, so it is read again here.
		isVisible = isShown();
		updateTimer();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isAttachedToWindow = false;
		updateTimer();
	}

	@Override
	protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
		// Only a shown view counts, so INVISIBLE and GONE on the view or an ancestor pause the countdown.
		isVisible = isShown();
		updateTimer();
	}


    /* Interaction */

	public void setState(@BadgeTimerState int state) {
		if (this.state == state) return;
		this.state = state;
		setColors();
	}

	public void showDynamic(int seconds) {
		showDynamic(seconds, 0);
	}

	public void showDynamic(int secondsTotal, int secondsAlarm) {
		this.secondsTotal = secondsTotal;
		this.secondsAlarm = secondsAlarm;
		// The old glow is stopped and the state is reset, so a previous alarm does not carry over
		// into the new countdown.
		stopAnimation();
		setState(BadgeTimerState.DEFAULT);
		startTimer();
	}

	public void showStatic(String text) {
		tvText.setText(text);
	}
}

package ru.zenbeno.uikit_2_0.badge_timer.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

/**
 * One-second countdown. A java.util.Timer thread ticks and the callbacks are posted to the main
 * thread.
 */
public class TimerBadgeCountDownTimer {
	private static final String TAG = "TimerBadgeCountDownTimer";

	private static final long TIMER_INTERVAL = 1000L;

	private int secondsRemaining;

	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * The first setCountDownTimer cancels this instance. Nothing has run down yet, so the full
	 * total is used.
	 */
	private Timer timer = new Timer();

	private long cancelTimestamp;

	private TimeFormatter formatter;

	public TimerBadgeCountDownTimer(TimeFormatter formatter) {
		this.formatter = formatter;
	}

	private int getSecondsRemaining(int secondTotal) {
		// Time since the last cancel is subtracted, so paused time still counts. For example, 60 s
		// cancelled 5.4 s ago gives 55, because toSeconds truncates.
		long millisUntilFinished = (cancelTimestamp > 0) ? (System.currentTimeMillis() - cancelTimestamp) : 0;
		return (int) (secondTotal - TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
	}

	public synchronized void cancel() {
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
			// A countdown that ran out was not paused, so nothing is subtracted from the next one.
			this.cancelTimestamp = secondsRemaining > 0 ? System.currentTimeMillis() : 0;
		}
	}

	public String formatTime(int totalSeconds) {
		return formatter.formatTime(totalSeconds);
	}

	public synchronized void setCountDownTimer(int secondsTotal, ITimerEvent callback) {
		cancel();
		secondsRemaining = getSecondsRemaining(secondsTotal);
		// This is cleared so the pause is not subtracted again on the next call.
		cancelTimestamp = 0;
		if (secondsRemaining > 0) {
			// The first callback runs synchronously on the caller's thread.
			callback.onTimerEvent(secondsRemaining, formatTime(secondsRemaining));
			final Timer countDown = new Timer();
			timer = countDown;
			countDown.schedule(new TimerTask() {
				@Override
				public void run() {
					// The decrement happens on the timer thread. The posted lambda gets a copy of
					// the value taken here.
					// A task of a replaced countdown stops only its own timer and does not report.
					final int remaining;
					synchronized (TimerBadgeCountDownTimer.this) {
						if (timer != countDown) {
							countDown.cancel();
							return;
						}
						remaining = --secondsRemaining;
						if (remaining <= 0) {
							cancel();
						}
					}
					try {
						handler.post(() -> {
							synchronized (TimerBadgeCountDownTimer.this) {
								if (timer != null && timer != countDown) {
									return;
								}
							}
							callback.onTimerEvent(remaining, formatTime(remaining));
						});
					} catch (Exception e) {
						KitUtilLog.e(TAG, "Unhandled exception!", e);
					}
				}
			}, TIMER_INTERVAL, TIMER_INTERVAL);
		} else {
			// A remainder of zero or less is reported once as 0, and no Timer is started.
			callback.onTimerEvent(0, formatTime(0));
		}
	}
}

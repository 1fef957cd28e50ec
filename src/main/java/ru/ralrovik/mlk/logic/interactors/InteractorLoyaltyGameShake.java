/*
 * Detects a shake from sensor events and reports when it starts and when it ends. sensorChange
 * copies each event and hands it to a background task. isProcessingEvent drops events while one is
 * in flight, and isTaskCompleted drops all events until restart. A shake starts on the first
 * reading whose squared magnitude exceeds 13 squared. It completes after more than three seconds
 * of shaking, or after more than 300 ms without a strong reading.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.hardware.SensorEvent;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorLoyaltyGameShake<C extends InteractorLoyaltyGameShake.Callback> extends InteractorLoyaltyGameBase<C> {

	/**
	 * Gap in milliseconds after the last strong reading that counts as the shake having stopped.
	 */
	private static final int MAX_SHAKE_DELAY = 300;

	private long startShakeTimestampMillis = 0;
	private long lastShakeTimestampMillis = 0;

	private boolean isProcessingEvent = false;
	private boolean isTaskCompleted = false;
	private boolean shakeStarted = false;

	public InteractorLoyaltyGameShake(TasksDisposer disposer, C callback) {
		this.disposer = disposer;
		this.callback = callback;
	}

	public void sensorChange(SensorEvent event) {
		if (event == null || isProcessingEvent || isTaskCompleted) {
			return;
		}
		isProcessingEvent = true;
		final long timestamp = event.timestamp;
		// The values are copied because the background task reads them later.
		final float[] values = event.values.clone();
		async(disposer, callback, publish -> processEvent(timestamp, values, publish));
	}

	public void restart() {
		reset();
		isTaskCompleted = false;
	}

	private void processEvent(long timestamp, float[] values, BaseInteractor.TaskPublish publish) {
		long currentTimestampMillis = getEventTimestampMillis(timestamp);
		// Events older than the last strong reading are dropped without changing state.
		if (currentTimestampMillis < lastShakeTimestampMillis) {
			isProcessingEvent = false;
			return;
		}

		float x = values[0];
		float y = values[1];
		float z = values[2];

		// Comparing the squared magnitude with 169 avoids a square root; for example, (10, 8, 5)
		// gives 189, which is a strong reading.
		double value = Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2);
		if (value > Math.pow(13, 2)) {

			if (!shakeStarted) {
				resetTimer();
				shakeStarted = true;
				startShakeTimestampMillis = currentTimestampMillis;
				lastShakeTimestampMillis = currentTimestampMillis;

				if (callback != null) {
					publish.post(() -> callback.started());
				}

			} else {
				// Example: with a start at 1000 ms, a strong reading at 4100 ms is 3100 ms in and
				// completes the task.
				boolean isTaskFinished = currentTimestampMillis - startShakeTimestampMillis > 3 * 1000;

				if (isTaskFinished) {
					taskCompleted(publish);
				} else {
					lastShakeTimestampMillis = currentTimestampMillis;
				}
			}

		} else {
			if (shakeStarted && isShakeFinished(timestamp)) {
				taskCompleted(publish);
			}
		}

		isProcessingEvent = false;
	}

	private void taskCompleted(BaseInteractor.TaskPublish publish) {
		isTaskCompleted = true;
		reset();
		if (callback != null) {
			publish.post(() -> callback.finished());
		}
	}

	private long getEventTimestampMillis(long eventTimestamp) {
		// SensorEvent timestamps are in nanoseconds.
		return eventTimestamp / 1000000;
	}

	private boolean isShakeFinished(long eventTimestamp) {
		long currentTimestampMillis = getEventTimestampMillis(eventTimestamp);
		return currentTimestampMillis - lastShakeTimestampMillis > MAX_SHAKE_DELAY;
	}

	private void reset() {
		// Also clears the in-flight flag, so the next event is accepted after a restart.
		isProcessingEvent = false;
		shakeStarted = false;
		lastShakeTimestampMillis = 0;
		startShakeTimestampMillis = 0;
		resetTimer();
	}

	public interface Callback extends InteractorLoyaltyGameBase.GameBaseCallback {
		void started();
		void finished();
	}
}

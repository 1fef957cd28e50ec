/*
 * Detects a shake from accelerometer events and reports its start and end. sensorChange copies
 * each event and runs processEvent in an async task, dropping new events while one is in progress
 * and after a shake completes until restart. A shake starts on the first reading above the force
 * threshold and completes when strong readings last over 3000 ms from the start, or when a weak
 * reading comes more than MAX_SHAKE_DELAY ms after the last strong one.
 */
package ru.quararo.games.logic.interactors;

import android.hardware.SensorEvent;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorGameShake <C extends InteractorGameShake.Callback> extends InteractorGameBase<C> {

    public interface Callback extends InteractorGameBase.GameBaseCallback {
        void started();
        void finished();
    }

    private long startShakeTimestampMillis = 0L;
    private long lastShakeTimestampMillis = 0L;
    private boolean isProcessingEvent = false;
    private boolean isTaskCompleted = false;
    private boolean shakeStarted = false;
    /**
     * E.g. last strong reading at 1200 ms and a weak one at 1600 ms give a 400 ms gap, which ends
     * the shake.
     */
    private static final int MAX_SHAKE_DELAY = 300;

    public InteractorGameShake(TasksDisposer disposer, C callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    private long getEventTimestampMillis(long eventTimestampNanos) {
        return eventTimestampNanos / (1000 * 1000);
    }

    private boolean isShakeFinished(long eventTimestampNanos) {
        long shakeDuration = getEventTimestampMillis(eventTimestampNanos) - lastShakeTimestampMillis;
        return shakeDuration > MAX_SHAKE_DELAY;
    }

    private void processEvent(long timestamp, float[] values, BaseInteractor.TaskPublish publish) {
        long currentTimestampMillis = getEventTimestampMillis(timestamp);

        // Readings older than the last strong one are dropped; isProcessingEvent is cleared on
        // every exit, otherwise sensorChange would ignore every later event.
        if (currentTimestampMillis < lastShakeTimestampMillis) {
            isProcessingEvent = false;
            return;
        }

        // Squared magnitude against 13 squared, the same test as magnitude above 13 without a
        // square root.
        double force = Math.pow(values[0], 2) + Math.pow(values[1], 2) + Math.pow(values[2], 2);

        if (force > Math.pow(13.0, 2)) {
            if (!shakeStarted) {
                resetTimer();
                shakeStarted = true;
                startShakeTimestampMillis = currentTimestampMillis;
                lastShakeTimestampMillis = currentTimestampMillis;
                if (callback != null) publish.post(() -> callback.started());
            } else {
                long shakeDurationMillis = currentTimestampMillis - startShakeTimestampMillis;
                if (shakeDurationMillis > 3000L) {
                    taskCompleted(publish);
                } else {
                    lastShakeTimestampMillis = currentTimestampMillis;
                }
            }
        } else if (shakeStarted && isShakeFinished(timestamp)) {
            taskCompleted(publish);
        }
        isProcessingEvent = false;
    }

    private void reset() {
        isProcessingEvent = false;
        shakeStarted = false;
        lastShakeTimestampMillis = startShakeTimestampMillis = 0;
        resetTimer();
    }

    private void taskCompleted(BaseInteractor.TaskPublish publish) {
        isTaskCompleted = true;
        reset();
        if (callback != null) publish.post(() -> callback.finished());
    }

    public void restart() {
        reset();
        isTaskCompleted = false;
    }

    public void sensorChange(SensorEvent event) {
        if (event != null && !isProcessingEvent && !isTaskCompleted) {
            isProcessingEvent = true;
            final long timestamp = event.timestamp;
            final float[] values = event.values.clone();
            async(disposer, callback, publish -> processEvent(timestamp, values, publish));
        }
    }
}

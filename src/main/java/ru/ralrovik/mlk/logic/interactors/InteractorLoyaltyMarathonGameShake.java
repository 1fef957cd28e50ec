/*
 * Detects a shake gesture from sensor events and reports started and finished through the
 * callback. sensorChange copies each event and hands it to processEvent through async. Only one
 * event is processed at a time, and others that arrive meanwhile are dropped. The first strong
 * reading cancels the not-started timer and posts started(). The gesture completes when strong
 * readings have gone on for over 3000 ms, or when a weak reading comes more than MAX_SHAKE_DELAY
 * ms after the last strong one. Completion resets all state and posts finished().
 */
package ru.ralrovik.mlk.logic.interactors;

import android.hardware.SensorEvent;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorLoyaltyMarathonGameShake<C extends InteractorLoyaltyMarathonGameShake.Callback> extends InteractorLoyaltyMarathonGameBase<C> {

    /**
     * Longest gap in milliseconds between strong readings before the shake counts as finished.
     */
    private static final int MAX_SHAKE_DELAY = 300;

    private long startShakeTimestampMillis = 0;
    private long lastShakeTimestampMillis = 0;

    private boolean isProcessingEvent = false;
    private boolean shakeStarted = false;

    public InteractorLoyaltyMarathonGameShake(TasksDisposer disposer, C callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    /**
     * SensorEvent timestamps are in nanoseconds. Dividing by 1,000,000 gives milliseconds, so
     * 4,500,000,000 ns becomes 4500 ms.
     */
    private long getEventTimestampMillis(long timestamp) {
        return timestamp / 1000000;
    }

    private boolean isShakeFinished(long timestamp) {
        return getEventTimestampMillis(timestamp) - lastShakeTimestampMillis > MAX_SHAKE_DELAY;
    }

    private void processEvent(long timestamp, float[] values, BaseInteractor.TaskPublish publish) {

        // An event older than the last strong reading is ignored. The guard flag must still be
        // cleared here, or every later event would be dropped.
        if (getEventTimestampMillis(timestamp) < lastShakeTimestampMillis) {
            isProcessingEvent = false;
            return;
        }

        float x = values[0];
        float y = values[1];
        float z = values[2];

        // Compares squared magnitude with 13 squared to avoid a square root. For example, x=10,
        // y=8, z=5 gives 100+64+25=189, which is above 169 and counts as strong.
        double value = Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2);
        if (value > Math.pow(13, 2)) {
            if (!shakeStarted) {
                resetTimer();
                shakeStarted = true;
                startShakeTimestampMillis = getEventTimestampMillis(timestamp);
                if (callback != null) {
                    publish.post(() -> callback.started());
                }
            } else if (getEventTimestampMillis(timestamp) - startShakeTimestampMillis > 3000) {
                taskCompleted(publish);
            }
            lastShakeTimestampMillis = getEventTimestampMillis(timestamp);
        } else {
            // A weak reading ends the gesture only after a shake has started and the gap since the
            // last strong reading exceeds 300 ms. For example, last strong at 1000 ms and this one
            // at 1350 ms completes it.
            if (shakeStarted && isShakeFinished(timestamp)) {
                taskCompleted(publish);
            }
        }
        isProcessingEvent = false;
    }

    private void reset() {
        isProcessingEvent = false;
        shakeStarted = false;
        lastShakeTimestampMillis = 0;
        startShakeTimestampMillis = 0;
        resetTimer();
    }

    /**
     * Clears the state and the timer before posting finished(), so the next strong reading begins
     * a new gesture.
     */
    private void taskCompleted(BaseInteractor.TaskPublish publish) {
        reset();
        if (callback != null) {
            publish.post(() -> callback.finished());
        }
    }

    public void sensorChange(SensorEvent event) {
        if (event == null || isProcessingEvent) {
            return;
        }
        // Set before async and cleared only at the end of processEvent. Events that arrive in
        // between are dropped, not queued.
        isProcessingEvent = true;

        final long timestamp = event.timestamp;
        // The values array is cloned because the event object may be reused by the sensor
        // framework before the async work reads it.
        final float[] values = event.values.clone();
        async(disposer, callback, publish -> processEvent(timestamp, values, publish));
    }

    public interface Callback extends GameBaseCallback {
        void started();

        void finished();
    }
}

/*
 * Runs a shake game from sensor events. sensorChange takes one event at a time and passes it to
 * processEvent through async. The first strong shake starts a ten-second round, and enough closely
 * spaced strong shakes report success. The timer running out, or loopPassed reaching its third
 * call, reports failure. Every result goes through taskCompleted, which resets all state and posts
 * onGoalAchieved through the publish handle. After that, the next strong shake starts a new round.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.hardware.SensorEvent;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;

public class InteractorLoyaltyGame extends Interactor {

    private final static int MAX_LOOP_COUNT = 3;
    private TasksDisposer disposer;
    private Callback callback;
    private ITaskCancel timer;
    private long shakingDurationMillis = 0;
    private long lastShakeTimestampMillis = 0;
    private boolean isGameRunning = false;
    private boolean isProcessingEvent = false;
    private int loopCount = 0;

    public InteractorLoyaltyGame(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    private long getEventTimestampMillis(long timestampNanos) {
        return timestampNanos / 1000000;
    }

    private synchronized void processEvent(long timestamp, float[] values, BaseInteractor.TaskPublish publish) {
        // Events older than the last counted shake are dropped, but the busy flag is still cleared
        // so the next event can be taken.
        if (getEventTimestampMillis(timestamp) < lastShakeTimestampMillis) {
            isProcessingEvent = false;
            return;
        }
        float vx = values[0];
        float vy = values[1];
        float vz = values[2];
        long diff;

        // Acceleration magnitude above the shake threshold
        if (Math.pow(vx, 2) + Math.pow(vy, 2) + Math.pow(vz, 2) > Math.pow(13.0, 2)) {

            // start resets lastShakeTimestampMillis to 0, so the first shake's diff is its whole
            // millisecond timestamp; only a gap under 1000 ms is counted.
            if (!isGameRunning) {
                start(publish);
            }

            // Shakes at 1000, 1200, 1400 and 1600 ms add 200 ms each, giving 200, 400 and then
            // 600; 600 is over 500, so success is reported on the fourth shake.
            diff = getEventTimestampMillis(timestamp) - lastShakeTimestampMillis;

            if (diff < 1000) {
                shakingDurationMillis += diff;
                if (shakingDurationMillis > 500) {
                    taskCompleted(true, publish);
                }
            }

            lastShakeTimestampMillis = getEventTimestampMillis(timestamp);
        }

        isProcessingEvent = false;
    }

    private void start(BaseInteractor.TaskPublish publish) {

        reset();

        isGameRunning = true;

        // If no success comes within 10000 ms, the timer reports failure; reset cancels this
        // timer.
        timer = Timer.setWaitTimer(10000, disposer, () -> taskCompleted(false, publish));
    }

    private synchronized void taskCompleted(boolean success, BaseInteractor.TaskPublish publish) {
        reset();
        if (callback != null) {
            // The callback is run through publish rather than called directly.
            publish.post(() -> {
                callback.onGoalAchieved(success);
            });
        }
    }
    public synchronized void loopPassed() {
        loopCount++;
        // Only the exact third call reports failure, and the reset inside taskCompleted sets the
        // count back to zero.
        if (loopCount == MAX_LOOP_COUNT) {
            async(disposer, callback, publish -> {
                taskCompleted(false, publish);
            });
        }
    }
    public synchronized void reset() {
        loopCount = 0;
        shakingDurationMillis = 0;
        lastShakeTimestampMillis = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        isGameRunning = false;
        isProcessingEvent = false;
    }

    public synchronized void sensorChange(SensorEvent event) {
        // While an event is still being processed, new events are dropped instead of queued.
        if (event == null || isProcessingEvent) {
            return;
        }
        isProcessingEvent = true;
        final long timestamp = event.timestamp;
        // The values are copied because the async task reads them later, after the framework may
        // have reused the SensorEvent.
        final float[] values = event.values.clone();
        async(disposer, callback, publish -> {
            processEvent(timestamp, values, publish);
        });
    }

    public interface Callback extends BaseInteractor.BaseCallback {
        void onGoalAchieved(boolean success);
    }
}

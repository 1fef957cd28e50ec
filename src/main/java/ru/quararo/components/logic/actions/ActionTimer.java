/*
 * Subclasses supply timerSeconds, timerType and timerRun. run converts the seconds to milliseconds
 * and starts a wait or interval timer tied to the disposer, and each firing calls timerRun with
 * the same result callback.
 */
package ru.quararo.components.logic.actions;

import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.timer.Timer;

/**
 * Runs timerRun after timerSeconds: once for TYPE_WAIT, and again every timerSeconds for
 * TYPE_INTERVAL, until cancelled or the disposer cancels its tasks.
 */
public abstract class ActionTimer<T> extends Action<T> {

    protected static final int TYPE_INTERVAL = 0;
    protected static final int TYPE_WAIT = 1;

    private ITaskCancel timer;

    protected abstract long timerSeconds();

    protected abstract int timerType();

    protected abstract void timerRun(ITaskResult<T> result);

    @Override
    protected void run(ITaskResult<T> result) {
        // A rerun cancels the earlier timer first, so only one timer is active.
        stopTimer();
        long ms = timerSeconds() * 1000L;
        // Any type other than TYPE_WAIT, not only TYPE_INTERVAL, takes the interval branch.
        if (timerType() == TYPE_WAIT) {
            timer = Timer.setWaitTimer(ms, disposer, () -> timerRun(result));
        } else {
            timer = Timer.setIntervalTimer(ms, disposer, () -> timerRun(result));
        }
    }

    @Override
    public void cancel() {
        stopTimer();
        super.cancel();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

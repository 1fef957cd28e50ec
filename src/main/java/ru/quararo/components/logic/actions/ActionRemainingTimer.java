/*
 * setFormat and setSecondsRemaining configure the action. run gives the starting text at once and,
 * when seconds remain, starts a countdown tied to the disposer whose ticks are turned back into
 * seconds. cancel stops the timer before Action.cancel.
 */
package ru.quararo.components.logic.actions;

import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

/**
 * Counts the given seconds down and gives the remaining time as text at once and then every
 * second, down to zero; for example 3661 seconds in FULL format start at "01:01:01".
 */
public class ActionRemainingTimer extends Action<String> {

    private static final long SECOND = 1000L;

    private KitUtilFormatDate.DateFormatType format = KitUtilFormatDate.DateFormatType.FULL;
    private int secondsRemaining;
    private ITaskCancel timer;

    public ActionRemainingTimer setFormat(KitUtilFormatDate.DateFormatType format) {
        this.format = format;
        return this;
    }

    public ActionRemainingTimer setSecondsRemaining(int secondsRemaining) {
        this.secondsRemaining = secondsRemaining;
        return this;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        // Stopping any earlier timer lets a repeated run restart the countdown, so two timers
        // never run at once.
        stopTimer();
        result.result(text(secondsRemaining));
        if (secondsRemaining > 0) {
            // Because SECOND is long, secondsRemaining * SECOND is computed as a long and large
            // values don't overflow int; each tick is divided back, so 5000 ms gives 5.
            timer = Timer.setCountdownTimer(secondsRemaining * SECOND, SECOND, disposer, time -> result.result(text((int) (time / SECOND))));
        }
    }

    private String text(int seconds) {
        // Negative values are clamped to zero before formatting.
        return KitUtilFormatDate.parseSecondsToText(Math.max(seconds, 0), format);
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

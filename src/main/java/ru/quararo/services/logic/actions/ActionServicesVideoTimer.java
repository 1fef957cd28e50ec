/*
 * Timer action that runs for a number of seconds, three unless setWaitTimeSec changes it. When
 * timerRun is called, it completes with a null result.
 */
package ru.quararo.services.logic.actions;

import ru.quararo.components.logic.actions.ActionTimer;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionServicesVideoTimer extends ActionTimer<Void> {

    private final static int TIME_VIDEO_WAIT = 3;

    private int waitTime = TIME_VIDEO_WAIT;

    public ActionServicesVideoTimer setWaitTimeSec(int waitTime) {
        // The value is stored without checks, so zero or negative values reach timerSeconds
        // unchanged.
        this.waitTime = waitTime;
        return this;
    }

    @Override
    protected long timerSeconds() {
        return waitTime;
    }

    @Override
    protected int timerType() {
        return 1;
    }

    @Override
    protected void timerRun(ITaskResult<Void> result) {
        result.result(null);
    }
}

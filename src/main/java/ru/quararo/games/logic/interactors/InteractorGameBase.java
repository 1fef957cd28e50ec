/*
 * Base for game interactors that report idleness. startTimer schedules a 20-second wait through
 * Timer on the disposer, and when the wait ends the callback's idle() is invoked. restartTimer
 * cancels any pending wait first, so each call pushes the deadline back.
 */
package ru.quararo.games.logic.interactors;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;

public abstract class InteractorGameBase<C extends InteractorGameBase.GameBaseCallback> extends BaseInteractor {

    protected C callback;
    protected TasksDisposer disposer;

    private ITaskCancel timer;

    public void restartTimer() {
        resetTimer();
        startTimer();
    }

    public void startTimer() {
        // reports idle when no interaction happens within the wait time
        timer = Timer.setWaitTimer(20_000L, disposer, () -> {
            // Checked here because the wait completes later, at a point when callback may be null.
            if (callback != null) callback.idle();
        });
    }

    /**
     * Clears the handle after cancelling, so a second call does nothing.
     */
    public void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface GameBaseCallback extends InteractorBaseCallback {
        void idle();
    }
}

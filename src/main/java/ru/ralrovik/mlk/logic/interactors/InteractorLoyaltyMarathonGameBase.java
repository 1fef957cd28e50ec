/*
 * Runs a cancellable wait timer shared by the marathon game interactors. If the timer is not
 * cancelled first, it calls the callback's notStarted(). Subclasses must set callback and disposer
 * in their constructors before any timer method is used.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;

public abstract class InteractorLoyaltyMarathonGameBase<C extends InteractorLoyaltyMarathonGameBase.GameBaseCallback> extends Interactor {

    protected C callback;
    protected TasksDisposer disposer;

    /**
     * Handle of the pending wait timer, or null when none is pending or it has been cancelled.
     */
    private ITaskCancel timer;

    public void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void restartTimer() {
        resetTimer();
        startTimer();
    }

    /**
     * Assigns a new timer without cancelling a pending one. Call resetTimer or restartTimer first
     * to keep only one pending. The callback is checked for null when the timer fires, not when it
     * is set.
     */
    public void startTimer() {
        timer = Timer.setWaitTimer(20000, disposer, () -> {
            if (callback != null) {
                callback.notStarted();
            }
        });
    }

    public interface GameBaseCallback extends BaseInteractor.BaseCallback {
        void notStarted();
    }
}

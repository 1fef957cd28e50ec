package ru.ralrovik.mlk.logic.interactors;

import android.os.Handler;
import android.os.Looper;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Base of the loyalty mini-games: holds the disposer and the game's callback and runs the idle
 * timer. The timer is restarted on each player move; when the player does nothing for
 * IDLE_TIME the callback's idle() is called (the game then offers to skip). resetTimer stops it,
 * and so does the disposer when the screen goes.
 */
public abstract class InteractorLoyaltyGameBase<C extends InteractorLoyaltyGameBase.GameBaseCallback> extends BaseInteractor {

    protected static final long IDLE_TIME = 15000;

    protected TasksDisposer disposer;
    protected C callback;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idleTask = () -> {
        if (callback != null) {
            callback.idle();
        }
    };
    private TasksDisposer registered;

    public void startTimer() {
        resetTimer();
        if (disposer != null && registered != disposer) {
            registered = disposer;
            disposer.addTask(this::resetTimer);
        }
        handler.postDelayed(idleTask, IDLE_TIME);
    }

    public void restartTimer() {
        startTimer();
    }

    public void resetTimer() {
        handler.removeCallbacks(idleTask);
    }

    public interface GameBaseCallback extends BaseCallback {
        void idle();
    }
}

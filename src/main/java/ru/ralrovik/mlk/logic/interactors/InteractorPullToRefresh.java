/*
 * Tracks a pull-to-refresh that waits on a given number of requests. start arms a 10-second timer,
 * and each success or fail lowers the pending count. When the count reaches zero, the callback
 * gets one success or error and the state resets. If the timer fires first, the common error is
 * reported instead. The counts, the last error and the timer are cleared by reset, while the
 * common error text survives resets.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.logs.Log;

public class InteractorPullToRefresh extends Interactor {

    private static final String TAG = InteractorPullToRefresh.class.getSimpleName();

    private TasksDisposer disposer;
    private Callback callback;
    /**
     * Holds the last non-empty message passed to fail; it is used only when exactly one request
     * failed.
     */
    private String error;
    private String errorCommon;
    private int requests = 0;
    private int errors = 0;
    /**
     * Set when the timer fires, so fail still accepts responses that arrive after the timeout. It
     * is volatile because it is written from the timer task.
     */
    private volatile boolean resultTimeout = false;
    private ITaskCancel timer;

    public InteractorPullToRefresh(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    private boolean checkComplete() {
        if (requests == 0) {
            Log.i(TAG, "[complete]");
            resultTimeout = false;
            // Two or more failures give the common message. One failure gives its own message, or
            // the common one if it came without text. Example: with 3 requests, one failing with
            // "x" reports "x", while two failures report the common error.
            if (errors > 1) {
                callback.error(errorCommon);
            } else if (error != null) {
                callback.error(error);
            } else if (errors != 0) {
                callback.error(errorCommon);
            } else {
                callback.success();
            }
            reset();
            return true;
        }
        return false;
    }

    private void reset() {
        Log.i(TAG, "[reset]");
        requests = 0;
        errors = 0;
        error = null;
        // Dropping the timer also ends isActive, so later success calls are ignored.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void cancel() {
        Log.i(TAG, "[cancel]");
        reset();
    }

    public boolean fail(String error) {
        // Also accepted after a timeout, when isActive is already false, so late failures still
        // return true.
        boolean result = isActive() || resultTimeout;
        if (result) {
            requests--;
            errors++;
            if (!TextUtils.isEmpty(error)) {
                this.error = error;
            }
            Log.i(TAG, "[fail] requests: " + requests + "; errors: " + errors);
            checkComplete();
        }
        return result;
    }

    public boolean isActive() {
        // Only the timer marks a running refresh; completion, cancel and timeout all clear it.
        return (timer != null);
    }

    public InteractorPullToRefresh setCommonError(String error) {
        this.errorCommon = error;
        return this;
    }

    /**
     * A new start drops the counts and timer of an earlier one.
     */
    public void start(int requests) {
        reset();
        this.requests = requests;
        resultTimeout = false;
        Log.i(TAG, "[start] requests: " + this.requests);
        // If the timer fires while requests are still pending, checkComplete returns false and the
        // common error is sent. reset then clears the counts, so any later success is ignored.
        timer = Timer.setWaitTimer(10000L, disposer, () -> {
            Log.i(TAG, "[timer] requests: " + this.requests + "; errors: " + errors);
            resultTimeout = true;
            if (!checkComplete()) {
                callback.error(errorCommon);
                reset();
            }
        });
    }

    public void success() {
        if (isActive()) {
            requests--;
            Log.i(TAG, "[success] requests: " + requests);
            checkComplete();
        }
    }


    public interface Callback extends BaseInteractor.BaseCallback {
        void success();
        void error(String error);
    }
}

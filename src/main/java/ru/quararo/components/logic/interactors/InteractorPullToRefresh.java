/*
 * Tracks a pull-to-refresh that waits for a given number of requests to report back, then gives
 * the callback a single outcome. start sets the count and a ten-second timer, and each success or
 * fail lowers the count. When the count reaches zero, the callback gets success or an error. If
 * the timer fires first, the common error is reported unless the count is already zero.
 */
package ru.quararo.components.logic.interactors;

import android.text.TextUtils;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.logs.Log;

public class InteractorPullToRefresh extends BaseInteractor {

    private final static String TAG = "InteractorPullToRefresh";

    private static final int TIME_PULL_TO_REFRESH = 10;//Если запросы не придут за это время (сек.) - обновление завершится ошибкой

    private TasksDisposer disposer;
    private InteractorPullToRefreshCallback callback;
    private ITaskCancel timer;

    private int requests = 0;//Количество запросов после перепульта
	private int errors = 0;
	private String error;
	private String errorCommon;

	/**
	 * Lets fail still be counted and return true after the timer has fired and isActive has become
	 * false.
	 */
	private volatile boolean resultTimeout = false;


    public InteractorPullToRefresh(TasksDisposer disposer, InteractorPullToRefreshCallback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    /**
     * When the count is zero, more than one failure reports the common text. Otherwise a specific
     * message from fail wins, and a failure without a message falls back to the common text.
     * Example: two failed requests report errorCommon even if each had its own message.
     */
    private boolean checkComplete() {
		if (requests == 0) {
			Log.i(TAG, "[complete]");

			resultTimeout = false;

			if (errors > 1) callback.error(errorCommon);
			else if (error != null) callback.error(error);
			else if (errors != 0) callback.error(errorCommon);
			else callback.success();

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

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

    public void cancel() {
        Log.i(TAG, "[cancel]");
        reset();
    }

	/**
	 * Returns whether the failure was counted, which happens while the timer runs or after it
	 * expired.
	 */
	public boolean fail(String error) {
		boolean active = isActive() || resultTimeout;

		if (active) {
			requests--;
			errors++;
			if (!TextUtils.isEmpty(error)) this.error = error;
			Log.i(TAG, "[fail] requests: " + requests + "; errors: " + errors);
			checkComplete();
		}

		return active;
	}

	public boolean isActive() {
		return timer != null;
	}

    public InteractorPullToRefresh setCommonError(String text) {
        errorCommon = text;
        return this;
    }

    /**
     * Cancels any earlier run first. requests is the number of success or fail calls to wait for.
     */
    public void start(int requests) {
        reset();

        this.requests = requests;
        resultTimeout = false;

        Log.i(TAG, "[start] requests: " + this.requests);

        timer = Timer.setWaitTimer(TIME_PULL_TO_REFRESH * 1000L, disposer, () -> {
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
}

/*
 * doTask announces the start and posts a delayed runnable on a Handler bound to the main looper.
 * That runnable reports completion after the step's duration, and cancelTask removes it while it
 * is still pending.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.wait;

import android.os.Handler;
import android.os.Looper;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

/**
 * Pauses the script for the step's duration and completes with no result.
 */
public class WaitTestTask extends TestTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            // Checked again in case cancellation happened without removing the runnable in time.
            if (!isCancelled()) {
                getListener().taskComplete(WaitTestTask.this, null);
            }
        }
    };

    public WaitTestTask(BaseTest test, TestTaskListener listener) {
        super(test, listener);
    }

    @Override
    protected void doTask() {
        getListener().taskStarted(this);
        // postDelayed takes milliseconds, so the step's duration is used as milliseconds.
        handler.postDelayed(finish, getTest().getDuration());
    }

    @Override
    protected void cancelTask() {
        handler.removeCallbacks(finish);
    }
}

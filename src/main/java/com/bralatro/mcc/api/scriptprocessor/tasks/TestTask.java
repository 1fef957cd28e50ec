/*
 * Base for running one parsed step. start records the start time on the elapsed-since-boot clock
 * and calls the subclass's doTask; cancel marks the task cancelled, fixes the end time and calls
 * cancelTask. Subclasses read the step through getTest, report through getListener and poll
 * isCancelled to stop work.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks;

import android.os.SystemClock;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;

/**
 * Runs one script step. Subclasses do the work in doTask and report to the listener.
 */
public abstract class TestTask {

    /**
     * Error names by error code, as they are sent to the server.
     */
    public static final String[] ERROR_CODES = {
            "NO_ERROR",
            "FILE_NOT_FOUND",
            "NETWORK_ERROR",
            "INTERNAL_ERROR",
            "NETWORK_TIMEOUT",
            "UNKNOWN_URL",
            "NO_CONNECTION",
            "NOT_EXECUTED",
            "DNS_IP_ERROR",
            "DNS_TIMEOUT",
            "DNS_QUERY_ERROR",
            "DNS_ERROR"
    };

    private final BaseTest test;
    private final TestTaskListener listener;
    /**
     * Volatile, so a cancel made on one thread is seen by work polling isCancelled on another.
     */
    private volatile boolean cancelled = false;
    private boolean postProgressUpdates = false;
    private long startTime = 0;
    private long endTime = 0;

    public TestTask(BaseTest test, TestTaskListener listener) {
        this.test = test;
        this.listener = listener;
    }

    protected abstract void doTask();

    protected abstract void cancelTask();

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        // Clears the end time left by an earlier cancel so getDuration counts from this start; the
        // cancelled flag is not cleared.
        endTime = 0;
        doTask();
    }

    public void cancel() {
        cancelled = true;
        // Set before cancelTask, so a subclass that reads getDuration while cancelling gets the
        // time up to the cancel.
        endTime = SystemClock.elapsedRealtime();
        cancelTask();
    }

    public BaseTest getTest() {
        return test;
    }

    public TestTaskListener getListener() {
        return listener;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Milliseconds since start, up to the cancel when the task was cancelled.
     */
    public long getDuration() {
        // 0 means start has not run. A start at 1000 and a cancel at 4500 give 3500; without a
        // cancel, the value keeps growing with the clock.
        if (startTime == 0) {
            return 0;
        }
        return (endTime != 0 ? endTime : SystemClock.elapsedRealtime()) - startTime;
    }

    public boolean getPostProgressUpdates() {
        return postProgressUpdates;
    }

    public void setPostProgressUpdates(boolean postProgressUpdates) {
        this.postProgressUpdates = postProgressUpdates;
    }
}

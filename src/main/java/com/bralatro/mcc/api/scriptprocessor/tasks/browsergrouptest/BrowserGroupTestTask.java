/*
 * Runs a chain of page loads. doTask reports the start and calls next; next starts a
 * BrowserTestTask for the following page with this object as its listener. Each of that task's
 * three ending callbacks leads to pageDone, which stores the result and schedules next on the main
 * thread. Only start and completion reach the group's own listener; page start and progress events
 * are dropped.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.BrowserGroupTest;
import com.bralatro.mcc.api.scriptprocessor.parser.BrowserTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.browsertest.BrowserTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.browsertest.BrowserTestTask;

import java.util.ArrayList;

/**
 * Loads the group's pages one after another in a WebView. A page that fails is recorded with
 * its error and the group goes on; the next page starts after the page's delay.
 */
public class BrowserGroupTestTask extends TestTask implements TestTaskListener {
    private final Context context;
    private final ArrayList<BrowserTest> pages;
    private final BrowserGroupTestResult result = new BrowserGroupTestResult();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BrowserTestTask current;
    /**
     * Starts at -1 so the first call to next moves to page 0.
     */
    private int index = -1;

    public BrowserGroupTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.context = context;
        this.pages = ((BrowserGroupTest) test).getBrowserTests();
    }

    @Override
    protected void doTask() {
        getListener().taskStarted(this);
        next();
    }

    private void next() {
        if (isCancelled()) {
            return;
        }
        index++;
        // Reached after the last page, or at once for an empty group, and reports the gathered
        // results.
        if (index >= pages.size()) {
            getListener().taskComplete(this, result);
            return;
        }
        current = new BrowserTestTask(pages.get(index), this, context);
        current.start();
    }

    private void pageDone(TestTask task, TestResult pageResult) {
        // Ignores endings from any task other than the running page, so a stray callback cannot
        // store a result or start a step.
        if (task != current) {
            return;
        }
        // A null result or another result type is not stored, but the group still moves on.
        if (pageResult instanceof BrowserTestResult) {
            result.addResult((BrowserTestResult) pageResult);
        }
        // The delay is the duration of the page just finished, so with durations of 2000 and 3000
        // ms the second page starts 2 s after the first ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                next();
            }
        }, pages.get(index).getDuration());
    }

    @Override
    public void taskStarted(TestTask task) {
    }

    @Override
    public void taskProgressUpdated(TestTask task, TestResult pageResult) {
    }

    @Override
    public void taskComplete(TestTask task, TestResult pageResult) {
        pageDone(task, pageResult);
    }

    @Override
    public void taskError(TestTask task, Exception e, TestResult pageResult) {
        pageDone(task, pageResult);
    }

    @Override
    public void taskTimedOut(TestTask task, TestResult pageResult) {
        pageDone(task, pageResult);
    }

    @Override
    protected void cancelTask() {
        // Drops a pending next so no new page starts after the cancel; next also checks
        // isCancelled in case it is already running.
        handler.removeCallbacksAndMessages(null);
        if (current != null) {
            current.cancel();
        }
    }
}

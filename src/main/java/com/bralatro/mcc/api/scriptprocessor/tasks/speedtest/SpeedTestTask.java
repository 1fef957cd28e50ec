/*
 * The task is the listener of its three part tasks, so every part's callback comes back here.
 * next() moves a cursor through the parts array, and each finish or failure of the current part
 * stores that part's result and advances the cursor. Only after the last part does the outer
 * listener get taskComplete with the combined result. Start callbacks from the parts are
 * swallowed, so the outer listener sees a single start, sent from doTask.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.speedtest;

import android.content.Context;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestTask;

/**
 * Runs the download, upload and ping parts of a speed test one after another (the ping first
 * when the test asks for it) and reports them as one SpeedTestResult. A part that fails or times
 * out is kept in the result; with the stop-on-error setting the remaining parts are skipped.
 */
public class SpeedTestTask extends TestTask implements TestTaskListener {
    private final Context context;
    /**
     * One combined result, filled slot by slot as the parts report. The same object goes to the
     * outer listener for progress and at the end.
     */
    private final SpeedTestResult result = new SpeedTestResult();
    private final TestTask[] parts;
    /**
     * Index of the running part: -1 before doTask and parts.length once all parts are done. The
     * identity checks and cancelTask rely on this range.
     */
    private int current = -1;

    public SpeedTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.context = context;
        SpeedTest speedTest = (SpeedTest) test;
        TestTask download = new DownloadTestTask(speedTest.getDownloadTest(), this, context);
        TestTask upload = new UploadTestTask(speedTest.getUploadTest(), this, context);
        TestTask ping = new PingTestTask(speedTest.getPingTest(), this, context);
        // With doPingFirst true the order is ping, download, upload; otherwise it is download,
        // upload, ping.
        parts = speedTest.getDoPingFirst() ? new TestTask[]{ping, download, upload} : new TestTask[]{download, upload, ping};
    }

    @Override
    public void setPostProgressUpdates(boolean postProgressUpdates) {
        super.setPostProgressUpdates(postProgressUpdates);
        // Passed down so that the parts post the progress that taskProgressUpdated relays.
        for (TestTask part : parts) {
            part.setPostProgressUpdates(postProgressUpdates);
        }
    }

    @Override
    protected void doTask() {
        getListener().taskStarted(this);
        next();
    }

    private void next() {
        // After cancellation no further part is started and no completion is reported.
        if (isCancelled()) {
            return;
        }
        // Stepping past the last index is how completion is reached, both after a normal finish
        // and after the stop-on-error jump.
        current++;
        if (current >= parts.length) {
            getListener().taskComplete(this, result);
            return;
        }
        parts[current].start();
    }

    private void store(TestResult partResult) {
        // UploadTestResult extends DownloadTestResult, so the upload check must come first or
        // uploads would land in the download slot. A null result, or one of another type, matches
        // nothing and is dropped.
        if (partResult instanceof UploadTestResult) {
            result.setUploadTestResult((UploadTestResult) partResult);
        } else if (partResult instanceof DownloadTestResult) {
            result.setDownloadTestResult((DownloadTestResult) partResult);
        } else if (partResult instanceof PingTestResult) {
            result.setPingTestResult((PingTestResult) partResult);
        }
    }

    private void partFailed(TestTask task, TestResult partResult) {
        // Callbacks from a part other than the running one are ignored.
        if (task != parts[current]) {
            return;
        }
        store(partResult);
        if (MccServiceSettings.getSpeedtestShouldStopOnError(context)) {
            // Moves the cursor to the last part, so next() steps past the end and completes. For
            // example, with ping first and the download failing at index 1, the cursor becomes 2
            // and next() makes it 3. The result then holds ping and download but no upload.
            current = parts.length - 1;
        }
        next();
    }

    @Override
    public void taskStarted(TestTask task) {
    }

    @Override
    public void taskProgressUpdated(TestTask task, TestResult partResult) {
        if (getPostProgressUpdates()) {
            store(partResult);
            getListener().taskProgressUpdated(this, result);
        }
    }

    @Override
    public void taskComplete(TestTask task, TestResult partResult) {
        // Same guard as in partFailed: only the running part may advance the cursor.
        if (task != parts[current]) {
            return;
        }
        store(partResult);
        next();
    }

    @Override
    public void taskError(TestTask task, Exception e, TestResult partResult) {
        partFailed(task, partResult);
    }

    @Override
    public void taskTimedOut(TestTask task, TestResult partResult) {
        partFailed(task, partResult);
    }

    @Override
    protected void cancelTask() {
        // Skips the -1 state before the first part and the end state after the last part.
        if (current >= 0 && current < parts.length) {
            parts[current].cancel();
        }
    }
}

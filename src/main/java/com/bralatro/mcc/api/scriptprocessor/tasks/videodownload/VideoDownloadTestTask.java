/*
 * A single DownloadTestTask does the transfer, with this task as its listener. The video step's
 * url, duration and timeout are copied into a fresh DownloadTest. Each callback of the inner
 * download is forwarded to the outer listener, with the download result converted into a
 * VideoDownloadTestResult that adds the step's resolution and bitrate. Start and cancel pass
 * straight to the inner task, and progress updates are not forwarded.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest;
import com.bralatro.mcc.api.scriptprocessor.parser.VideoDownloadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestTask;

/**
 * Downloads the video url for the step's duration with a single connection, as a download test
 * does, and reports the result as a VideoDownloadTestResult.
 */
public class VideoDownloadTestTask extends TestTask implements TestTaskListener {
    private final DownloadTestTask download;

    public VideoDownloadTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        VideoDownloadTest video = (VideoDownloadTest) test;
        DownloadTest downloadTest = new DownloadTest();
        downloadTest.setUrl(video.getUrl());
        downloadTest.setDuration(video.getDuration());
        downloadTest.setTimeout(video.getTimeout());
        // The inner task reports to this object, not to the outer listener.
        download = new DownloadTestTask(downloadTest, this, context);
    }

    /**
     * Used for completion, error and timeout. Resolution, bitrate and url come from the step. The
     * measures are copied only when the inner result is a DownloadTestResult, so a null result
     * gives a video result with just those three values and default measures.
     */
    private VideoDownloadTestResult convert(TestResult result) {
        VideoDownloadTestResult video = new VideoDownloadTestResult();
        VideoDownloadTest test = (VideoDownloadTest) getTest();
        video.setResolution(test.getResolution());
        video.setBitrate(test.getBitrate());
        video.setUrl(test.getUrl());
        if (result instanceof DownloadTestResult) {
            DownloadTestResult d = (DownloadTestResult) result;
            video.setAvgSpeed(d.getAvgSpeed());
            video.setMaxSpeed(d.getMaxSpeed());
            video.setMinSpeed(d.getMinSpeed());
            video.setSize(d.getSize());
            video.setDuration(d.getDuration());
            video.setPingTime(d.getPingTime());
            video.setDnsTime(d.getDnsTime());
            video.setTechnology(d.getTechnology());
            video.setTechnologyType(d.getTechnologyType());
            video.setMobileDataState(d.getMobileDataState());
            video.setErrorCode(d.getErrorCode());
            video.setTimedOut(d.hasTimedOut());
            if (d.hasSpeedSamples()) {
                // The samples are copied one string at a time from the JSON array into the list
                // form that the setter takes.
                java.util.ArrayList<String> samples = new java.util.ArrayList<String>();
                for (int i = 0; i < d.getJsonSpeedSamples().length(); i++) {
                    samples.add(d.getJsonSpeedSamples().optString(i));
                }
                video.setJsonSpeedSamples(samples);
            }
        }
        return video;
    }

    @Override
    protected void doTask() {
        download.start();
    }

    @Override
    protected void cancelTask() {
        download.cancel();
    }

    @Override
    public void taskStarted(TestTask task) {
        // The start is announced when the inner download reports it, not when doTask runs.
        getListener().taskStarted(this);
    }

    @Override
    public void taskProgressUpdated(TestTask task, TestResult result) {
    }

    @Override
    public void taskComplete(TestTask task, TestResult result) {
        // Once the task is cancelled, nothing more reaches the outer listener, whatever the inner
        // task still reports.
        if (!isCancelled()) getListener().taskComplete(this, convert(result));
    }

    @Override
    public void taskError(TestTask task, Exception e, TestResult result) {
        if (!isCancelled()) getListener().taskError(this, e, convert(result));
    }

    @Override
    public void taskTimedOut(TestTask task, TestResult result) {
        if (!isCancelled()) getListener().taskTimedOut(this, convert(result));
    }
}

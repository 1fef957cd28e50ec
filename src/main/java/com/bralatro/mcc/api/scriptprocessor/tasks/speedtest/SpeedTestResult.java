/*
 * Groups the results of a speed test's download, upload and ping parts in one TestResult; each
 * part is stored by reference as set and returned unchanged.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.speedtest;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult;

/**
 * The three parts of a speed test; a part that did not run is null.
 */
public class SpeedTestResult extends TestResult {
    /**
     * Each setter replaces its part, and null marks a part that did not run, so readers check each
     * getter for null.
     */
    private DownloadTestResult downloadTestResult;
    private UploadTestResult uploadTestResult;
    private PingTestResult pingTestResult;

    public DownloadTestResult getDownloadTestResult() { return downloadTestResult; }
    public void setDownloadTestResult(DownloadTestResult result) { downloadTestResult = result; }
    public UploadTestResult getUploadTestResult() { return uploadTestResult; }
    public void setUploadTestResult(UploadTestResult result) { uploadTestResult = result; }
    public PingTestResult getPingTestResult() { return pingTestResult; }
    public void setPingTestResult(PingTestResult result) { pingTestResult = result; }
}

package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;

/**
 * Result of an upload test; it carries the same measures as a download.
 */
public class UploadTestResult extends DownloadTestResult {
}

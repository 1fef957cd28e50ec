/*
 * Runs one data-experience test as three sequential phases (download, then ping, then upload),
 * each on its own thread created once in init. The threads' results are merged into one
 * DataExperienceTestResult. doTask starts the download thread unless the snapshot reports no
 * connection. Each completion callback, synchronized on the task, copies its phase's fields and
 * posts the start of the next thread to the main looper two seconds later. The upload callback
 * passes the merged result to the listener.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest
import com.bralatro.mcc.api.scriptprocessor.parser.DataExperienceTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener
import com.bralatro.mcc.api.tools.BralatroTools

class DataExperienceTestTask(
    test: BaseTest,
    listener: TestTaskListener,
    val context: Context
) : TestTask(test, listener) {

    /**
     * The cast throws ClassCastException if the test is not a DataExperienceTest.
     */
    private val dataExperienceTest = test as DataExperienceTest
    private val downloadThread: DataExperienceDownloadThread
    private val uploadThread: DataExperienceUploadThread
    private val pingThread: DataExperiencePingThread
    /**
     * Single accumulator; only the completion callbacks below write to it after doTask.
     */
    private val result: DataExperienceTestResult = DataExperienceTestResult()

    init {
        // Each Thread instance can be started only once, so one task object runs its phases a
        // single time.
        downloadThread = DataExperienceDownloadThread(dataExperienceTest.downloadUrl, dataExperienceTest.downloadDurationTime, dataExperienceTest.maxDownloadSize, this, context)
        uploadThread = DataExperienceUploadThread(dataExperienceTest.uploadUrl, dataExperienceTest.uploadDurationTime, dataExperienceTest.maxUploadSize, this, context)
        pingThread = DataExperiencePingThread(dataExperienceTest.pingUrl, dataExperienceTest.pingDurationTime, this, context)
    }

    /**
     * Calls cancel on all three threads, including ones that were never started.
     */
    override fun cancelTask() {
        try {
            downloadThread.cancel()
            uploadThread.cancel()
            pingThread.cancel()
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun doTask() {
        val networkDataModel = NetworkStateRepository.getInstance(context).getNetworkSnapshot(0, true)

        // Set the URL in the results
        result.downloadUrl = dataExperienceTest.downloadUrl
        result.uploadUrl = dataExperienceTest.uploadUrl
        result.pingUrl = dataExperienceTest.pingUrl

        // A null snapshot is treated as connected and the download starts.
        if (networkDataModel != null && !networkDataModel.networkConnected) {
            // No network connection
            result.uploadErrorCode = 6
            result.downloadErrorCode = 6
            result.pingErrorCode = 6
            // With no connection, all three error codes become 6 and no thread is started.
            listener?.taskError(this, Exception(TestTask.ERROR_CODES[6]), result)
        } else {
            downloadThread.start()
        }
    }

    @Synchronized
    fun downloadThreadCompleted(results: DataExperienceTestResult) {
        result.downloadSetupTime = results.downloadSetupTime
        result.download50KbTime = results.download50KbTime
        result.download100KbTime = results.download100KbTime
        result.download250KbTime = results.download250KbTime
        result.download500KbTime = results.download500KbTime
        result.download1MbTime = results.download1MbTime
        result.download2MbTime = results.download2MbTime
        result.download4MbTime = results.download4MbTime
        result.download8MbTime = results.download8MbTime
        result.download16MbTime = results.download16MbTime
        result.downloadDnsTime = results.downloadDnsTime
        result.downloadErrorCode = results.downloadErrorCode

        // Start the ping thread
        Handler(Looper.getMainLooper()).postDelayed({ pingThread.start() }, 2000)
    }

    @Synchronized
    fun pingThreadCompleted(results: DataExperienceTestResult) {
        result.pingJitter = results.pingJitter
        result.pingLatency = results.pingLatency
        result.pingPacketLoss = results.pingPacketLoss
        result.pingDnsTime = results.pingDnsTime
        result.pingErrorCode = results.pingErrorCode

        // Start the upload thread
        Handler(Looper.getMainLooper()).postDelayed({ uploadThread.start() }, 2000)
    }

    @Synchronized
    fun uploadThreadCompleted(results: DataExperienceTestResult) {
        result.upload50KbTime = results.upload50KbTime
        result.upload250KbTime = results.upload250KbTime
        result.upload500KbTime = results.upload500KbTime
        result.upload1MbTime = results.upload1MbTime
        result.upload2MbTime = results.upload2MbTime
        result.upload4MbTime = results.upload4MbTime
        result.uploadDnsTime = results.uploadDnsTime
        result.uploadErrorCode = results.uploadErrorCode

        BralatroTools.log(DataExperienceTestTask::class.java.simpleName, result.toString())

        // Reached only through the upload thread's report; this is where the listener gets the
        // completed result.
        listener?.taskComplete(this, result)
    }
}

/*
 * Runs as a WorkManager job that starts event queue flushing by launching an MccServiceHttpThread
 * when none is running. It then logs the start to logcat and, in debug mode, appends a timestamped
 * line to a file on storage.
 */
package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.http.MccServiceHttpThread
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.tools.SdCardTools
import java.text.SimpleDateFormat

class DataFlushingWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(
   context,
   workerParams
) {

    companion object {
        private const val DEBUG_FOLDER = "MCC/Workers"
        private const val DEBUG_FILE_NAME = "DataFlushingWorker.txt"
    }

    override fun doWork(): Result {
        // A missing key defaults to true, so a request enqueued without input data is treated as
        // scheduled work.
        val scheduledWork = inputData.getBoolean("scheduled_work", true)
        // This guard keeps a second thread from starting while isRunning is set; the worker does
        // not wait for the thread and returns success at once.
        if(!MccServiceHttpThread.isRunning) {
            MccServiceHttpThread(applicationContext, false, scheduledWork).start()
        }

        BralatroTools.log(
            DataFlushingWorker::class.java.simpleName,
            "Initiated event queue flushing from DataFlushingWorker"
        )
        writeDebugLog("Initiated event queue flushing")
        return Result.success()
    }

    private fun writeDebugLog(text : String) {
        if (MccServiceSettings.DEBUG_MODE_ENABLED) {
            val timestamp = System.currentTimeMillis()
            val logTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(timestamp)
            val newText = "$logTime : $text \n"
            try {
                var bytes = newText.toByteArray()
                val myFile: String? =
                    SdCardTools.appendBytesToFile(DEBUG_FOLDER, DEBUG_FILE_NAME, bytes)
                SdCardTools.registerFile(context, myFile)
            } catch (_: Exception) {}
        }
    }
}

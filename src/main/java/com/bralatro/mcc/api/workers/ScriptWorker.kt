/*
 * Launches a background script processor run when WorkManager fires the job that
 * ScriptProcessorScheduler enqueues. doWork refreshes settings and requires fine-location
 * permission and, outside big-data mode, a registered user. It then starts a
 * ScriptProcessorManager and writes a finish message to the debug file. Every path returns
 * success, so a skipped run waits for the next periodic or one-time request and is not retried.
 */
package com.bralatro.mcc.api.workers

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.tools.SdCardTools
import java.text.SimpleDateFormat

/**
 * Background worker to launch the script processor
 */
class ScriptWorker(
    private var context: Context,
    workerParams: WorkerParameters) : Worker(
        context,
        workerParams)
{

    companion object {
        private const val DEBUG_FOLDER = "MCC/Workers"
        private const val DEBUG_FILE_NAME = "ScriptWorker.txt"
    }

    override fun doWork(): Result {
        // Settings are reloaded first because the debug flag and big-data mode checked below come
        // from them.
        MccServiceSettings.updateSettings(applicationContext)

        writeDebugLog("Starting script worker")
        BralatroTools.log(ScriptWorker::class.java.simpleName, "Starting Script worker")

        // It is assigned exactly once in each branch, so the final debug write records which
        // outcome happened.
        val finishMessage: String

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            BralatroTools.log(ScriptWorker::class.java.simpleName, "ACCESS_FINE_LOCATION not granted, not launching ScriptProcessorManager")
            finishMessage = "Finished Script Worker - no location"
        } else {
            if (!MccServiceSettings.isBigData()) {
                val registrationDetails =
                    RegistrationManager.getInstance(applicationContext)!!.registrationDetails
                if (!registrationDetails.isRegistered) {
                    BralatroTools.log(
                        ScriptWorker::class.java.name,
                        "Skipping a background test, user not registered"
                    )
                    // This early return skips the finishing debug log, so for an unregistered user
                    // the debug file shows a start line with no finish line.
                    return Result.success()
                }
            }

            val manager = ScriptProcessorManager(context, false, true)
            manager.start(true, null)
            finishMessage = "Finished Script Worker"
        }

        writeDebugLog(finishMessage)

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }


//region FILE LOGGER
    private fun writeDebugLog(text : String) {
        // This is the same file logger the other workers use, but it writes to this worker's own
        // file name; exceptions while appending or registering the file are ignored.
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
//endregion
}

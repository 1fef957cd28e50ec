package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettingsHttpThread
import com.bralatro.mcc.api.tools.BralatroTools

/**
 * Background worker that asks the settings server for new settings. A scheduled run skips the
 * request when the last check is more recent than the settings check interval.
 */
class SettingsCheckWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(
    context,
    workerParams
) {
    override fun doWork(): Result {
        val scheduled = inputData.getBoolean("scheduled_work", true)
        BralatroTools.log(SettingsCheckWorker::class.java.simpleName, "Starting settings check worker")
        if (!MccServiceRemoteSettingsHttpThread.isRunning) {
            MccServiceRemoteSettingsHttpThread.performSettingsCheck(applicationContext, scheduled)
        }
        return Result.success()
    }
}

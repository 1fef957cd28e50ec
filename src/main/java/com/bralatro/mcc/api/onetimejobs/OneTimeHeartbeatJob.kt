/*
 * Enqueues one HeartbeatWorker run with no input data under the unique name one_time_heartbeat.
 * With ExistingWorkPolicy.REPLACE, calling runOnceNow again cancels any pending or running request
 * of that name and starts the new one.
 */
package com.bralatro.mcc.api.onetimejobs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.workers.HeartbeatWorker

class OneTimeHeartbeatJob {

    companion object {

        @JvmStatic
        fun runOnceNow(context: Context) {
            val workRequest = OneTimeWorkRequest.Builder(HeartbeatWorker::class.java)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "one_time_heartbeat",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}

/*
 * Enqueues one DataFlushingWorker run under the unique name one_time_dataflushing, with input data
 * scheduled_work set to false. ExistingWorkPolicy.REPLACE means a repeat call cancels any pending
 * or running work of that name and runs the new request instead.
 */
package com.bralatro.mcc.api.onetimejobs

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.workers.DataFlushingWorker

class OneTimeDataFlushingWork {

    companion object {

        @JvmStatic
        fun runOnceNow(context: Context) {
            val workDataBuilder = Data.Builder()
                .putBoolean("scheduled_work", false)

            val workRequest = OneTimeWorkRequest.Builder(DataFlushingWorker::class.java)
                .setInputData(workDataBuilder.build())
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "one_time_dataflushing",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }

    }
}

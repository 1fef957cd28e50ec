/*
 * Enqueues one SettingsCheckWorker run with no input data under the unique name
 * one_time_settingscheck. ExistingWorkPolicy.REPLACE makes a repeat call cancel any pending or
 * running request of that name and enqueue the new one.
 */
package com.bralatro.mcc.api.onetimejobs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.workers.SettingsCheckWorker

class OneTimeSettingsCheckWork {

    companion object {

        @JvmStatic
        fun runOnceNow(context: Context) {
            val workRequest = OneTimeWorkRequest.Builder(SettingsCheckWorker::class.java)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "one_time_settingscheck",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }

    }
}

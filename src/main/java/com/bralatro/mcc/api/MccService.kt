package com.bralatro.mcc.api

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.onetimejobs.OneTimeSettingsCheckWork
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.workers.DataFlushingWorker
import com.bralatro.mcc.api.workers.HeartbeatWorker
import com.bralatro.mcc.api.workers.ScriptProcessorScheduler
import com.bralatro.mcc.api.workers.SettingsCheckWorker
import java.util.concurrent.TimeUnit

/**
 * The measurement service. While it runs it collects the device state, and it schedules the
 * heartbeat, the data flushing, the settings check and the scheduled test script.
 */
class MccService : Service() {

    private val binder = Binder()

    override fun onCreate() {
        super.onCreate()
        MccServiceSettings.updateSettings(applicationContext)
        BralatroTools.log(MccService::class.java.simpleName, "Starting MCC service")
        if (hasSimChanged(applicationContext)) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(SIM_CARD_CHANGED_ACTION))
        }
        NetworkStateRepository.getInstance(applicationContext).initListeners()
        schedule(HEARTBEAT_WORK, HeartbeatWorker::class.java, MccServiceSettings.getDataMonitorInterval(applicationContext))
        schedule(DATA_FLUSHING_WORK, DataFlushingWorker::class.java, MccServiceSettings.getDataSendingIntervalDefault(applicationContext))
        schedule(SETTINGS_CHECK_WORK, SettingsCheckWorker::class.java, MccServiceSettings.getSettingsCheckDefault(applicationContext))
        OneTimeSettingsCheckWork.runOnceNow(applicationContext)
        ScriptProcessorScheduler(applicationContext).enqueueOneTimeWorkRequest(0)
    }

    private fun schedule(name: String, worker: Class<out ListenableWorker>, interval: Long) {
        val period = maxOf(interval, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
        val request = PeriodicWorkRequest.Builder(worker, period, TimeUnit.MILLISECONDS).build()
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        BralatroTools.log(MccService::class.java.simpleName, "Stopping MCC service")
        NetworkStateRepository.getInstance(applicationContext).stopListeners()
        val workManager = WorkManager.getInstance(applicationContext)
        for (name in arrayOf(HEARTBEAT_WORK, DATA_FLUSHING_WORK, SETTINGS_CHECK_WORK, "script_work")) {
            workManager.cancelUniqueWork(name)
        }
        super.onDestroy()
    }

    companion object {
        const val SIM_CARD_CHANGED_ACTION = "MccService.SIM_CARD_CHANGED_ACTION"
        private const val HEARTBEAT_WORK = "heartbeat_work"
        private const val DATA_FLUSHING_WORK = "dataflushing_work"
        private const val SETTINGS_CHECK_WORK = "settingscheck_work"
        private const val PREFERENCES = "com.bralatro.mcc.api.service"

        /**
         * Compares the SIM with the one seen last and remembers the current one. The first SIM
         * seen, and a device where the SIM cannot be read, count as unchanged.
         */
        @JvmStatic
        fun hasSimChanged(context: Context): Boolean {
            val sim = BralatroTools.getSimSerialNumber(context) ?: BralatroTools.getImsi(context) ?: return false
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val last = preferences.getString("last_sim", null)
            preferences.edit().putString("last_sim", sim).apply()
            return last != null && last != sim
        }
    }
}

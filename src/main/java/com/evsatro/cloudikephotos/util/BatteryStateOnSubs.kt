/*
 * Turns battery broadcasts into an RxJava stream of charge level and charging flag. When used as
 * an ObservableOnSubscribe, subscribe registers the instance for ACTION_BATTERY_CHANGED, and
 * disposing the stream unregisters it. Both the first sticky read and later broadcasts go through
 * createBatteryStatus and are pushed to the stored emitter. Because that emitter is a single
 * field, one instance serves one subscription at a time.
 */
package com.evsatro.cloudikephotos.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.evsatro.cloudikelog.Logger

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BatteryStateOnSubs(
    private val context: Context
) : BroadcastReceiver(), ObservableOnSubscribe<BatteryStateOnSubs.BatteryStatus> {

    companion object {
        private const val TAG = "PhBatteryState"
    }

    data class BatteryStatus(val level: Float, val isCharging: Boolean)

    /**
     * Assigned in subscribe before the receiver is registered, so onReceive never sees it
     * uninitialised.
     */
    private lateinit var emitter: ObservableEmitter<BatteryStatus>

    override fun subscribe(e: ObservableEmitter<BatteryStatus>) {
        this.emitter = e
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        context.registerReceiver(this, intentFilter)
        Logger.main().v(TAG, "Registered")
        /**
         * Runs on dispose, so the receiver stays registered exactly as long as the subscription
         * lives.
         */
        emitter.setCancellable {
            context.unregisterReceiver(this@BatteryStateOnSubs)
            Logger.main().v(TAG, "Unregistered")
        }
        if (emitter.isDisposed.not()) {
            // Sticky broadcast: emit the current battery state right away
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver only fetches the last sticky intent without registering anything;
            // nothing is emitted if it returns null.
            context.registerReceiver(null, ifilter)?.let { emitter.onNext(createBatteryStatus(it)) }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val bs = createBatteryStatus(intent)
        Logger.main().v(
            TAG,
            "Battery level update received: ${bs.level}; " +
            if (bs.isCharging) "charging" else "unplugged"
        )

        if (emitter.isDisposed.not()) {
            emitter.onNext(BatteryStatus(bs.level, bs.isCharging))
        }
    }

    private fun createBatteryStatus(intent: Intent): BatteryStatus {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Only BATTERY_STATUS_CHARGING counts, so a full battery that is still plugged in reports
        // false.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Level is a fraction, not a percentage: level 45 with scale 100 gives 0.45.
        val batteryLevel = level / scale.toFloat()

        return BatteryStatus(batteryLevel, isCharging)
    }
}

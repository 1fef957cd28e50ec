/*
 * Reports the device's battery and screen state as DeviceStatusModel values pushed through a
 * BehaviorSubject, so a new subscriber gets the latest value at once. The constructor takes one
 * snapshot from the sticky battery intent. monitorBatteryChanges then registers a receiver that
 * emits a fresh model on each battery change and on each screen on or off broadcast, until
 * stopMonitoringBatteryChanges unregisters it. Both paths use the same private mappers to turn
 * BatteryManager codes into short strings.
 */
package com.bralatro.datacollectorlib.dataSources

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager

import com.bralatro.datacollectorlib.model.DeviceStatusModel

import io.reactivex.subjects.BehaviorSubject

class DeviceStatusSource(context: Context) {
    private val mContext: Context = context

    /**
     * Holds the most recent model; each snapshot and each battery broadcast emits into it.
     */
    val batteryObservable: BehaviorSubject<DeviceStatusModel> = BehaviorSubject.create<DeviceStatusModel>()

    /**
     * Seeds the subject with an initial value. mContext is declared above this block, so it is
     * already assigned when the snapshot reads it.
     */
    init {
        getDeviceStatusSnapshot()
    }

    private val mBatteryStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            // Screen on/off broadcasts carry no battery extras, so the model is rebuilt from the
            // sticky battery intent instead.
            if (intent.action != Intent.ACTION_BATTERY_CHANGED) {
                getDeviceStatusSnapshot()
                return
            }

            // Built straight from the broadcast's extras; unlike the snapshot, stateInt and
            // pluggedInt are not assigned here.
            val infoModel = DeviceStatusModel()

            val statusSticky = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            infoModel.state = getBatteryStatusString(statusSticky)
            val chargePlugSticky = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            infoModel.plugged = getBatteryACStatusString(chargePlugSticky)

            // Integer percentage of level over scale, truncated: level 3 with scale 5 gives 300 /
            // 5 = 60.
            var batteryPercentage = (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100) /
                    intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            infoModel.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)

            // Health is only assigned when the extra is present; otherwise the field keeps the
            // model's starting value.
            if (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) > -1) {
                infoModel.health = getBatteryHealthString(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1))
            }

            val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager

            // isInteractive exists from API 20 on; older devices fall back to isScreenOn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                infoModel.screenOn = powerManager.isInteractive
            } else {
                infoModel.screenOn = powerManager.isScreenOn
            }

            infoModel.level = batteryPercentage

            batteryObservable.onNext(infoModel)
        }

    }

    /**
     * Maps EXTRA_PLUGGED: 0 means no power source, while a missing extra read as -1 falls to
     * "unknown".
     */
    private fun getBatteryACStatusString(status: Int): String {
        return when (status) {
            BatteryManager.BATTERY_PLUGGED_AC -> "ac_power"
            BatteryManager.BATTERY_PLUGGED_USB -> "usb"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "wireless"
            0 -> "unplugged"
            else -> "unknown"
        }
    }

    private fun getBatteryHealthString(health: Int?): String {
        return when (health) {
            BatteryManager.BATTERY_HEALTH_COLD -> "cold"
            BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
            BatteryManager.BATTERY_HEALTH_GOOD -> "good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "overvolt"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "failure"
            else -> "unknown"
        }
    }

    /**
     * Maps EXTRA_STATUS: a missing extra read as -1 gives "unknown", and 0 gives "error".
     */
    private fun getBatteryStatusString(status: Int): String {
        return when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not_charging"
            0 -> "error"
            else -> "unknown"
        }
    }

    /**
     * Reads the current state synchronously, emits it and returns it. Passing a null receiver to
     * registerReceiver registers nothing and only returns the last sticky ACTION_BATTERY_CHANGED
     * intent, which may be null; the battery fields then become -1, null or "unknown".
     */
    fun getDeviceStatusSnapshot(): DeviceStatusModel {
        val infoModel = DeviceStatusModel()

        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        val intentBattery = mContext.registerReceiver(null, filter)

        val statusSticky = intentBattery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        infoModel.stateInt = statusSticky
        infoModel.state = getBatteryStatusString(statusSticky)

        val chargePlugSticky = intentBattery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        infoModel.pluggedInt = chargePlugSticky
        infoModel.plugged = getBatteryACStatusString(chargePlugSticky)

        infoModel.level = if (intentBattery != null)
            (intentBattery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100) /
                    intentBattery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        else
            null

        infoModel.temperature = intentBattery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)

        if ((intentBattery?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1) > -1) {
            infoModel.health = getBatteryHealthString(intentBattery?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1))
        }

        val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            infoModel.screenOn = powerManager.isInteractive
        } else {
            @Suppress("DEPRECATION")
            infoModel.screenOn = powerManager.isScreenOn
        }

        batteryObservable.onNext(infoModel)

        return infoModel
    }

    /**
     * ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery intent right
     * away, followed by later changes and screen on/off events.
     */
    fun monitorBatteryChanges() {
        val iFilter = IntentFilter()

        iFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        iFilter.addAction(Intent.ACTION_SCREEN_OFF)
        iFilter.addAction(Intent.ACTION_SCREEN_ON)

        mContext.registerReceiver(mBatteryStateReceiver, iFilter)
    }

    fun stopMonitoringBatteryChanges() {
        try {
            // unregisterReceiver throws when the receiver is not registered; the catch lets this
            // run before monitoring starts or more than once.
            mContext.unregisterReceiver(mBatteryStateReceiver)
        } catch (e: Exception) {
            // Ignore
        }
    }
}

/*
 * Reads total device memory from ActivityManager.MemoryInfo and sorts the device into one of three
 * bands, logging which band it falls in. isDeviceLessRamThan takes a fresh measurement on every
 * call. isLowRamDevice calls it with up to two thresholds in rising order, and isNotLowRamDevice
 * negates that result.
 */
package com.bralatro.mcc.api

import android.app.ActivityManager
import android.content.Context
import com.bralatro.mcc.api.extensionfunctions.debugToast
import com.bralatro.mcc.api.tools.BralatroLogger

class RamChecker {

    companion object {
        // Returns false only for devices with 1GB of RAM or less
        @JvmStatic
        @JvmOverloads
        fun isLowRamDevice(context: Context, ramSizeToCheckInBytes: Long = 2048L * 1024 * 1024): Boolean {
            return when {
                // The +1 makes each check inclusive, so a device reporting exactly 1073741824
                // bytes lands in the first band and one reporting 2147483648 bytes in the second.
                isDeviceLessRamThan(1024L * 1024 * 1024 + 1, context) -> {
                    BralatroLogger.getInstance().log("MccService", "Device has 1GB of RAM or less. Service should not be started")
                    return false
                }
                isDeviceLessRamThan(2048L * 1024 * 1024 + 1, context) -> {
                    BralatroLogger.getInstance().log("MccService", "Device has 2GB of RAM or less. Number of data points collected will be limited")
                    return true
                }
                else -> {
                    BralatroLogger.getInstance().log("MccService", "Device has more than 2GB of RAM. Data points will be collected as normal")
                    return true
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun isNotLowRamDevice(
            context: Context,
            ramSizeToCheckInBytes: Long = 2048L * 1024 * 1024
        ) = !isLowRamDevice(context, ramSizeToCheckInBytes)

        @JvmStatic
        fun isDeviceLessRamThan(compareValueInBytes: Long, context: Context): Boolean {
            val actManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            actManager.getMemoryInfo(memInfo)

            // totalMem is in bytes, the same unit as the thresholds passed in.
            val realTotalRam = memInfo.totalMem
            // Any exception from the toast is caught so the memory comparison still runs.
            try {
                context.debugToast("total RAM on device is: $realTotalRam")
            } catch (e: Exception) { }

            return realTotalRam < compareValueInBytes
        }
    }
}

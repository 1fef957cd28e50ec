/*
 * Vibrates the device for a given duration or stops vibration. Each call looks up the system
 * vibrator again, and it does nothing when the context is null or the service is not a Vibrator.
 */
package ru.zenbeno.utils.device

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class UtilVibrator private constructor() {

    companion object {

        @JvmStatic
        fun vibrate(context: Context?, duration: Long) {
            val systemService = context?.getSystemService(Context.VIBRATOR_SERVICE)
            val vibrator: Vibrator? = if (systemService is Vibrator) systemService else null

            // Below API 26 the plain duration overload is used. From API 26 on, the same duration
            // is wrapped in a one-shot effect at the default amplitude.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibrator?.vibrate(duration)
            } else {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            }
        }

        @JvmStatic
        fun cancel(context: Context?) {
            val systemService = context?.getSystemService(Context.VIBRATOR_SERVICE)
            val vibrator: Vibrator? = if (systemService is Vibrator) systemService else null

            vibrator?.cancel()
        }
    }
}

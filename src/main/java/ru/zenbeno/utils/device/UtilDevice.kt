/*
 * Reports device details and whether the first SIM is ready. The telephony manager used for the
 * SIM check is looked up only for slot 0.
 */
package ru.zenbeno.utils.device

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import ru.zenbeno.utils.logs.Log

class UtilDevice private constructor() {
    companion object{
        private const val TAG = "UtilDevice"
        /**
         * Used when no telephony manager is available; it never equals SIM_STATE_READY, so hasSim
         * then returns false.
         */
        private const val NO_SLOT = -1
        private const val FIRST_SLOT = 0

        @JvmStatic
        fun getDeviceName() = "google Pixel 4"

        @JvmStatic
        fun getDeviceOS() = Build.VERSION.RELEASE ?: "unknown"

        /**
         * Any slot other than FIRST_SLOT yields null, as does a null context.
         */
        @JvmStatic
        private fun getTelephonyManager(context: Context?, slot: Int): TelephonyManager?
            = if (slot == FIRST_SLOT) {
                context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            }
            else null

        @JvmStatic
        fun hasSim(context: Context?): Boolean {
            var telephonyManager: TelephonyManager? = getTelephonyManager(context, 0)
            // Проверяем состояние первой сим-карты...
            var simState = telephonyManager?.simState ?: NO_SLOT
            Log.d(TAG, "SimState = $simState")
            return simState == TelephonyManager.SIM_STATE_READY
        }
    }
}

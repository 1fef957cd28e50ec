/*
 * Starts an Android service and can skip the start when the activity manager already lists a
 * service with the same class name. startNotRunning runs the private running check and then calls
 * startService, which uses the foreground-start call on API 26 and later. loggedFlags only writes
 * debug lines for the redelivery and retry start flags.
 */
package ru.zenbeno.utils.services

import android.app.ActivityManager
import android.app.Service.START_FLAG_REDELIVERY
import android.app.Service.START_FLAG_RETRY
import android.content.Context
import android.content.Intent
import android.os.Build
import ru.zenbeno.utils.logs.Log

class UtilServices private constructor() {

    companion object {

        private val TAG = UtilServices::class.java.simpleName

        @JvmStatic
        private fun isRunning(context: Context?, serviceClass: Class<*>): Boolean {
            val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            try {
                // Int.MAX_VALUE asks for as many running services as the call will return. Any
                // exception raised here is logged, and the check then answers false.
                val services = am?.getRunningServices(Int.MAX_VALUE)
                if (services != null && services.isNotEmpty()) {
                    for (runningService in services) {
                        // The match uses the fully qualified class name alone.
                        if (serviceClass.name == runningService.service.className) {
                            return true
                        }
                    }
                }
            } catch (e: SecurityException) {
                Log.e(TAG, e.message)
            } catch (e: RuntimeException) {
                Log.e(TAG, e.message)
            } catch (e: Exception) {
                Log.e(TAG, e.message)
            }
            return false
        }

        @JvmStatic
        fun isForeground(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        @JvmStatic
        fun loggedFlags(flags: Int) {
            // Each flag is tested with a bit mask, so both lines are logged when both bits are
            // set.
            if (flags and START_FLAG_REDELIVERY == START_FLAG_REDELIVERY) {
                Log.d(TAG, "START_FLAG_REDELIVERY")
            }
            if (flags and START_FLAG_RETRY == START_FLAG_RETRY) {
                Log.d(TAG, "START_FLAG_RETRY")
            }
        }

        @JvmStatic
        fun startNotRunning(context: Context?, intent: Intent?, serviceClass: Class<*>) {
            // A null context skips the running check and goes straight to startService, where the
            // null-safe calls then do nothing.
            if (context != null && isRunning(context, serviceClass)) {
                Log.i(TAG, "Service already running")
                return
            }
            startService(context, intent)
        }

        @JvmStatic
        fun startService(context: Context?, intent: Intent?) {
            if (isForeground()) {
                context?.startForegroundService(intent)
            } else {
                context?.startService(intent)
            }
        }

    }

}

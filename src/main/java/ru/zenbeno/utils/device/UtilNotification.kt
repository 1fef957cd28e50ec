/*
 * Decides whether the app's notifications can show. On older API levels this is the app-wide
 * switch alone; from Android O channel importance also counts, optionally narrowed to one channel
 * id.
 */
package ru.zenbeno.utils.device

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class UtilNotification private constructor() {

    companion object{

        @JvmStatic
        fun areNotificationsEnabled(
            notificationManager: NotificationManagerCompat
        ): Boolean = areNotificationsEnabled(
            notificationManager,
            null
        )

        @SuppressLint("NewApi")
        @JvmStatic
        fun areNotificationsEnabled(
            notificationManager: NotificationManagerCompat,
            channelId: String?
        ): Boolean {
            val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
            // Below API O, or when the app-wide switch is off, the switch value is returned as is.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && areNotificationsEnabled) {
                val channels = notificationManager.notificationChannels
                // A null or empty id checks every channel; e.g. channels with importance NONE and
                // DEFAULT give true, since one non-NONE channel is enough.
                val filteredChannels = if (channelId.isNullOrEmpty()){
                    channels
                } else {
                    channels.filter { channelId == it.id }
                }
                // If no channel matches or none exist, the result is true.
                if (filteredChannels.isNotEmpty())
                    filteredChannels.any { it.importance != NotificationManager.IMPORTANCE_NONE }
                else
                    true
            } else {
                areNotificationsEnabled
            }
        }

    }
}

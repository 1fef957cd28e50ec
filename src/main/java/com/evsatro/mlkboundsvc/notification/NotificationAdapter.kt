/*
 * Builds the foreground-upload notification. A companion call registers a low-importance channel,
 * and statusToNotification builds a notification on that channel that reopens the app. The upload
 * status passed in is never read, so every call yields the same text, icon and color. The channel
 * must be registered before posting, because Android 8+ does not show notifications on an
 * unregistered channel.
 */
package com.evsatro.mlkboundsvc.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import com.evsatro.cloudikephotos.core.upload.foreground.UploadNotificationAdapter
import com.evsatro.mlkboundsvc.R

class NotificationAdapter(private val context: Context) : UploadNotificationAdapter {
    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "foreground_upload_progress"
        /**
         * Also used as the PendingIntent request code.
         */
        private const val NOTIFICATION_ID_ITEM_UPLOADING = 13244

        fun registerNotificationChannel(context: Context) {
            // Create the NotificationChannel
            val name = "Auto upload progress"
            // Low importance shows the notification without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            // Register the channel with the system
            val notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Calling again with the same ID does not create a duplicate channel.
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun statusToNotification(uploadStatus: UploadStatus): Notification {
        // Uses an empty Intent if the package has no launch activity. CLEAR_TOP brings an existing
        // activity instance forward instead of stacking a new one.
        val switchPageIntent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }
        // With a fixed request code, repeated calls reuse one PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes its intent.
        val switchPagePendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID_ITEM_UPLOADING,
            switchPageIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentIntent(switchPagePendingIntent)
            .setSmallIcon(R.drawable.ic_ico_vector_2)
            .setColor(ContextCompat.getColor(context, R.color.ongoing__notification__icon))
            .setContentText(context.getString(R.string.ongoing__notification))
            .build()
        return notification
    }
}

/*
 * Builds a notification with a title, big-text body and small icon, then posts it through the
 * system NotificationManager; create only forwards to the extension for callers without Kotlin
 * extension syntax.
 */
@file:JvmName("Notifications")

package com.bralatro.mcc.api

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

const val DEBUG_NOTIFICATION_CHANNEL_ID = "debug"

fun create(context: Context, title: String?, text: String?, icon: Int) {
    context.createNotification(title, text, icon)
}

@JvmOverloads
fun Context.createNotification(
    title: String?,
    text: String?,
    icon: Int,
    defaultChannelId: String = "defaultChannelId"
) {
    val builder = NotificationCompat.Builder(this, defaultChannelId)
        .apply {
            setSmallIcon(icon)
            setContentTitle(title)
            setContentText(text)
            setStyle( NotificationCompat.BigTextStyle().bigText(text) )
        }

    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // The fixed id 111 makes each call replace the previously posted notification rather than add
    // another.
    notificationManager.notify(111, builder.build())
}

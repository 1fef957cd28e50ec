package com.evsatro.cloudikephotos.core.timeline.foreground

import android.app.Notification

/**
 * Given by the host app: the notification the background scan shows while it runs in the foreground.
 */
interface ScanNotificationProvider {
    val notificationId: Int
    fun getNotification(): Notification
}

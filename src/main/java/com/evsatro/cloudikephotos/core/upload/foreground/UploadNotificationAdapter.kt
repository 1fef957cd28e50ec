package com.evsatro.cloudikephotos.core.upload.foreground

import android.app.Notification
import com.evsatro.cloudikephotos.core.upload.UploadStatus

/**
 * Given by the host app: builds the notification shown while photos upload.
 */
interface UploadNotificationAdapter {
    fun statusToNotification(uploadStatus: UploadStatus): Notification
}

/*
 * Keeps one notification, under a fixed id, in step with the upload status while the counter is
 * above zero. The status subscription and the three public methods lock the same instance, so
 * lastStatus, foreCounter and the adapter change together.
 */
package com.evsatro.cloudikephotos.core.upload.foreground

import android.app.NotificationManager
import android.content.Context
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import io.reactivex.Observable

/**
 * Shows the adapter's notification while at least one uploader works, updated on each status.
 */
class ForeController(statusObservable: Observable<UploadStatus>) {
    private var foreCounter = 0
    private var notificationAdapter: UploadNotificationAdapter? = null
    private var lastStatus: UploadStatus? = null

    init {
        statusObservable.subscribe { status ->
            synchronized(this) {
                lastStatus = status
                if (foreCounter > 0) showNotification()
            }
        }
    }

    @Synchronized
    fun setNotificationAdapter(notificationAdapter: UploadNotificationAdapter) {
        this.notificationAdapter = notificationAdapter
        if (foreCounter > 0) showNotification()
    }

    @Synchronized
    fun incrementForeCounter() {
        // Only the step from 0 to 1 shows the notification; later increments rely on status
        // updates. Each call must be paired with decrementForeCounter.
        if (++foreCounter == 1) showNotification()
    }

    @Synchronized
    fun decrementForeCounter() {
        if (--foreCounter == 0) notificationManager().cancel(NOTIFICATION_ID)
    }

    private fun showNotification() {
        // With no adapter or no status yet, nothing is shown; setNotificationAdapter or the next
        // status fills it in.
        val adapter = notificationAdapter ?: return
        val status = lastStatus ?: return
        Logger.main().v(TAG, "Foreground notification for $status")
        notificationManager().notify(NOTIFICATION_ID, adapter.statusToNotification(status))
    }

    private fun notificationManager() =
        PhotoManager.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        private const val TAG = "PhForeCtrl"
        private const val NOTIFICATION_ID = 13245
    }
}

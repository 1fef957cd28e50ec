/*
 * Feeds an RxJava Observable with a Unit whenever media may have changed. Triggers are a
 * media-scanner-finished or media-mounted broadcast, or any change under the external image or
 * video MediaStore URIs. Each subscribe call creates and registers a fresh receiver and observer
 * and ties their removal to disposal. Both inner classes emit through the emitter field that
 * subscribe sets.
 */
package com.evsatro.cloudikephotos.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import com.evsatro.cloudikelog.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class MediaEventOnSubs(private val context: Context) : ObservableOnSubscribe<Unit> {

    companion object {
        private const val TAG = "MediaEventOnSubs"
    }

    /**
     * This is assigned in subscribe before any listener is registered, so the listeners never read
     * it uninitialised.
     */
    private lateinit var emitter: ObservableEmitter<Unit>
    private lateinit var broadcastReceiver: MediaScannerBroadcastReceiver
    private lateinit var contentObserver: MediaContentObserver

    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        this.emitter = emitter
        broadcastReceiver = MediaScannerBroadcastReceiver()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED)
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        // These broadcasts carry a file: data URI, so without this scheme the filter would not
        // match them.
        filter.addDataScheme("file")
        context.registerReceiver(broadcastReceiver, filter)
        Logger.main().v(TAG, "Registered")

        // A null handler lets onChange be dispatched on a binder thread rather than a looper.
        contentObserver = MediaContentObserver(null)
        context.contentResolver.apply {
            // Passing true means changes to individual items below each collection URI also fire
            // onChange.
            registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
            registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
        }

        // This runs on dispose and undoes both registrations made above.
        emitter.setCancellable {
            context.unregisterReceiver(broadcastReceiver)
            context.contentResolver.unregisterContentObserver(contentObserver)
            Logger.main().v(TAG, "Unregistered")
        }
    }

    private inner class MediaScannerBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The check drops events that arrive after disposal.
            if (!emitter.isDisposed) {
                Logger.main().d(TAG, "Received media scanner broadcast event: $intent")
                emitter.onNext(Unit)
            }
        }
    }

    private inner class MediaContentObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            if (!emitter.isDisposed) {
                Logger.main().d(TAG, "Received media store changed event")
                emitter.onNext(Unit)
            }
        }
    }
}

/*
 * Turns media events from MediaEventOnSubs into local timeline reloads, but only after
 * onScanInitiatedByClientApp has set a flag. Until then, and again after onLoggingOut clears the
 * flag, each event is only logged. The subscription is created once, in init, when the object is
 * built, and events that fail end up in the error log.
 */
package com.evsatro.cloudikephotos.core.timeline

import android.content.Context
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.util.MediaEventOnSubs
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ScanController(context: Context) {
    
    companion object {
        private const val TAG = "PhScanController"
    }
    
    @Volatile private var scanInitiatedByClientApp = false
    
    private val disposable: Disposable
    
    init {
        val observable = Observable.create(MediaEventOnSubs(context))
        disposable = observable.subscribeBy(
            onError = { t ->
                Logger.main().e(TAG, "Error received from MediaEventOnSubs", t)
            },
            onNext = {
                if (scanInitiatedByClientApp) {
                    PhotoManager.getTimeline().reloadLocal()
                } else {
                    Logger.main().v(TAG, "Media event received but scan was not initiated by the client app")
                }
            }
        )
    }
    
    fun onScanInitiatedByClientApp() {
        scanInitiatedByClientApp = true
        Logger.main().i(TAG, "Scan controller activated")
    }

    fun onLoggingOut() {
        scanInitiatedByClientApp = false
        Logger.main().i(TAG, "Scan controller de-activated")
    }
}

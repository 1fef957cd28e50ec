/*
 * Handles the boot-completed broadcast by reloading the photo timeline, first from the backend and
 * then from local storage. onReceive first checks that the main logger responds, then
 * onReceiveImpl filters the action and gathers network, permission, readiness and logout state. It
 * starts the reload only when all four checks allow it, and keeps the subscription in the
 * receiver's composite disposable.
 */
package com.evsatro.cloudikephotos.core.timeline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalScanOnSubs
import com.evsatro.cloudikephotos.util.NetworkMonitor
import com.evsatro.cloudikephotos.util.checkPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class BootReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "PhBootRecv"
    }

    /**
     * Holds the reload subscription started in onReceiveImpl.
     */
    private var disposable = CompositeDisposable()

    override fun onReceive(context: Context, intent: Intent) {
        // Logger.main() also serves as a readiness check: any exception from it means the logger
        // is not set up, so the plain Android log is used and nothing else runs.
        try {
            Logger.main().i(TAG, "onReceive started")
        } catch (ex: Exception) {
            Log.e(TAG, "Evsatro logger not initialized. Exiting receiver.")
            return
        }
        onReceiveImpl(context, intent)
    }

    private fun onReceiveImpl(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) {
            Logger.main().w(TAG, "Wrong action: ${intent.action}")
            return
        }
        val appContext = context.applicationContext

        val async = false

        val networkState = NetworkMonitor.networkState
        Logger.main().v(TAG, "Network state: $networkState")
        val isPermissionGranted = checkPermissions(appContext, LocalScanOnSubs.REQUIRED_PERMISSIONS)
        Logger.main().v(TAG, "Permission granted: $isPermissionGranted")
        val isPrepareToWork = PhotoManager.isPreparedToWork()
        Logger.main().v(TAG, "Prepared to work: $isPrepareToWork")
        // A subject with no value yet does not equal true, so it counts as not logging out.
        val isLoggingOut = PhotoManager.logoutSubj.value == true
        Logger.main().v(TAG, "Logging out: $isLoggingOut")

        if (
            networkState.connected
            && isPermissionGranted
            && isPrepareToWork
            && !isLoggingOut
        ) {
            // andThen subscribes to reloadLocal only after reloadBackend completes, so a backend
            // error skips the local reload and goes straight to onError.
            val reloadCompletable =
                PhotoManager.timeline.reloadBackend(async).andThen(
                    PhotoManager.timeline.reloadLocal()
                )
            disposable += reloadCompletable.subscribeBy(
                onError = { Logger.main().e(TAG, "Loading of backend and local failed", it) },
                onComplete = { Logger.main().v(TAG, "Loading of backend and local is finished") }
            )
        }
        Logger.main().i(TAG, "onReceive finished")
    }
}

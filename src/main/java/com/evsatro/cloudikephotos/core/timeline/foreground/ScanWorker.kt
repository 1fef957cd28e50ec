/*
 * When the network is connected, permissions are granted, the photo core is prepared and no logout
 * is in progress, this WorkManager job reloads the timeline from the backend and then from local
 * storage. It first tries to run in the foreground using the registered scan notification
 * provider. It then subscribes to the reload chain and blocks on a one-shot latch that the chain's
 * completion or error releases. The wait polls every 500 ms so a system stop can end it early, and
 * the subscription is cleared afterwards. Missing logger or core initialization returns a retry;
 * otherwise the job reschedules triggered scans and reports success.
 */
package com.evsatro.cloudikephotos.core.timeline.foreground

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalScanOnSubs
import com.evsatro.cloudikephotos.util.NetworkMonitor
import com.evsatro.cloudikephotos.util.checkPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ScanWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "PhScanWrk"
    }

    /**
     * Released by either terminal callback of the reload chain; with a count of one, any further
     * countDown has no effect.
     */
    val latch = CountDownLatch(1)
    /**
     * Holds the reload subscription so the finally block can dispose it when the wait ends,
     * including when the worker was stopped before the chain finished.
     */
    private var disposable = CompositeDisposable()

    override suspend fun doWork(): Result {
        // Logging throws when the app logger has not been set up, and that exception is the signal
        // that the process is not ready.
        try {
            Logger.main().i(TAG, "doWork started")
        } catch (e: Exception) {
            // Evsatro logger is not initialized -> Quit
            Log.e(TAG, "Evsatro logger not initialized. Exiting worker.")
            return Result.retry()
        }

        if (PhotoManager.isInitialized().not()) {
            Logger.main().w(TAG, "PhotoManager instance not initialized. Worker exits.")
            return Result.retry()
        }

        val networkState = NetworkMonitor.networkState
        Logger.main().v(TAG, "Network state: $networkState")
        val isPermissionGranted =
            checkPermissions(applicationContext, LocalScanOnSubs.REQUIRED_PERMISSIONS)
        Logger.main().v(TAG, "Permission granted: $isPermissionGranted")
        val isPreparedToWork = PhotoManager.isPreparedToWork()
        Logger.main().v(TAG, "Prepared to work: $isPreparedToWork")
        val isLoggingOut = PhotoManager.logoutSubj.value == true
        Logger.main().v(TAG, "Logging out: $isLoggingOut")

        // All four conditions must hold; otherwise the scan is skipped, but rescheduling and
        // success below still happen.
        if (networkState.connected && isPermissionGranted && isPreparedToWork && isLoggingOut.not()) {
            val notificationProvider = PhotoManager.timeline.scanNotificationProviderRef.get()
            if (notificationProvider != null) {
                val foregroundInfo = ForegroundInfo(
                    notificationProvider.notificationId,
                    notificationProvider.getNotification()
                )
                // setForeground is awaited before subscribing, so the notification is already
                // shown when the reload starts.
                setForeground(foregroundInfo)
            } else {
                Logger.main().w(TAG, "Scan notification provider is not set. Worker can't go foreground.")
            }

            // reloadLocal starts only after the backend reload completes; an error in the backend
            // step skips the local reload and goes straight to onError.
            disposable += PhotoManager.timeline.reloadBackend(false)
                .andThen(PhotoManager.timeline.reloadLocal())
                .subscribeBy(onError = {
                    Logger.main().e(TAG, "Loading of backend and local failed", it)
                    latch.countDown()
                }, onComplete = {
                    Logger.main().v(TAG, "Loading of backend and local is finished")
                    latch.countDown()
                })

            try {
                // await returns false on each 500 ms timeout, so isStopped is checked twice a
                // second; true means a callback released the latch.
                while (latch.await(500, TimeUnit.MILLISECONDS).not()) {
                    if (isStopped) {
                        Logger.main().w(TAG, "Scan worker is stopped by the system")
                        break
                    }
                }
            } catch (e: CancellationException) {
                Logger.main().w(TAG, "Scan worker's coroutine is cancelled")
                e.printStackTrace()
            } catch (e: InterruptedException) {
                Logger.main().w(TAG, "Scan worker is cancelled")
                e.printStackTrace()
            } finally {
                // Disposes the reload chain; the backend scan checks isDisposed between its steps
                // and pages and stops early.
                disposable.clear()
            }
        }

        Logger.main().i(TAG, "doWork finished")
        // reschedules triggered scans
        PhotoManager.rescheduleTriggeredScans()
        return Result.success()
    }
}

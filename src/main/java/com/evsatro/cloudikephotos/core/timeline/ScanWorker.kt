/*
 * Runs a background WorkManager job that reloads the photo timeline from the backend and then from
 * local storage, but only when the device is connected, write-storage permission is granted,
 * PhotoManager reports it is prepared and no logout is in progress. doWork blocks its worker
 * thread on a one-shot latch until the reactive reload chain completes or fails, or until
 * onStopped cancels the chain and releases the latch. Whatever the reload outcome, it then asks
 * PhotoManager to reschedule triggered scans and reports success; only a missing logger or an
 * uninitialized PhotoManager yields a retry.
 */
package com.evsatro.cloudikephotos.core.timeline

import android.Manifest
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.util.NetworkStateOnSubs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.CountDownLatch
import com.evsatro.cloudikephotos.util.checkPermissions

class ScanWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    /**
     * Counted down by either Rx callback or by onStopped; extra countDown calls are harmless
     * because the count never drops below zero.
     */
    private val latch = CountDownLatch(1)
    private var disposable = CompositeDisposable()

    override fun doWork(): Result {
        try {
            // Logging doubles as a probe: if the logger is not set up this call throws, and the
            // job is retried rather than run.
            Logger.main().i(TAG, "doWork started")
        } catch (e: Exception) {
            Log.e(TAG, "Evsatro logger not initialized. Exiting worker.")
            return Result.retry()
        }

        if (PhotoManager.isInitialized().not()) {
            Logger.main().w(TAG, "PhotoManager instance not initialized. Worker exits.")
            return Result.retry()
        }

        val networkState = NetworkStateOnSubs.getNetworkState(applicationContext)
        Logger.main().v(TAG, "Network state: ${networkState}")
        val grantedPermission =
            checkPermissions(applicationContext, listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        Logger.main().v(TAG, "Permission granted: ${grantedPermission}")
        val preparedToWork = PhotoManager.isPreparedToWork()
        Logger.main().v(TAG, "Prepared to work: ${preparedToWork}")
        val logoutInProgress = PhotoManager.logoutSubj.value == true
        Logger.main().v(TAG, "Logging out: ${logoutInProgress}")
        if (networkState.connected && grantedPermission && preparedToWork && !logoutInProgress) {
            disposable += PhotoManager.timeline.reloadBackend(false).andThen(
                PhotoManager.timeline.reloadLocal()
            ).subscribeBy(
                onError = {
                    Logger.main().w(TAG, "Timeline reload failed: ${it}")
                    latch.countDown()
                },
                onComplete = {
                    latch.countDown()
                }
            )
            try {
                latch.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        Logger.main().i(TAG, "doWork finished")
        // Reached on every path past the two init checks, including skipped or failed reloads.
        PhotoManager.rescheduleTriggeredScans()
        return Result.success()
    }

    override fun onStopped() {
        Logger.main().v(TAG, "onStopped")
        disposable.clear()

        // clear() disposes the chain so neither callback will fire, which makes this countDown the
        // only thing that lets a blocked doWork return.
        latch.countDown()
        super.onStopped()
    }

    companion object {
        private const val TAG = "PhScanWrk"
    }
}

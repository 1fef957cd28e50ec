/*
 * WorkManager worker that runs one planned backup synchronously. First it checks that the contact
 * manager is initialized and prepared, that the roaming policy allows network use, and that the
 * competition status is GRANTED. It then starts the backup and blocks its worker thread on a
 * single-count latch until the backup state reports success or failure, or a cancellation arrives.
 * onStopped asks the backup processor to cancel.
 */
package com.evsatro.cloudikecontacts.core.backup

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.competition.CompetitionStatus
import com.evsatro.cloudikecontacts.util.isInRoaming
import com.evsatro.cloudikelog.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.CountDownLatch

class PlannedBackupWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    private val latch = CountDownLatch(1)
    private var disposable = CompositeDisposable()

    override fun doWork(): Result {
        Logger.main().i(TAG, "started")

        if (!ContactManager.isInitialized()) {
            Logger.main().w(TAG, "ContactManager instance not initialized. Worker exits.")
            // Retry rather than failure, so WorkManager runs the job again later when the manager
            // may be ready.
            return Result.retry()
        }
        if (!ContactManager.isPreparedToWork()) {
            Logger.main().w(TAG, "ContactManager instance not prepared. Worker exits.")
            return Result.retry()
        }

        // Roaming without permission also retries instead of giving up.
        if (!ContactManager.allowNetworkUsageInRoaming && isInRoaming()) {
            Logger.main().w(TAG, "break, device in roaming!")
            return Result.retry()
        }

        val competition = ContactManager.competitionAnalyzer.competitionSubj.value
        if (competition != CompetitionStatus.GRANTED) {
            Logger.main().i(TAG, "break, competition: $competition")
            // Success ends this run without a retry, and no backup is started.
            return Result.success()
        }

        val processor = ContactManager.backupProcessor
        processor.backupNow()

        // None and Processing are ignored. Only Failed and Succeeded release the latch, so a
        // backup that never reaches either, and is never cancelled, keeps the thread blocked.
        disposable += processor.backupStateObservable.subscribe { state ->
            when (state) {
                is BackupProcessor.BackupState.None,
                is BackupProcessor.BackupState.Processing -> {
                    // do nothing
                }
                is BackupProcessor.BackupState.Failed -> {
                    latch.countDown()
                }
                is BackupProcessor.BackupState.Succeeded -> {
                    latch.countDown()
                }
            }
        }

        disposable += processor.backupCancelledSubj.subscribe {
            Logger.main().i(TAG, "backup cancelled")
            latch.countDown()
        }

        // Block until the backup succeeds, fails or is cancelled
        try {
            // Returns after the first countDown. With a count of 1, later signals have no effect.
            latch.await()
        } catch (e: InterruptedException) {
            Logger.main().e(TAG, "worker interrupted", e)
        }

        // Drops both subscriptions so the processor's streams keep no reference to this finished
        // worker.
        disposable.clear()
        Logger.main().i(TAG, "finished")
        // Reports success even after a failed or interrupted backup, so WorkManager doesn't retry
        // this run.
        return Result.success()
    }

    override fun onStopped() {
        Logger.main().v(TAG, "onStopped")
        ContactManager.backupProcessor.cancelBackup()
        super.onStopped()
    }

    companion object {
        private const val TAG = "CnPlannedBackupWrk"
    }
}

/*
 * Coordinates contact backups and publishes their state. backupNow runs a BackupOnSubs task on the
 * IO scheduler and forwards its progress, completion and failure into a BehaviorSubject that
 * starts at None. Only one task reference is held: starting a new run disposes the previous one,
 * and cancelBackup disposes it, resets the state and signals backupCancelledSubj. The last backup
 * date is the larger of a locally recorded time and a remote time that refreshLastBackupDate reads
 * from the server's book and caches in prefs.
 */
package com.evsatro.cloudikecontacts.core.backup

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.repositories.BooksRepository
import com.evsatro.cloudikecontacts.core.tools.DateTools
import com.evsatro.cloudikecontacts.rest.withRetry
import com.evsatro.cloudikecontacts.util.isNetworkConnected
import com.evsatro.cloudikelog.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.net.UnknownHostException
import kotlin.math.max

class BackupProcessor {
    enum class BackupStep {
        COLLECTING, UPLOADING, PROCESSING
    }

    /**
     * A run moves from None through Processing states to Succeeded or Failed, and cancellation
     * returns it to None.
     */
    sealed class BackupState {
        object None : BackupState()
        data class Processing(val backupStep: BackupStep, val progress: Float) : BackupState()
        object Succeeded : BackupState()
        data class Failed(val throwable: Throwable) : BackupState()
    }

    /**
     * Volatile so that a cancel on another thread sees the task most recently stored by backupNow.
     */
    @Volatile
    private var backupTaskDisposable: Disposable? = null
    /**
     * Replays the latest state to new subscribers, so a screen opened mid-run sees the current
     * progress at once.
     */
    private val backupStateSubj = BehaviorSubject.createDefault<BackupState>(BackupState.None)
    /**
     * Publishes with no replay, so only observers subscribed at the moment of cancellation receive
     * the signal.
     */
    internal val backupCancelledSubj = PublishSubject.create<Unit>()

    val backupStateObservable: Observable<BackupState>
        get() = backupStateSubj

    fun backupNow() {
        Logger.main().v(TAG, "Starting backup")
        // Disposing the previous task makes its BackupOnSubs see itself as cancelled, so two runs
        // never report into the subject at once.
        backupTaskDisposable?.dispose()

        backupStateSubj.onNext(BackupState.None)
        backupTaskDisposable = Observable.create(BackupOnSubs())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().e(TAG, "Error backing up contacts", it)
                    backupStateSubj.onNext(BackupState.Failed(it))
                },
                onComplete = {
                    Logger.main().v(TAG, "Backup contacts completed")
                    ContactManager.prefs.lastBackupLocalDate = System.currentTimeMillis()
                    backupStateSubj.onNext(BackupState.Succeeded)
                },
                onNext = {
                    backupStateSubj.onNext(it)
                }
            )
    }

    fun cancelBackup() {
        // Acts only on a live task. The reference is cleared in every case, so a second cancel
        // does nothing.
        if (backupTaskDisposable != null && backupTaskDisposable?.isDisposed == false) {
            Logger.main().v(TAG, "Cancelling backup")
            backupTaskDisposable?.dispose()
            backupStateSubj.onNext(BackupState.None)
            backupCancelledSubj.onNext(Unit)
        }
        backupTaskDisposable = null
    }

    fun resetBackupState() {
        backupStateSubj.onNext(BackupState.None)
    }

    fun getLastBackupDate(): Long {
        return with(ContactManager.prefs) {
            // For example, a local time of 1000 and a remote time of 1500 give 1500.
            max(lastBackupLocalDate, lastBackupRemoteDate)
        }
    }

    fun refreshLastBackupDate(): Single<Long> {
        // Fails at once with UnknownHostException, the same error a backup uses for a missing
        // connection.
        return if (!isNetworkConnected(ContactManager.context)) {
            Logger.main().w(TAG, "refreshLastBackupDate> break. Reason: no connection!")
            Single.error(UnknownHostException())
        } else {
            ContactManager.evsatroService
                .getBook(ContactManager.token, ContactManager.userProfileId, BooksRepository.currentBookId)
                .subscribeOn(Schedulers.io())
                .withRetry()
                .map {
                    // Prefers cardsUpdatedAt and falls back to updatedAt. If the date cannot be
                    // converted, the result is 0, which never wins the max in getLastBackupDate
                    // against a recorded time.
                    return@map DateTools.bookDateToMillis(it.cardsUpdatedAt ?: it.updatedAt) ?: 0L
                }.doOnSuccess {
                    // Stores the value only on success, so a failed refresh leaves the previous
                    // remote date in place.
                    ContactManager.prefs.lastBackupRemoteDate = it
                }
        }
    }

    /**
     * Logging out cancels any running backup and resets the published state to None.
     */
    internal fun handleLogout() {
        Logger.main().i(TAG, "Logging out")
        cancelBackup()
    }

    companion object {
        private const val TAG = "CnBackupProc"
    }
}

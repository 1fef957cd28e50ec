/*
 * Runs a contacts restore on the IO scheduler and relays its progress through a BehaviorSubject of
 * RestoreState, so a late subscriber still gets the latest state. restore replaces any running
 * task and passes its emissions through unchanged, turning completion into Succeeded and errors
 * into Failed. cancelRestore, handleLogout and resetRestoreState publish None. getBooks is a
 * separate Single, also on the IO scheduler.
 */
package com.evsatro.cloudikecontacts.core.restore

import com.evsatro.cloudikecontacts.core.dto.BookItem
import com.evsatro.cloudikelog.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/*
    Runs the contacts restore in the background and publishes its progress
    to subscribers as RestoreState values.
*/
internal class RestoreProcessor {
    companion object {
        private const val TAG = "CnRestoreProc"
    }

    internal enum class RestoreStep {
        COLLECTING,
        UPLOADING,
        PROCESSING,
        DOWNLOADING,
        ADDING
    }

    internal sealed class RestoreState {
        object None : RestoreState()
        data class Processing(val restoreStep: RestoreStep, val progress: Float) : RestoreState()
        object Succeeded : RestoreState()
        data class Failed(val throwable: Throwable) : RestoreState()
    }

    /**
     * Volatile so that a cancel made from one thread sees the handle that restore stored from
     * another.
     */
    @Volatile
    private var restoreTaskDisposable: Disposable? = null
    /**
     * Starts at None, so the first subscriber gets None at once.
     */
    private val restoreStateSubj = BehaviorSubject.createDefault<RestoreState>(RestoreState.None)

    fun getRestoreStateObservable(): Observable<RestoreState> = restoreStateSubj

    fun getBooks(): Single<List<BookItem>> {
        return Single.create(FetchBooksOnSubs()).subscribeOn(Schedulers.io())
    }

    fun restore(books: List<BookItem>) {
        val timeStart = System.currentTimeMillis()

        Logger.main().v(TAG, "Starting restore from books: $books")

        // Disposing the previous task first stops two restores from publishing into the same
        // subject. The state is not reset here, so the old value stays until the new task emits.
        restoreTaskDisposable?.dispose()

        restoreTaskDisposable = Observable
            .create(RestoreOnSubs(books))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().e(TAG, "Error restoring contacts", it)
                    restoreStateSubj.onNext(RestoreState.Failed(it))
                },
                onComplete = {
                    Logger.main().v(
                        TAG,
                        "Restore contacts completed ${(System.currentTimeMillis() - timeStart) / 1000} sec"
                    )
                    restoreStateSubj.onNext(RestoreState.Succeeded)
                },
                onNext = {
                    restoreStateSubj.onNext(it)
                }
            )
    }

    fun cancelRestore() {
        val disposable = restoreTaskDisposable
        // None is published only when a task is still live. With no task, or a finished one, the
        // handle is just cleared.
        if (disposable != null && !disposable.isDisposed) {
            Logger.main().v(TAG, "Cancelling restore")
            restoreTaskDisposable?.dispose()
            restoreStateSubj.onNext(RestoreState.None)
        }
        restoreTaskDisposable = null
    }

    fun resetRestoreState() {
        restoreStateSubj.onNext(RestoreState.None)
    }

    internal fun handleLogout() {
        Logger.main().i(TAG, "Logging out")
        cancelRestore()
    }
}

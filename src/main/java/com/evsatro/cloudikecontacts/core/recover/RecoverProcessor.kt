/*
 * Runs one contact recovery job at a time and publishes its progress as RecoverState values
 * through a BehaviorSubject that starts at None. recover disposes any earlier job, runs
 * RecoverOnSubs on the IO scheduler and forwards each state it emits, turning an error into Failed
 * and completion into Succeeded. cancelRecover and handleLogout stop the job and return the state
 * to None.
 */
package com.evsatro.cloudikecontacts.core.recover

import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikelog.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RecoverProcessor {

    enum class RecoverStep { ADDING, COLLECTING, UPLOADING, PROCESSING }

    sealed class RecoverState {
        object None : RecoverState()
        data class Processing(
            val recoverStep: RecoverStep,
            val progress: Float
        ) : RecoverState()

        object Succeeded : RecoverState()
        data class Failed(val throwable: Throwable) : RecoverState()
    }

    companion object {
        private const val TAG = "CnRecoverProc"
    }

    /**
     * Read and replaced by recover and cancelRecover; volatile makes each write visible to other
     * threads.
     */
    @Volatile
    private var recoverTaskDisposable: Disposable? = null

    /**
     * Late subscribers get the latest state at once, so a screen opened mid-job sees the current
     * step.
     */
    private val recoverStateSubj = BehaviorSubject.createDefault<RecoverState>(RecoverState.None)
    val recoverStateObservable: Observable<RecoverState>
        get() = recoverStateSubj

    fun getDeletedContacts(): Single<List<ContactItem>> {
        return Single.create(FetchDeletedContactsOnSubs()).subscribeOn(Schedulers.io())
    }

    fun recover(contacts: List<ContactItem>) {
        Logger.main().v(TAG, "Starting recovering contacts: ${contacts.size}")
        // Disposing the old job emits no state, so its last progress value stays until the new job
        // emits.
        recoverTaskDisposable?.dispose()
        recoverTaskDisposable = Observable.create(RecoverOnSubs(contacts))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = { recoverStateSubj.onNext(it) },
                onError = {
                    Logger.main().e(TAG, "Error recovering contacts", it)
                    recoverStateSubj.onNext(RecoverState.Failed(it))
                },
                onComplete = {
                    Logger.main().v(TAG, "Recover contacts completed")
                    recoverStateSubj.onNext(RecoverState.Succeeded)
                }
            )
    }

    fun cancelRecover() {
        // None is pushed only while the job still runs; a finished job keeps Succeeded or Failed
        // until resetRecoverState is called.
        recoverTaskDisposable?.let {
            if (!it.isDisposed) {
                Logger.main().v(TAG, "Cancelling recover")
                it.dispose()
                recoverStateSubj.onNext(RecoverState.None)
            }
        }
        recoverTaskDisposable = null
    }

    fun resetRecoverState() {
        recoverStateSubj.onNext(RecoverState.None)
    }

    internal fun handleLogout() {
        Logger.main().i(TAG, "Logging out")
        cancelRecover()
    }
}

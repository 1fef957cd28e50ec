/*
 * Builds a logging HTTP service for family calls, starts background fetches that refresh the
 * family tables, and exposes those tables as mapped observables. reloadFamily shares one in-flight
 * fetch among callers through a CompletableSubject. A new subject replaces the old one only once
 * it is null, completed or failed. The fetch's callbacks signal the subject and then reset the
 * field. The volatile fields are written under the instance lock.
 */
package com.evsatro.cloudikephotos.core.family

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.FamilyItem
import com.evsatro.cloudikephotos.core.data.dto.FamilyMemberItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import okhttp3.logging.HttpLoggingInterceptor

internal class FamilyManager {
    companion object {
        private const val TAG = "PhFamily"
    }

    /**
     * Shared result of the current fetch; null or terminated means the next reload starts a new
     * fetch.
     */
    @Volatile
    private var fetchFamilyCompletable: CompletableSubject? = null
    @Volatile
    private var fetchFamilyDisposable: Disposable? = null

    internal val evsatroService: EvsatroService by lazy {
        // Logs request lines and response codes of family calls at verbose level.
        val httpClient = PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor(
                    HttpLoggingInterceptor.Logger { Logger.main().v(TAG, it) }
                ).setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
        PhotoManager.retrofitBuilder.client(httpClient).build().create(EvsatroService::class.java)
    }

    val operations = Operations()

    private val db: PhotoDatabase by lazy { PhotoManager.database(false) }

    @Synchronized
    fun reloadFamily(): Completable {
        // While a fetch runs, callers get the same subject, so two quick calls make one network
        // request; after an error the field is null and the next call starts over.
        if (fetchFamilyCompletable == null ||
            fetchFamilyCompletable!!.hasComplete() ||
            fetchFamilyCompletable!!.hasThrowable()
        ) {
            fetchFamilyCompletable = CompletableSubject.create()
            val onSubs = FetchFamilyWithMembersOnSubs(evsatroService)
            val completable = Completable.create(onSubs)
                .subscribeOn(Schedulers.io())
                .doOnDispose {
                    synchronized(this) {
                        fetchFamilyCompletable = null
                    }
                }
            // Subscribing here starts the fetch at once on the io scheduler, even if no caller
            // subscribes to the returned Completable.
            fetchFamilyDisposable = completable.subscribeBy(
                onError = { synchronized(this) {
                    // The safe call covers a field already nulled by doOnDispose; resetting after
                    // the signal lets the next reload create a fresh subject.
                    fetchFamilyCompletable?.onError(it)
                    fetchFamilyCompletable = null
                } },
                onComplete = { synchronized(this) {
                    fetchFamilyCompletable?.onComplete()
                    fetchFamilyCompletable = null
                }
            })
        }
        // The callbacks need the lock this method holds, so even a fetch that finishes at once
        // cannot null the field before this return.
        return fetchFamilyCompletable!!
    }

    fun getFamilyObservable(): Observable<Optional<FamilyItem?>> {
        // Only the first row is used, and an empty table emits Optional(null) rather than nothing.
        return db.familyDao().getFamilyAsyncNullSafe().map { entList ->
            Optional(entList.firstOrNull()?.toFamilyItem())
        }
    }

    fun getFamilyMembersObservable(): Observable<List<FamilyMemberItem>> {
        return db.familyDao().getFamilyMembersAsync().map { membersList ->
            membersList.map { it.toFamilyMemberItem() }
        }
    }

    /**
     * Clear family data from DB.
     */
    internal fun clearData() {
        db.familyDao().clearFamily()
        Logger.main().i(TAG, "Family cleared")
    }
}

/*
 * Runs family changes against the backend and mirrors them into the local photo database, each
 * returning a CompletableSubject that reports the outcome. Network calls go through a lazily built
 * Retrofit service with retry and unauthorized wrapping, run on the io scheduler, and write
 * locally only after the server call succeeds. Create and delete subscriptions are kept in one
 * CompositeDisposable so stopOperations can cancel them.
 */
package com.evsatro.cloudikephotos.core.family

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.FamilyMemberItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.FamilyCreateReq
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import okhttp3.logging.HttpLoggingInterceptor

class Operations {
    companion object {
        @Deprecated("")
        private const val TAG = "PhFamilyOpers"
    }

    private val operationsDisposable = CompositeDisposable()
    /**
     * Built on first use from the shared OkHttp and Retrofit builders; with Level.NONE the
     * interceptor produces no log lines, so the Logger callback is not reached.
     */
    private val evsatroService: EvsatroService by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor {
                    Logger.main().v(TAG, it)
                }.setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .build().let { client ->
                PhotoManager.retrofitBuilder.client(client).build()
                    .create(EvsatroService::class.java)
            }
    }

    private val db: PhotoDatabase by lazy { PhotoManager.database(false) }

    fun createFamily(name: String, isOpened: Boolean = false): Completable {
        val subject = CompletableSubject.create()
        val reqDto = FamilyCreateReq(name, isOpened)
        // Work starts here, when the method is called, not when the returned Completable is
        // subscribed; errors left after withRetry and wrapUnauthorized reach the subject through
        // onError.
        operationsDisposable += evsatroService.createFamily(PhotoManager.token, PhotoManager.userId(false), reqDto)
            .withRetry()
            .wrapUnauthorized()
            .doOnSuccess { family ->
                db.runInTransaction {
                    // The created family is stored in a transaction with an empty member list; a
                    // failure here also ends the subject with an error.
                    FamilyDaoHelper.updateFamilyFromBackend(family, emptyList(), db.familyDao())
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { subject.onComplete() },
                onError = { subject.onError(it) }
            )

        return subject
    }

    fun deleteFamilyMembers(members: List<FamilyMemberItem>): Completable {
        val subject = CompletableSubject.create()
        // Iterating a copy keeps later changes to the caller's list from affecting this run.
        val membersCopy = members.toMutableList()
        // flatMapSingle runs deletions concurrently, so they finish in any order; an empty list
        // completes at once, and the first error fails the whole result while members already
        // deleted stay deleted.
        operationsDisposable += Observable.fromIterable(membersCopy)
            .flatMapSingle { member ->
                Logger.main().v(TAG, "Deleting family member: family id: ${member.familyId}, member: ${member}")
                evsatroService.deleteFamilyMember(
                    PhotoManager.token,
                    PhotoManager.userId(false),
                    member.familyId,
                    member.id
                )
                    .withRetry()
                    .wrapUnauthorized()
                    .doOnSuccess {
                        // The local row is removed only after the server confirms the deletion.
                        db.familyDao().deleteFamilyMemberById(member.id)
                        Logger.main().v(
                            TAG,
                            "Family member deleted: family id: ${member.familyId}, member: ${member.toString()}"
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onComplete = { subject.onComplete() },
                onError = { subject.onError(it) }
            )

        return subject
    }

    internal fun clearFamily(): Completable {
        val subject = CompletableSubject.create()
        // Clears only local state, with no server call; this subscription is not added to
        // operationsDisposable, so stopOperations does not cancel it, and an exception thrown in
        // the block is delivered to onError.
        Completable.create {
            db.familyDao().clearFamily()
            PhotoManager.familyTimeline.clearData()
            PhotoManager.familyAlbums.clearData()
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onComplete = { subject.onComplete() },
                onError = { subject.onError(it) }
            )
        return subject
    }

    internal fun stopOperations() {
        // clear disposes current subscriptions but leaves the composite usable for later
        // operations; subjects of cancelled operations then receive neither completion nor error.
        operationsDisposable.clear()
    }
}

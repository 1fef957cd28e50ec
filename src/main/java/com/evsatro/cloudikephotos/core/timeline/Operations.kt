/*
 * Runs timeline operations in the background on the IO scheduler: copying photos between the
 * personal and family accounts, deleting them and downloading them. Each copy or download gets a
 * random UUID, and its subscription is kept in a synchronized map so cancelOperation can dispose
 * it. The entry is removed again when the chain finishes or fails. Copies and deletes send item
 * URLs to the backend through editPhotos. Deletion marks rows in the local database first, then
 * updates a timestamp preference, then calls the backend; its subscription lives in a composite
 * that stopOperations clears.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.download.DownloadStatus
import com.evsatro.cloudikephotos.core.download.DownloaderOnSubs
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.OperationCreateReq
import com.evsatro.cloudikephotos.rest.dto.OperationDto
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import okhttp3.logging.HttpLoggingInterceptor
import java.util.UUID

/**
 * isFamily picks the account this instance works on. It also decides which copy method may be
 * called and which database and prefs deletion uses.
 */
class Operations(private val isFamily: Boolean) {
    val TAG = "PhTimelineOpers" + tagSuffix(isFamily)

    /**
     * Built on first use, with an interceptor that logs full request and response bodies at
     * verbose level under TAG.
     */
    private val evsatroService: EvsatroService by lazy {
        PhotoManager.retrofitBuilder
            .client(
                PhotoManager.httpClientBuilder.addInterceptor(
                    HttpLoggingInterceptor { message -> Logger.main().v(TAG, message) }
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                ).build()
            ).build().create(EvsatroService::class.java)
    }

    /**
     * Holds only deletion subscriptions. Copies and downloads are not added here, so
     * stopOperations leaves them running.
     */
    private val operationDisposable = CompositeDisposable()
    /**
     * Maps each operation id to its operation. Always accessed under a lock on the map itself,
     * because completion callbacks remove entries from IO threads while callers add and cancel
     * from other threads.
     */
    private val timelineOperationMap = mutableMapOf<String, OperationBase>()

    private fun editPhotos(
        userId: String,
        action: String,
        urlList: List<String>,
        waitForOperationsToComplete: Boolean = false
    ): Completable {
        // Nothing runs until the Completable is subscribed, and every request inside blocks, so
        // callers subscribe on Schedulers.io(). For example, 250 URLs are split into chunks of
        // 100, 100 and 50, which makes three requests whose returned operations are collected.
        return Completable.create { emitter ->
            val operations = mutableListOf<OperationDto>()
            for (chunk in urlList.chunked(100)) {
                // Disposal is only checked between chunks, so a request already in flight still
                // finishes.
                if (emitter.isDisposed)
                    break
                // Any exception thrown by blockingGet escapes this lambda, and Completable.create
                // reports it as the Completable's error.
                operations += withRetry(
                    evsatroService.editPhotoItems(
                        PhotoManager.token, userId, OperationCreateReq(action, chunk)
                    )
                ).blockingGet()
            }
            // Blocks on WaitForOperationsOnSubs with the collected operations, so completion is
            // reported only after that Completable finishes.
            if (waitForOperationsToComplete) {
                Completable.create(WaitForOperationsOnSubs(operations, userId, evsatroService)).blockingAwait()
            }
            // Also reached after a disposal break; a disposed emitter drops this signal.
            emitter.onComplete()
        }
    }

    fun cancelOperation(operationId: String) {
        // The entry is removed under the lock, and the disposal below runs outside it. An unknown
        // id, such as one already finished or cancelled twice, only logs a warning.
        synchronized(timelineOperationMap) {
            timelineOperationMap.remove(operationId)
        }.let {
            if (it == null) {
                Logger.main().w(TAG, "Can't dispose operation (not found): $operationId")
                return
            }
            // Stops the Rx chain. This method sends no terminal signal to the operation's subject.
            it.disposable.dispose()
            Logger.main().v(TAG, "Operation disposed: $it")

            // A copy may have started forced uploads of its photos, so those are cancelled as
            // well.
            if (it is OperationCopyPhotos) {
                PhotoManager.uploadManager.cancelForceUploadItems(it.photoList)
            }
        }
    }

    /**
     * Only valid on the personal instance. Photos are force-uploaded, their new backend ids are
     * merged with the existing ones, and add_items is sent to the family user with URLs that point
     * at the personal user's items. On success the family timeline is reloaded.
     */
    fun copyPhotosToFamily(photoList: List<PhotoItem>): OperationCopyPhotos {
        if (isFamily)
            throw IllegalStateException("copyPhotosToFamily called on family instance")

        // Copies the caller's list, so later changes to it do not affect this operation.
        val photosToCopy = photoList.toMutableList()

        val subject = CompletableSubject.create()
        val operationId = UUID.randomUUID().toString()
        val userId = PhotoManager.userId(false)
        val familyUserId = PhotoManager.userId(true)
        Logger.main().v(
            TAG, "Starting copying photos from user $userId to family $familyUserId" +
                    ", operationId: '$operationId', photos: $photoList"
        )
        // Photos already on the backend are copied by their existing ids
        val itemIdList = mutableSetOf<String>()
        photosToCopy.forEach { if (it.backendId.isNotBlank()) itemIdList.add(it.backendId) }
        val disposable = @Suppress("DEPRECATION")
        PhotoManager.uploadManager.forceUploadInternal(photosToCopy)
            .flatMapCompletable { forceUploadResultList ->
                itemIdList.addAll(forceUploadResultList.map { it.backend.id })
                // trimEnd keeps a base URL that ends in '/' from producing a double slash. Because
                // the ids come from a set, an item that was both already uploaded and returned by
                // the upload appears only once.
                val urlFormat = "${PhotoManager.baseUrl.trimEnd('/')}/api/2/users/{userId}/photos/items/{itemId}"
                editPhotos(familyUserId, "add_items", itemIdList.map {
                    urlFormat.replace("{userId}", userId).replace("{itemId}", it)
                }, true)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operationId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
                    subject.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operationId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
                    PhotoManager.familyTimeline.reloadBackend(false)
                    subject.onComplete()
                }
            )

        // Built after subscribing because the operation needs the disposable that subscribeBy
        // returns.
        val operation = OperationCopyPhotos(operationId, disposable, userId, familyUserId, photosToCopy, subject)
        synchronized(timelineOperationMap) { timelineOperationMap[operation.id] = operation }
        Logger.main().v(TAG, "Operation created and added $operation")
        return operation
    }

    /**
     * Only valid on the family instance. There is no upload step: each photo's existing backendId
     * is turned into a URL under the family user and added to the personal user. On success the
     * personal timeline is reloaded.
     */
    fun copyPhotosToPersonal(photoList: List<PhotoItem>): OperationCopyPhotos {
        if (!isFamily)
            throw IllegalStateException("copyPhotosToPersonal called on personal instance")

        val photosToCopy = photoList.toMutableList()

        val subject = CompletableSubject.create()
        val operationId = UUID.randomUUID().toString()
        val userId = PhotoManager.userId(false)
        val familyUserId = PhotoManager.userId(true)
        Logger.main().v(
            TAG, "Starting copying photos from family $familyUserId to personal user $userId" +
                    ", operationId: '$operationId', photos: $photoList"
        )
        val urlFormat = "${PhotoManager.baseUrl.trimEnd('/')}/api/2/users/{userId}/photos/items/{itemId}"
        editPhotos(userId, "add_items", photosToCopy.map {
            urlFormat.replace("{userId}", familyUserId).replace("{itemId}", it.backendId)
        }, true)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operationId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
                    subject.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operationId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
                    PhotoManager.timeline.reloadBackend(false)
                    subject.onComplete()
                }
            ).let {
                // Registered in the map only after subscription, which is the same order
                // copyPhotosToFamily uses.
                val operation = OperationCopyPhotos(operationId, it, userId, familyUserId, photosToCopy, subject)
                synchronized(timelineOperationMap) { timelineOperationMap[operation.id] = operation }
                Logger.main().v(TAG, "Operation created and added $operation")
                return operation
            }
    }

    /**
     * The work starts when this method is called, not when the result is subscribed. The returned
     * CompletableSubject caches the terminal event, so late subscribers still receive it. The
     * subscription is not in timelineOperationMap, so cancelOperation cannot stop it.
     */
    fun deletePhotos(photoItems: List<PhotoItem>): Completable {
        val photosToDelete = photoItems.toMutableList()

        // Marks every photo with a backend id as deleted.
        val markDeletedInDatabase = Completable.create {
            PhotoManager.database(isFamily).photoTimelineDao().apply {
                val ids = photosToDelete.filter { it.backendId.isNotBlank() }.let {
                    it.map { photoItem -> photoItem.backendId }
                }
                markPhotosDeletedByBackendId(ids)

                // Local ids are marked only on the personal instance. A localId of 0 means the
                // photo has no local row and is skipped.
                if (!isFamily) {
                    val lids = photosToDelete.filter { it.localId != 0L }.let {
                        it.map { photoItem -> photoItem.localId }
                    }
                    markPhotosDeletedByLocalId(lids)
                }
            }
            it.onComplete()
        }
        // Moves the timestamp to now only if more than 60000 ms have passed since it was last set.
        // For example, a value set 30 s ago is kept, while one set 90 s ago is replaced.
        val enablePhotoSyncFor2Minutes = Completable.create {
            PhotoManager.prefs(isFamily).apply {
                val lastSubmitted = deleteOperationsLastSubmitted
                val current = System.currentTimeMillis()
                if (current - lastSubmitted > 60000) {
                    deleteOperationsLastSubmitted = current
                }
            }
            it.onComplete()
        }
        // Only photos with a backend id become URLs, so local-only photos are just marked in the
        // database. If the list is empty, editPhotos sends no request and completes.
        val urlList = ("${PhotoManager.baseUrl.trimEnd('/')}/api/2/users/{userId}/photos/items/{itemId}")
            .replace("{userId}", PhotoManager.userId(isFamily)).let { urlFormat ->
                photosToDelete.filter { it.backendId.isNotBlank() }.map {
                    urlFormat.replace("{itemId}", it.backendId)
                }
            }
        // Does not wait for the backend operations, so this step completes once every chunk has
        // been accepted.
        val deleteFromBackend =
            editPhotos(PhotoManager.userId(isFamily), "delete_items", urlList)

        val resultSubject = CompletableSubject.create()
        // Runs the three steps in order. A failure in any step skips the later ones and is passed
        // to resultSubject.
        operationDisposable += markDeletedInDatabase
            .andThen(enablePhotoSyncFor2Minutes)
            .andThen(deleteFromBackend)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    resultSubject.onError(it)
                },
                onComplete = {
                    resultSubject.onComplete()
                }
            )
        return resultSubject
    }

    /**
     * Photos without a backend id are dropped before downloading. A BehaviorSubject replays the
     * latest DownloadStatus to new subscribers, and progress from DownloaderOnSubs is forwarded to
     * it one event at a time.
     */
    fun downloadPhotos(photoList: List<PhotoItem>, destDir: String): OperationDownloadPhotos {
        val photosToDownload = mutableListOf<PhotoItem>().apply { addAll(photoList.filter { it.backendId.isNotBlank() }) }

        val subject = BehaviorSubject.create<DownloadStatus>()
        val operationId = UUID.randomUUID().toString()
        Logger.main().v(TAG, "Starting downloading photos, operationId: '$operationId', photos: $photoList")
        Observable.create(DownloaderOnSubs(photosToDownload, destDir, isFamily))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operationId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
                    subject.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operationId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
                    subject.onComplete()
                },
                onNext = {
                    Logger.main().v(TAG, "Operation in progress '$it'")
                    subject.onNext(it)
                }
            ).let {
                val operation = OperationDownloadPhotos(operationId, it, photosToDownload, subject)
                synchronized(timelineOperationMap) { timelineOperationMap[operation.id] = operation }
                Logger.main().v(TAG, "Operation created and added $operation")
                return operation
            }
    }


    /**
     * Disposes pending deletions and keeps the composite usable for later ones. Copies and
     * downloads in the map are not affected.
     */
    internal fun stopOperations() {
        operationDisposable.clear()
    }
}

/*
 * Starts and tracks photo operations for one timeline, personal or family as chosen by the
 * constructor flag: copying photos between the personal and family accounts, downloading them to a
 * directory or Uri, and deleting them. Each copy or download gets a random UUID, runs on the io
 * scheduler and stays in a shared map until it completes, fails or is cancelled. Callers watch
 * progress through the subject stored in the returned operation object. Deletions are not put in
 * the map; their subscriptions go into a CompositeDisposable that stopOperations clears. Copies
 * and deletions pass a list of per-item URLs and an action name to editPhotos.
 */
package com.evsatro.cloudikephotos.core.timeline

import android.net.Uri

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.download.DownloadStatus
import com.evsatro.cloudikephotos.core.download.DownloaderOnSubs
import com.evsatro.cloudikephotos.core.timeline.util.editPhotos
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject

import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The flag picks the log tag suffix, the database and the user id used for deletion, and decides
 * which copy direction is allowed.
 */
class TimelineOperations(private val isFamily: Boolean) {
    private val TAG = "PhTimelineOpers" + tagSuffix(isFamily)

    /**
     * Built on first use, with request and response lines logged through the app logger at BASIC
     * level under this instance's tag.
     */
    private val evsatroService: EvsatroService by lazy {
        val logger = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Logger.main().v(TAG, message)
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC)
        val client = PhotoManager.httpClientBuilder.addInterceptor(logger).build()
        PhotoManager.retrofitBuilder.client(client).build().create(EvsatroService::class.java)
    }

    private val operationDisposable = CompositeDisposable()
    /**
     * Keyed by operation id. It is locked on itself because the callbacks that remove entries run
     * on io threads, while cancelOperation may be called from any thread.
     */
    private val timelineOperationMap: MutableMap<String, OperationBase> = mutableMapOf()
    private val db: PhotoDatabase by lazy { PhotoManager.database(isFamily) }

    /**
     * Allowed only on the personal instance. Local photos are force-uploaded first so they have
     * backend ids, then every collected item is added to the family user.
     */
    fun copyPhotosToFamily(photoList: List<PhotoItem>): OperationCopyPhotos {
        check(!isFamily) { "copyPhotosToFamily called on family instance" }
        // The operation keeps its own list, so later changes to the caller's list do not affect it
        // or a later cancelOperation.
        val photos = ArrayList<PhotoItem>(photoList.size).apply { addAll(photoList) }
        val subj = CompletableSubject.create()
        val operId = UUID.randomUUID().toString()
        val myUserId = PhotoManager.userId(false)
        val familyUserId = PhotoManager.userId(true)
        Logger.main().v(TAG, "Starting copying photos from user $myUserId to family $familyUserId, operationId: '$operId', photos: $photoList")
        // The set takes the ids of photos already on the backend. Photos that get an id during the
        // upload are added at the next step, and the set drops any id seen twice.
        val backendItemIds = HashSet<String>(photos.size).apply {
            photos.forEach {
                if (it.backendId != null) add(it.backendId!!)
            }
        }
        val disposable = PhotoManager.uploadManager.forceUploadInternal(photos)
            .flatMapCompletable { uploadedPhotos ->
                uploadedPhotos.forEach {
                    if (it.backendId != null) backendItemIds.add(it.backendId!!)
                }
                // The user placeholder is filled once and the item placeholder once per id. For
                // example, user u1 and item 42 give the base URL followed by
                // /api/2/users/u1/photos/items/42.
                val urlPrePrepared = (PhotoManager.baseUrl.trimEnd(*charArrayOf()) + "/api/2/users/{userId}/photos/items/{itemId}").replace("{userId}", myUserId)
                val itemIds = backendItemIds.map { urlPrePrepared.replace("{itemId}", it) }
                // The items are addressed under the personal user's path but sent with the family
                // user id and the add_items action.
                editPhotos(familyUserId, "add_items", itemIds, false, evsatroService, true)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operId) }
                    subj.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operId) }
                    PhotoManager.familyTimeline.reloadBackend(false)
                    subj.onComplete()
                })
        return OperationCopyPhotos(operId, disposable, myUserId, familyUserId, photos, subj).also {
            // A finished subscription reports disposed, so this check stops an operation that
            // completed or failed before this point from being stored after its callback already
            // ran the removal.
            synchronized(timelineOperationMap) { if (!disposable.isDisposed) timelineOperationMap[it.id] = it }
            Logger.main().v(TAG, "Operation created and added $it")
        }
    }

    /**
     * Allowed only on the family instance. No upload step is done, so photos without a backend id
     * are silently left out of the request.
     */
    fun copyPhotosToPersonal(photoList: List<PhotoItem>): OperationCopyPhotos {
        check(isFamily) { "copyPhotosToPersonal called on personal instance" }
        val photos = ArrayList<PhotoItem>(photoList.size).apply { addAll(photoList) }
        val subj = CompletableSubject.create()
        val operId = UUID.randomUUID().toString()
        val myUserId = PhotoManager.userId(false)
        val familyUserId = PhotoManager.userId(true)
        Logger.main().v(TAG, "Starting copying photos from family $familyUserId to personal user $myUserId, operationId: '$operId', photos: $photoList")
        val urlPrePrepared = (PhotoManager.baseUrl.trimEnd(*charArrayOf()) + "/api/2/users/{userId}/photos/items/{itemId}").replace("{userId}", familyUserId)
        val backendItemIds = photos.mapNotNull { if (it.backendId != null) urlPrePrepared.replace("{itemId}", it.backendId!!) else null }

        // Adds the family-owned item URLs to the personal user, then reloads the personal timeline
        // on success.
        val disposable = editPhotos(myUserId, "add_items", backendItemIds, false, evsatroService, true)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operId) }
                    subj.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operId) }
                    PhotoManager.timeline.reloadBackend(false)
                    subj.onComplete()
                })
        return OperationCopyPhotos(operId, disposable, myUserId, familyUserId, photos, subj).also {
            synchronized(timelineOperationMap) { if (!disposable.isDisposed) timelineOperationMap[it.id] = it }
            Logger.main().v(TAG, "Operation created and added $it")
        }
    }

    /**
     * Downloads into a content Uri destination.
     */
    fun downloadPhotos(photoList: List<PhotoItem>, destUri: Uri, isPassToScanner: Boolean = true): OperationDownloadPhotos {
        return downloadPhotosInternal(photoList, null, destUri, isPassToScanner)
    }

    /**
     * Downloads into a directory path destination.
     */
    fun downloadPhotos(photoList: List<PhotoItem>, destDir: String, isPassToScanner: Boolean = true): OperationDownloadPhotos {
        return downloadPhotosInternal(photoList, destDir, null, isPassToScanner)
    }

    private fun downloadPhotosInternal(photoList: List<PhotoItem>, destDir: String?, destUri: Uri?, isPassToScanner: Boolean = true): OperationDownloadPhotos {
        // Only photos with a backend id are downloaded. The log below still lists the full input.
        val photos = ArrayList<PhotoItem>(photoList.size).apply { addAll(photoList.filter { it.backendId != null }) }
        // A BehaviorSubject, so a subscriber that arrives late still receives the latest
        // DownloadStatus first.
        val subj = BehaviorSubject.create<DownloadStatus>()
        val operId = UUID.randomUUID().toString()
        Logger.main().v(TAG, "Starting downloading photos, operationId: '$operId', photos: $photoList")
        // Exactly one destination (directory or Uri) must be given
        val function = when {
            destDir != null && destUri == null -> DownloaderOnSubs(photos, destDir, isPassToScanner, isFamily, db)
            destDir == null && destUri != null -> DownloaderOnSubs(photos, destUri, isPassToScanner, isFamily, db)
            else -> throw IllegalArgumentException("Either destDir or destUri must be not null, but not both of them")
        }
        // DownloaderOnSubs acts as the Observable source and emits DownloadStatus values, each
        // forwarded to the subject in onNext.
        val disposable = Observable.create(function)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operId) }
                    subj.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(timelineOperationMap) { timelineOperationMap.remove(operId) }
                    subj.onComplete()
                },
                onNext = {
                    Logger.main().v(TAG, "Operation in progress '$it'")
                    subj.onNext(it)
                })

        // Registered the same way as copies, skipped if the download already ended.
        return OperationDownloadPhotos(operId, disposable, photos, subj).also {
            synchronized(timelineOperationMap) { if (!disposable.isDisposed) timelineOperationMap[it.id] = it }
            Logger.main().v(TAG, "Operation created and added $it")
        }
    }

    /**
     * The work starts right away; the returned Completable only reports the result. The cloud
     * delete runs first, so if it fails the database is not marked.
     */
    fun deletePhotos(photoItems: List<PhotoItem>): Completable {
        val itemsToDelete = ArrayList<PhotoItem>(photoItems)
        Logger.main().v(TAG, "Starting to delete photos: $itemsToDelete")

        val urlPrePrepared = (PhotoManager.baseUrl.trimEnd(*charArrayOf()) + "/api/2/users/{userId}/photos/items/{itemId}").replace("{userId}", PhotoManager.userId(isFamily))
        val backendItemIds = itemsToDelete.mapNotNull { if (it.backendId != null) urlPrePrepared.replace("{itemId}", it.backendId!!) else null }
        // Uses this instance's own user id for both the URLs and the request.
        val deleteFromCloud = editPhotos(PhotoManager.userId(isFamily), "delete_items", backendItemIds, false, evsatroService, true)
        val markAsDeletedInDb = Completable.create {
            // Marks by local id, so photos that have no backend id are still marked deleted here
            // even though they were left out of the cloud request.
            db.timelineDao().markPhotosDeletedByAutoId(itemsToDelete.map { it.id })
            Logger.main().v(TAG, "Photos marked as deleted in db: $itemsToDelete")
            it.onComplete()
        }
        val res = CompletableSubject.create()
        // Kept so that stopOperations can dispose it. After that, res gets no terminal event.
        operationDisposable += deleteFromCloud.andThen(markAsDeletedInDb).subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().e(TAG, "Error deleting photos (no waiting): $itemsToDelete", it)
                    res.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Photos deleted successfully (no waiting): $itemsToDelete")
                    res.onComplete()
                }
            )
        return res
    }

    fun cancelOperation(operationId: String) {
        // The entry is removed while holding the lock, and it is disposed after the lock is
        // released.
        val operation = synchronized(timelineOperationMap) { timelineOperationMap.remove(operationId) }
        if (operation == null) {
            Logger.main().w(TAG, "Can't dispose operation (not found): $operationId")
        } else {
            // The operation's subject gets no completion or error from this, since the disposed
            // chain no longer reaches its callbacks.
            operation.disposable.dispose()
            Logger.main().v(TAG, "Operation disposed: $operation")
            if (operation is OperationCopyPhotos) {
                // For a copy, pending force uploads of its photos are also cancelled, because the
                // upload stage runs separately from the disposed chain.
                PhotoManager.uploadManager.cancelForceUploadItems(operation.photoList)
            }
        }
    }

    internal fun stopOperations() {
        // Clears only the delete subscriptions. Copy and download operations in the map keep
        // running.
        operationDisposable.clear()
    }
}

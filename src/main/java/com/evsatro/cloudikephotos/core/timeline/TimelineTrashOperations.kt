/*
 * Restores trashed photos, or deletes them for good, by running the edit request built by
 * editPhotos against the backend and then updating the local timeline database. Both public
 * methods drop items without a backendId and build one trash-item URL per photo. Each chains the
 * remote edit before the DB update and runs the chain on the io scheduler, held in one shared
 * CompositeDisposable. The work starts at call time; the returned Completable only mirrors its
 * outcome, and stopOperations cancels all pending chains.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.timeline.util.editPhotos
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import okhttp3.logging.HttpLoggingInterceptor

class TimelineTrashOperations(private val isFamily: Boolean) {

    /**
     * Every log line, including the HTTP logger below, uses this tag, which is suffixed by
     * tagSuffix(isFamily).
     */
    val TAG = "PhTimelineTrOpers" + tagSuffix(isFamily)

    /**
     * Built on first use, so constructing this class does no network setup; the client logs
     * requests at BASIC level through Logger at verbose.
     */
    private val evsatroService: EvsatroService by lazy {
        val http = PhotoManager.httpClientBuilder
            .addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { Logger.main().v(TAG, it) }).apply {
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .build()
        PhotoManager.retrofitBuilder.client(http).build().create(EvsatroService::class.java)
    }

    /**
     * Holds the subscriptions of both operations so stopOperations can cancel them together.
     */
    private val operationDisposable = CompositeDisposable()

    private val db: PhotoDatabase by lazy { PhotoManager.database(isFamily) }

    fun restorePhotos(photoList : List<PhotoItem>): Completable {
        Logger.main().v(TAG, "Starting to restore photos: $photoList")

        // Items lacking a backendId are logged as an error and skipped, but the rest still go
        // through.
        val photosToRestore = photoList.filter { it.backendId != null }
        if (photoList.size != photosToRestore.size) {
            Logger.main().e(TAG, "Not all photos can be restored, because some of them don't have backendId. Filtered list: $photosToRestore")
        }

        val userId = PhotoManager.userId(isFamily)
        // Example: with userId "u1" and backendId "42", each URL ends in
        // /api/2/users/u1/photos/trash/items/42.
        val endpoint = "${PhotoManager.baseUrl.trimEnd(*charArrayOf())}/api/2/users/{userId}/photos/trash/items/{itemId}"
        val endpointUpdated = endpoint.replace("{userId}", userId)

        // The !! cannot throw because null backendIds were filtered out above.
        val fileUrls = photosToRestore.map { photoItem -> endpointUpdated.replace("{itemId}", photoItem.backendId!!) }
        val editRequest = editPhotos(userId, "add_items", fileUrls, false, evsatroService, true)

        // Deferred inside create, so the DB is touched only after editRequest completes through
        // andThen; a failed edit leaves the DB unchanged, and a DAO exception reaches onError.
        val updateDbRequest = Completable.create { emitter ->
            db.timelineDao().markPhotosRestoredByBackendId( photosToRestore.map { it.backendId!! } )
            Logger.main().v(TAG, "Photos marked as non-deleted in db: $photosToRestore")
            emitter.onComplete()
        }

        // The operation runs on its own subscription; the returned subject only reports its outcome
        val result = CompletableSubject.create()

        // Keeps network and DB work off the caller's thread, so the subject also terminates on an
        // io thread.
        operationDisposable += editRequest.andThen(updateDbRequest)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { t ->
                    Logger.main().e(TAG, "Error restoring photos (no waiting): $photosToRestore", t)
                    result.onError(t)
                },
                onComplete = {
                    Logger.main().v(TAG, "Photos restored successfully (no waiting): $photosToRestore")
                    result.onComplete()
                }
            )

        // If stopOperations disposes the chain first, neither callback runs and the subject never
        // terminates.
        return result
    }

    fun deletePhotosPermanently(photoList : List<PhotoItem>): Completable {
        Logger.main().v(TAG, "Starting to delete photos permanently: $photoList")

        val photosToDelete = photoList.filter { it.backendId != null }

        if (photoList.size != photosToDelete.size) {
            Logger.main().e(TAG, "Not all photos can be deleted permanently, because some of them don't have backendId. Filtered list: $photosToDelete")
        }

        val userId = PhotoManager.userId(isFamily)
        val endpoint = "${PhotoManager.baseUrl.trimEnd(*charArrayOf())}/api/2/users/{userId}/photos/trash/items/{itemId}"
        val endpointUpdated = endpoint.replace("{userId}", userId)

        val fileUrls = photosToDelete.map { photoItem -> endpointUpdated.replace("{itemId}", photoItem.backendId!!) }

        // Same flow as restore, but with "delete_items" and true as the edit arguments.
        val editRequest = editPhotos(userId, "delete_items", fileUrls, true, evsatroService, true)

        val updateDbRequest = Completable.create { emitter ->
            db.timelineDao().markPhotosDeletedPermanentlyByBackendId( photosToDelete.map { it.backendId!! } )
            Logger.main().v(TAG, "Photos marked as deleted permanently in db: $photosToDelete")
            emitter.onComplete()
        }

        // Like restore, callers observe this subject rather than the chain itself.
        val result = CompletableSubject.create()

        operationDisposable += editRequest.andThen(updateDbRequest)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { t ->
                    Logger.main().e(TAG, "Error deleting photos permanently (no waiting): $photosToDelete", t)
                    result.onError(t)
                },
                onComplete = {
                    Logger.main().v(TAG, "Photos deleted permanently successfully (no waiting): $photosToDelete")
                    result.onComplete()
                }
            )

        return result
    }

    /**
     * clear disposes in-flight chains but keeps the container usable, so later calls still work.
     */
    internal fun stopOperations() {
        operationDisposable.clear()
    }
}

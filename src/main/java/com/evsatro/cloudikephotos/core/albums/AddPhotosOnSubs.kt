/*
 * Adds photos to an album on the backend, then emits the album's row from the local PhotoDatabase
 * through an RxJava Single. Photo ids become item URLs and are sent in chunks of 100, and each
 * request blocks with retry and maps unauthorized errors. Once every chunk is sent, the code
 * blocks on WaitForOperationsOnSubs with the first operation's creation time before reading the
 * album. Because each of these steps blocks, subscribe holds the subscribing thread until the
 * album is emitted or an error is raised.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.entity.AlbumEntity
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationCreateReq
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationDto
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AddPhotosOnSubs(
    private val albumId: String,
    private val photoIds: List<String>,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService,
    private val db: PhotoDatabase
) : SingleOnSubscribe<AlbumEntity> {

    private val TAG = "PhAddPhotos" + tagSuffix(isFamily)

    override fun subscribe(emitter: SingleEmitter<AlbumEntity>) {
        Logger.main().v(TAG, "Adding photos to album '$albumId', photos: $photoIds")
        // An empty list skips the backend entirely and just emits the stored album, or
        // AlbumNotFoundException if it is missing.
        if (photoIds.isEmpty()) {
            emitAlbum(emitter)
            return
        }
        val userId = PhotoManager.userId(isFamily)
        // Trailing slashes are trimmed from the base URL to avoid a double slash in the path. The
        // user id is substituted once here, and each item id is filled in per photo below.
        val itemUrlTemplate = "${PhotoManager.baseUrl.trimEnd('/')}/api/2/users/{userId}/photos/items/{itemId}"
            .replace("{userId}", userId)
        var addOperation: PhotoOperationDto? = null
        // For example, 250 ids yield three requests, of 100, 100 and 50 items.
        for (pagePhotoIds in photoIds.chunked(100)) {
            val addBackendOperation = evsatroService.editAlbum(
                PhotoManager.token, userId, albumId, PhotoOperationCreateReq(
                    "add_items",
                    pagePhotoIds.map { itemId -> itemUrlTemplate.replace("{itemId}", itemId) }
                )
            )
                .withRetry()
                .wrapUnauthorized()
                .blockingGetUnwrap()
            Logger.main().v(TAG, "Chunk of photos added to album '$albumId', backend operation: $addBackendOperation")
            // Only the first chunk's operation is kept, and its createdAt is what the wait below
            // receives.
            if(addOperation == null) addOperation = addBackendOperation
            // Disposal stops further chunks from being sent, but the wait and the emission below
            // still run.
            if(emitter.isDisposed) break
        }
        // addOperation cannot be null here, because a non-empty photoIds list means at least one
        // chunk ran.
        Completable.create(
            WaitForOperationsOnSubs(albumId, addOperation!!.createdAt, isFamily, evsatroService)
        ).blockingAwait()
        emitAlbum(emitter)
    }

    /**
     * The result comes from the local database, not the backend response. A missing row becomes
     * AlbumNotFoundException rather than a null success.
     */
    private fun emitAlbum(emitter: SingleEmitter<AlbumEntity>) {
        val album = db.albumsDao().getAlbumById(albumId)
        if (album == null) {
            Logger.main().w(TAG, "Album not found '$albumId'")
            emitter.onError(AlbumNotFoundException(albumId))
        } else {
            Logger.main().v(TAG, "All photos added to album '$albumId'")
            emitter.onSuccess(album)
        }
    }
}

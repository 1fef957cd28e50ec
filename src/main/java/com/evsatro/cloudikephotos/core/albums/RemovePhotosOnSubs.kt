/*
 * Removes photos from an album on the backend, blocking the whole time, and then emits the album's
 * row from the local database. subscribe builds one item URL per photo id and sends the URLs in
 * chunks as delete_items operations through editAlbum. It keeps the first operation the backend
 * returns. It then blocks on WaitForOperationsOnSubs from that operation's createdAt. After that,
 * emitAlbum reads the stored album. Every network call and the wait run on the subscribing thread.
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

internal class RemovePhotosOnSubs(
    private val albumId: String,
    private val photoIds: List<String>,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService,
    private val db: PhotoDatabase
) : SingleOnSubscribe<AlbumEntity> {
    private val TAG = "PhRemovePhotos" + tagSuffix(isFamily)
    override fun subscribe(emitter: SingleEmitter<AlbumEntity>) {
        Logger.main().v(TAG, "Removing photos from album '$albumId', photos: $photoIds")
        // An empty id list skips all network calls and emits the stored album at once, so
        // backendOperation is never read while still null.
        if (photoIds.isEmpty()) {
            emitAlbum(emitter)
            return
        }
        val userId = PhotoManager.userId(isFamily)
        // The trailing slash of the base URL is trimmed so the joined path has no double slash.
        // The userId is filled in once here, and itemId is replaced per photo below.
        val userEndpoint = (PhotoManager.baseUrl.trimEnd('/') +
                "/api/2/users/{userId}/photos/items/{itemId}")
            .replace("{userId}", userId)
        // The first backend operation's timestamp is used to wait for all later ones
        var backendOperation: PhotoOperationDto? = null
        // Each request carries at most 100 URLs; for example, 250 ids make three requests of 100,
        // 100 and 50.
        for (photosChunk in photoIds.chunked(100)) {
            val urlList = photosChunk.map {
                userEndpoint.replace("{itemId}", it)
            }
            val opReq = PhotoOperationCreateReq("delete_items", urlList)
            evsatroService
                .editAlbum(PhotoManager.token, userId, albumId, opReq)
                .withRetry()
                .wrapUnauthorized()
                .blockingGetUnwrap().also {
                    Logger.main().v(
                        TAG, "Chunk of photos removed from album '$albumId', " +
                                "backend operation: $it"
                    )
                    if (backendOperation == null) backendOperation = it
                }
            // Disposal stops sending further chunks, but the wait and emitAlbum below still run
            // for the chunks already sent.
            if (emitter.isDisposed) break
        }
        Completable.create(
            WaitForOperationsOnSubs(
                albumId, backendOperation!!.createdAt, isFamily, evsatroService
            )
        ).blockingAwait()
        emitAlbum(emitter)
    }

    private fun emitAlbum(emitter: SingleEmitter<AlbumEntity>) {
        // A missing album row ends the Single with AlbumNotFoundException instead of a success
        // value.
        db.albumsDao().getAlbumById(albumId)?.let {
            Logger.main().v(TAG, "All photos added to album '$albumId'")
            emitter.onSuccess(it)
        } ?: run {
            Logger.main().w(TAG, "Album not found '$albumId'")
            emitter.onError(AlbumNotFoundException(albumId))
        }
    }
}

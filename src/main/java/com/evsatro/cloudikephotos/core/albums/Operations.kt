/*
 * Runs album changes (create, delete, edit, add photos, remove photos) as background RxJava chains
 * on the IO scheduler, each tracked under a random operation id in a shared map until it ends or
 * is cancelled. Each public method builds its chain and subscribes at once. It then returns an
 * operation object holding the subscription, the input list and a result subject, and the caller
 * gets the outcome from that subject. Chains call the backend through a dedicated Retrofit service
 * with retry and unauthorized-error wrapping. They then refresh local album data through the
 * OnSubs helpers and read the updated album back from the local database. The operation map is
 * guarded by synchronizing on itself, because completion callbacks run on IO threads while
 * cancelOperation and stopOperations may be called from other threads.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.AlbumCreateReq
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import okhttp3.logging.HttpLoggingInterceptor
import java.util.UUID

class Operations(private val isFamily: Boolean) {

    private val TAG = "PhAlbumOpers" + tagSuffix(isFamily)

    /**
     * Operations that are still running, keyed by operation id. Every access synchronizes on this
     * map. An entry is removed when its chain succeeds or fails, when it is cancelled, or when
     * stopOperations runs.
     */
    private val albumOperationMap = mutableMapOf<String, OperationBase>()

    /**
     * Database for this instance's isFamily flavor, resolved on first use and then reused by every
     * chain.
     */
    private val db by lazy {
        PhotoManager.database(isFamily)
    }

    /**
     * A separate client for this class so that request lines and response codes are logged under
     * this class's tag at verbose level.
     */
    internal val evsatroService by lazy {
        val okHttpClient = PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor { Logger.main().v(TAG, it) }.setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
        PhotoManager.retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(EvsatroService::class.java)
    }

    /**
     * Sends any photos to the upload manager, creates an empty album, and refreshes its
     * properties. It then adds all known photo backend ids and does a full refresh. The album with
     * cover is delivered through the returned operation's subject, not through the return value.
     */
    fun createAlbum(
        description: String,
        type: AlbumItem.AlbumType,
        isShareForEdit: Boolean,
        photoList: List<PhotoItem>
    ): OperationCreateAlbum {
        // The operation keeps this copy, so cancelOperation later passes the same list to
        // cancelForceUploadItems, and later changes to the caller's list have no effect.
        val photosToProcess = photoList.toMutableList()
        val resultSubject = SingleSubject.create<AlbumItem>()
        val operId = UUID.randomUUID().toString()
        Logger.main().v(
            TAG,
            "Starting to create album with description: '$description', " +
                "type: '$type', isSharedForEdit: '$isShareForEdit', operationId: '$operId', photos: $photoList"
        )
        // Ids of photos that already have a backend id are collected before uploading. The set
        // removes duplicates: photos A (id "x") and B (no id) give {"x"} here, and {"x", B's new
        // id} once the upload step adds its results.
        val photoBackendIdSet = mutableSetOf<String>()
        for (photo in photosToProcess) {
            photo.backendId?.let { photoBackendIdSet.add(it) }
        }

        // Every photo is passed to forceUploadInternal, and the backend ids of the photos it emits
        // are merged into the same set used by the add step below.
        val d = PhotoManager.uploadManager.forceUploadInternal(photosToProcess)
            .flatMap { uploadedPhotos ->
                for (photoMaster in uploadedPhotos) {
                    photoMaster.backendId?.let { photoBackendIdSet.add(it) }
                }
                // The create request carries only description, backend type and share flag. Photos
                // are attached in a later step once the album id is known.
                val createData = AlbumCreateReq(description, type.backendType, isShareForEdit)
                Logger.main().v(TAG, "Creating empty album (operId '$operId'), $createData")
                evsatroService.createAlbum(
                    PhotoManager.token,
                    PhotoManager.userId(isFamily),
                    createData
                )
                    .withRetry()
                    .wrapUnauthorized()
                    .map {
                        // with(AlbumsDaoHelper) brings the toAlbumEntity extension into scope to
                        // convert the backend response into a local entity.
                        val albumEntity = with(AlbumsDaoHelper) { it.toAlbumEntity() }
                        Logger.main().v(TAG, "New album created (operId '$operId'), $albumEntity")
                        albumEntity
                    }
            }
            .flatMap {
                // Properties of the new album are refreshed before photos are added. The emitted
                // entity's id drives both following steps.
                Single.create(
                    FetchAlbumContentOnSubs(
                        it.id,
                        FetchAlbumContentOnSubs.RefreshMode.PROPERTIES_ONLY,
                        isFamily,
                        evsatroService,
                        db
                    )
                )
            }
            .flatMap {
                // An empty set skips the add call. For example, an album created with no photos,
                // or with photos none of which have a backend id, goes straight to the final
                // refresh.
                if (photoBackendIdSet.isEmpty()) {
                    Logger.main().v(TAG, "No photos to add to album $it")
                    Single.just(it)
                } else {
                    Single.create(
                        AddPhotosOnSubs(
                            it.id,
                            photoBackendIdSet.toList(),
                            isFamily,
                            evsatroService,
                            db
                        )
                    )
                }
            }
            .flatMap {
                // A full refresh after adding brings local contents in line with the backend. The
                // album row with cover is then read, and a missing row becomes
                // AlbumNotFoundException, which reaches onError.
                Single.create(
                    FetchAlbumContentOnSubs(
                        it.id,
                        FetchAlbumContentOnSubs.RefreshMode.FULL,
                        isFamily,
                        evsatroService,
                        db
                    )
                )
                    .map { albumEntity ->
                        db.albumsDao()
                            .getAlbumWithCoverById(albumEntity.id)?.toAlbumItem()
                            ?: throw AlbumNotFoundException(albumEntity.id)
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(albumOperationMap) {
                        // Removing on completion keeps the map limited to running operations; only
                        // then is the result forwarded to the subject.
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onError(it)
                },
                onSuccess = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onSuccess(it)
                }
            )

        val operation =
            OperationCreateAlbum(operId, d, photosToProcess, resultSubject)
        synchronized(albumOperationMap) {
            // Registration is skipped if the subscription has already ended, so a chain that
            // finished before this point is not left in the map.
            if (!d.isDisposed) albumOperationMap[operation.id] = operation
        }
        Logger.main().v(TAG, "Operation created and added $operation")
        return operation
    }

    /**
     * Deletes each album on the backend, then deletes its local row as each deletion succeeds, and
     * reloads the album list once all are done. flatMapSingle runs the requests concurrently with
     * no ordering. The first failure ends the stream with an error and skips the reload, while
     * rows already deleted locally stay deleted.
     */
    fun deleteAlbums(albumIdList: List<String>): OperationDeleteAlbums {
        val idListToProcess = albumIdList.toMutableList()
        val resultSubject = CompletableSubject.create()
        val operId = UUID.randomUUID().toString()
        Logger.main().v(
            TAG,
            "Starting to delete albums (operId '$operId'), album ids: $albumIdList"
        )
        val d = Observable.fromIterable(idListToProcess)
            .flatMapSingle { id ->
                Logger.main().v(
                    TAG,
                    "Deleting album on backend (operId '$operId'), album $id"
                )
                // toSingleDefault(id) turns the completed delete into an emission of the id, so
                // doOnNext knows which local row to remove.
                evsatroService.deleteAlbum(PhotoManager.token, PhotoManager.userId(isFamily), id)
                    .toSingleDefault(id)
                    .withRetry()
                    .wrapUnauthorized()
            }
            .doOnNext { id ->
                Logger.main().v(
                    TAG,
                    "Deleting album from local db (operId '$operId'), album $id"
                )
                db.albumsDao().deleteAlbumById(id)
            }
            .doOnComplete {
                // Runs only if every deletion succeeded. An empty id list completes at once and
                // still triggers the reload for the matching flavor.
                if (isFamily) PhotoManager.familyAlbums.reloadAlbumList()
                else PhotoManager.albums.reloadAlbumList()
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onError(it)
                },
                onComplete = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onComplete()
                }
            )
        val operation =
            OperationDeleteAlbums(operId, d, idListToProcess, resultSubject)
        synchronized(albumOperationMap) {
            if (!d.isDisposed) albumOperationMap[operation.id] = operation
        }
        Logger.main().v(TAG, "Operation created and added $operation")
        return operation
    }

    /**
     * Sends new properties for an existing album using the same request type as createAlbum. It
     * then refreshes the album's properties and returns the stored row with cover.
     */
    fun editAlbum(
        albumId: String,
        description: String,
        type: AlbumItem.AlbumType,
        isShareForEdit: Boolean
    ): OperationEditAlbum {
        val resultSubject = SingleSubject.create<AlbumItem>()
        val operId = UUID.randomUUID().toString()
        val editData = AlbumCreateReq(description, type.backendType, isShareForEdit)
        Logger.main().v(
            TAG,
            "Starting to edit album (operId '$operId'), albumId: '$albumId', request: $editData"
        )
        val d = evsatroService.editAlbum(
            PhotoManager.token,
            PhotoManager.userId(isFamily),
            albumId,
            editData
        )
            .withRetry()
            .wrapUnauthorized()
            .flatMap {
                // The refresh uses the id from the backend response, not the albumId argument.
                Single.create(
                    FetchAlbumContentOnSubs(
                        it.id,
                        FetchAlbumContentOnSubs.RefreshMode.PROPERTIES_ONLY,
                        isFamily,
                        evsatroService,
                        db
                    )
                )
            }
            .flatMap { albumEntity ->
                Logger.main().v(
                    TAG,
                    "Getting album from local db (operId '$operId'), album $albumEntity"
                )
                // A missing local row is logged as a warning and turned into an error Single. It
                // still reaches onError the same way the thrown exception does in the other
                // methods. Conversion to AlbumItem happens in onSuccess.
                db.albumsDao().getAlbumWithCoverById(albumEntity.id)
                    ?.let { Single.just(it) }
                    ?: run {
                        Logger.main().w(
                            TAG,
                            "Album not found in local db (operId '$operId'), album $albumEntity"
                        )
                        Single.error(AlbumNotFoundException(albumEntity.id))
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onError(it)
                },
                onSuccess = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onSuccess(it.toAlbumItem())
                }
            )

        val operation =
            OperationEditAlbum(operId, d, resultSubject)
        synchronized(albumOperationMap) {
            if (!d.isDisposed) albumOperationMap[operation.id] = operation
        }
        Logger.main().v(TAG, "Operation created and added $operation")
        return operation
    }

    /**
     * Works like createAlbum but against an existing album. The local album lookup happens only
     * after the upload step, so uploads are requested even when the album is absent locally, and
     * the result is AlbumNotFoundException.
     */
    fun addPhotos(albumId: String, photoList: List<PhotoItem>): OperationAddPhotos {
        val photosToProcess = photoList.toMutableList()
        val resultSubject = SingleSubject.create<AlbumItem>()
        val operId = UUID.randomUUID().toString()
        Logger.main().v(
            TAG,
            "Starting to add photos to album '$albumId', operationId: '$operId', photos: $photoList"
        )
        val photoBackendIdSet = mutableSetOf<String>()
        for (photo in photosToProcess) {
            photo.backendId?.let { photoBackendIdSet.add(it) }
        }

        val d = PhotoManager.uploadManager.forceUploadInternal(photosToProcess)
            .flatMap { uploadedPhotos ->
                for (photoMaster in uploadedPhotos) {
                    photoMaster.backendId?.let { photoBackendIdSet.add(it) }
                }
                // Ids from the upload are merged before the lookup, so the add step sees photos
                // that already had ids as well as newly uploaded ones.
                db.albumsDao().getAlbumById(albumId)
                    ?.let { Single.just(it) } ?: Single.error(AlbumNotFoundException(albumId))
            }
            .flatMap {
                if (photoBackendIdSet.isEmpty()) {
                    Logger.main().v(TAG, "No photos to add to album $it")
                    Single.just(it)
                } else {
                    Single.create(
                        AddPhotosOnSubs(
                            it.id,
                            photoBackendIdSet.toList(),
                            isFamily,
                            evsatroService,
                            db
                        )
                    )
                }
            }
            .flatMap {
                // An INCREMENTAL refresh is used here rather than the FULL refresh done after
                // creating an album.
                Single.create(
                    FetchAlbumContentOnSubs(
                        it.id,
                        FetchAlbumContentOnSubs.RefreshMode.INCREMENTAL,
                        isFamily,
                        evsatroService,
                        db
                    )
                )
            }
            .map { albumEntity ->
                db.albumsDao()
                    .getAlbumWithCoverById(albumEntity.id)?.toAlbumItem() ?: throw AlbumNotFoundException(
                    albumEntity.id
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onError(it)
                },
                onSuccess = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onSuccess(it)
                }
            )

        val operation =
            OperationAddPhotos(operId, d, photosToProcess, resultSubject)
        synchronized(albumOperationMap) {
            if (!d.isDisposed) albumOperationMap.put(operation.id, operation)
        }
        Logger.main().v(TAG, "Operation created and added $operation")
        return operation
    }

    /**
     * Removes photos by backend id without any upload step. Photos that lack a backend id are left
     * out of the request, and the resulting list is passed on even when empty, since nothing here
     * checks its size.
     */
    fun removePhotos(albumId: String, photoList: List<PhotoItem>): OperationRemovePhotos {
        val photosToProcess = photoList.toMutableList()
        val resultSubject = SingleSubject.create<AlbumItem>()
        val operId = UUID.randomUUID().toString()
        Logger.main().v(
            TAG,
            "Starting to remove photos from album '$albumId', operationId: '$operId', photos: $photoList"
        )
        // A list is used here, not a set, so duplicate backend ids in the input are passed through
        // as given.
        val photoBackendIdList = mutableListOf<String>()
        for (photo in photosToProcess) {
            photo.backendId?.let { photoBackendIdList.add(it) }
        }

        // RemovePhotosOnSubs is constructed on the calling thread, but Single.create runs it only
        // on subscription, which subscribeOn moves to an IO thread.
        val d = Single.create(
            RemovePhotosOnSubs(
                albumId,
                photoBackendIdList,
                isFamily,
                evsatroService,
                db
            )
        )
            .flatMap {
                Single.create(
                    FetchAlbumContentOnSubs(
                        it.id,
                        FetchAlbumContentOnSubs.RefreshMode.INCREMENTAL,
                        isFamily,
                        evsatroService,
                        db
                    )
                )
            }
            .map { albumEntity ->
                db.albumsDao()
                    .getAlbumWithCoverById(albumEntity.id)?.toAlbumItem() ?: throw AlbumNotFoundException(
                    albumEntity.id
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().v(TAG, "Operation failed '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onError(it)
                },
                onSuccess = {
                    Logger.main().v(TAG, "Operation succeeded '$operId'")
                    synchronized(albumOperationMap) {
                        albumOperationMap.remove(operId)
                    }
                    resultSubject.onSuccess(it)
                }
            )

        val operation =
            OperationRemovePhotos(operId, d, photosToProcess, resultSubject)
        synchronized(albumOperationMap) {
            if (!d.isDisposed) albumOperationMap.put(operation.id, operation)
        }
        Logger.main().v(TAG, "Operation created and added $operation")
        return operation
    }

    /**
     * Removes the operation under the lock and then disposes it outside the lock. An unknown id
     * (already finished, already cancelled, or never issued) is only logged. After disposal
     * neither subscribeBy callback runs, so the operation's subject receives no result.
     */
    fun cancelOperation(operationId: String) {
        val operationToDispose = synchronized(albumOperationMap) {
            albumOperationMap.remove(operationId)
        }
        if (operationToDispose == null) {
            Logger.main().w(TAG, "Can't dispose operation (not found): $operationId")
        } else {
            operationToDispose.disposable.dispose()
            Logger.main().v(TAG, "Operation disposed: $operationToDispose")
            // Only create and add-photos operations hand photos to forceUploadInternal, so only
            // they also cancel the forced uploads for the same photo list. Other operation types
            // need only the dispose above.
            when (operationToDispose) {
                is OperationCreateAlbum -> {
                    PhotoManager.uploadManager.cancelForceUploadItems(
                        operationToDispose.photoList
                    )
                }
                is OperationAddPhotos -> {
                    PhotoManager.uploadManager.cancelForceUploadItems(
                        operationToDispose.photoList
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Disposes every running chain and empties the map in one locked step. Unlike cancelOperation,
     * it does not cancel forced uploads, and no operation's subject receives a result.
     */
    internal fun stopOperations() {
        synchronized(albumOperationMap) {
            for (it in albumOperationMap) {
                it.value.disposable.dispose()
            }
            albumOperationMap.clear()
        }
    }
}

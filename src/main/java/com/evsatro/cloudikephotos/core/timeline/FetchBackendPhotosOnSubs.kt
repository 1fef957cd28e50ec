/*
 * Syncs the backend photo timeline into the local database as an RxJava Completable source.
 * subscribe chooses a full refresh, which marks every backend photo as not existing before paging
 * and marks the unseen ones deleted afterwards, or a partial refresh that requests only items
 * updated after a stored timestamp and then applies finished delete operations. Each loop blocks
 * on one page at a time, checks the emitter for disposal, writes the page to the database and
 * advances a cursor in PhotoManager.prefs, so a later run continues from the last cursor saved.
 * Any failure reaches the emitter through onError.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dao.PhotoTimelineDao
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.util.tagSuffix

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

import kotlin.math.max

/**
 * isFullRefresh forces the full path, and isFamily selects the prefs, database and user id that
 * every call uses.
 */
class FetchBackendPhotosOnSubs(
    private val isFullRefresh: Boolean,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService
) : CompletableOnSubscribe {

    companion object {
        /**
         * Offsets are page times size, so page 2 requests photos from offset 1000 and operations
         * from offset 200.
         */
        private const val PHOTOS_PAGE_SIZE = 500
        private const val OPERATIONS_PAGE_SIZE = 100
    }

    private val TAG = "PhFetchBackendPhotos" + isFamily.tagSuffix()

    /**
     * Pages through operations newer than the stored operations cursor and removes the photos that
     * completed delete operations refer to.
     */
    private fun updateOperations(emitter: CompletableEmitter) {
        var page = 0
        val prefs = PhotoManager.prefs(isFamily)
        val lastUpdatedAtRemote: Long = prefs.operationsLastUpdatedAt
        var lastUpdatedAtLocal: Long = 0L
        var totalOperations = 0
        var totalLocalUpdateTime = 0L
        do {
            val operationListDto = withRetry(
                evsatroService.getPhotoOperations(
                    PhotoManager.getToken(),
                    PhotoManager.userId(isFamily),
                    page * OPERATIONS_PAGE_SIZE,
                    OPERATIONS_PAGE_SIZE,
                    lastUpdatedAtRemote
                )
            ).blockingGet()
            val operations = operationListDto.embedded?.operations?.toList()
            // Disposal is checked after the blocking fetch, so a page already downloaded is
            // dropped without being applied.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }
            // A missing or empty embedded list ends paging; no page count is known in advance.
            if (operations == null || operations.isEmpty()) break
            val updateStart = System.currentTimeMillis()
            val dao = PhotoManager.database(isFamily).photoTimelineDao()
            // Only delete_items operations whose state is "done", in any letter case, are applied;
            // every other action only moves the cursor forward.
            val delete = operations.filter {
                it.action == "delete_items" && it.state?.lowercase() == "done"
            }
            Logger.main().v(TAG, "Delete operations read: ${delete.size}")
            dao.deletePhotosByOperations(delete)
            totalOperations += delete.size
            val updateStop = System.currentTimeMillis()
            totalLocalUpdateTime += updateStop - updateStart
            // Takes the newest createdAt of the page, for example 100, 250 and 180 give 250; the
            // cursor never moves back because of the max on the next line.
            val maxCreatedAt = operations.fold(0L) { acc, operationDto ->
                max(acc, operationDto.createdAt)
            }
            lastUpdatedAtLocal = max(lastUpdatedAtLocal, maxCreatedAt)
            // A page whose timestamps are all zero leaves the stored cursor untouched instead of
            // resetting it to 0.
            if (lastUpdatedAtLocal > 0) {
                prefs.operationsLastUpdatedAt = lastUpdatedAtLocal
            }
            ++page
        } while (true)
        Logger.main().v(TAG, "Total delete operations applied: $totalOperations")
        Logger.main().d(TAG, "Update operations in db took $totalLocalUpdateTime")
        Logger.main().d(TAG, "Last updated photos at $lastUpdatedAtLocal")
    }

    /**
     * A null timestamp means a full read; a non-null one asks only for photos changed after it.
     */
    private fun updatePhotoItems(emitter: CompletableEmitter, lastUpdatedAtLocal: Long?) {
        // If lastUpdatedAt is null then there will be retrieved all items
        // otherwise there will be retrieved only items updated after this date
        // so we have to rollback to default state all backend items to know which items are
        // deleted or changed
        if (lastUpdatedAtLocal == null) {
            PhotoManager.database(isFamily).photoTimelineDao().markAllBackendPhotosNotExist()
        }
        val prefs = PhotoManager.prefs(isFamily)
        var totalPhotos = 0
        var page = 0
        var totalLocalUpdateTime: Long = 0
        var lastUpdatedAtRemote = 0L
        do {
            val mediaListDto = withRetry(
                evsatroService.getPhotos(
                    PhotoManager.getToken(),
                    PhotoManager.userId(isFamily),
                    page * PHOTOS_PAGE_SIZE,
                    PHOTOS_PAGE_SIZE,
                    lastUpdatedAtLocal
                )
            ).blockingGet()
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }
            val foundPhotos = mediaListDto.embedded.items.toList()
            if (foundPhotos.isEmpty()) break
            Logger.main().v(TAG, "Photos read: ${foundPhotos.size}")
            totalPhotos += foundPhotos.size
            // Entities are built before the transaction, so the conversion work stays outside the
            // write.
            val toSave = foundPhotos.map { it.toPhotoEntity() to it.toAddressEntityList() }
            val updateStart = System.currentTimeMillis()
            val database = PhotoManager.database(isFamily)
            val dao = database.photoTimelineDao()
            val addressDao = database.addressDao()
            // Each page's photos and addresses are written within runInTransaction, so a page is
            // applied as a whole.
            database.runInTransaction {
                PhotoTimelineDao.updatePhotosFromBackend(toSave, dao, addressDao)
            }
            val updateStop = System.currentTimeMillis()
            totalLocalUpdateTime += updateStop - updateStart
            Logger.main().d(TAG, "Update photos in db took ${updateStop - updateStart}")
            // The cursor follows updatedAt, matching the filter that getPhotos receives.
            val maxCreatedAt = foundPhotos.fold(initial = 0L) { acc, photoDTO ->
                max(acc, photoDTO.updatedAt)
            }
            lastUpdatedAtRemote = max(lastUpdatedAtRemote, maxCreatedAt)
            if (lastUpdatedAtRemote > 0) {
                prefs.photosLastUpdatedAt = lastUpdatedAtRemote
            }
            ++page
        } while (true)

        // If full update save processed photo's date and mark all other backend photos as deleted
        if (lastUpdatedAtLocal == null && !emitter.isDisposed) {
            val markDeletedStart = System.currentTimeMillis()
            PhotoManager.database(isFamily).photoTimelineDao()
                .markAllNonExistingBackendPhotosDeleted()
            val markDeletedStop = System.currentTimeMillis()
            totalLocalUpdateTime += markDeletedStop - markDeletedStart
            if (prefs.photosLastUpdatedAt > 0L)
                // Aligns the operations cursor with the newest photo read, so the next partial
                // refresh applies only deletions after this snapshot.
                prefs.operationsLastUpdatedAt = prefs.photosLastUpdatedAt
        }
        Logger.main().v(TAG, "Total photos read: $totalPhotos")
        Logger.main().d(TAG, "Total update photos in db took $totalLocalUpdateTime")
        Logger.main().d(TAG, "Last updated photos at $lastUpdatedAtRemote")
    }

    /**
     * A stored photos cursor is used only when the timeline already holds backend photos;
     * otherwise a full refresh runs.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        Logger.main().i(TAG, "Start reading from backend")
        var lastUpdatedAt: Long? = if (isFullRefresh) {
            Logger.main().v(TAG, "Full refresh requested")
            0
        } else if (
            PhotoManager.database(isFamily).photoTimelineDao()
                .getBackendPhotosCount() != 0
        ) {
            val prefsStored = PhotoManager.prefs(isFamily).photosLastUpdatedAt
            Logger.main().v(TAG, "Last photos update was at $prefsStored, do partial refresh")
            prefsStored
        } else {
            Logger.main()
                .v(TAG, "There are no photos from backend in the timeline, do full refresh")
            0
        }
        // Zero means full refresh: isFullRefresh gives 0 and becomes null, and a partial path
        // whose stored cursor is still 0 also falls back to a full read.
        if (lastUpdatedAt == 0L) lastUpdatedAt = null
        try {
            updatePhotoItems(emitter, lastUpdatedAt)
            // Operations are fetched only on a partial refresh, since a full refresh already marks
            // photos missing from the backend as deleted.
            lastUpdatedAt?.let {
                updateOperations(emitter)
            }
            // No completion is signalled to a disposed emitter.
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (e: Throwable) {

            emitter.onError(e)
        } finally {
            Logger.main().i(TAG, "Finished reading from backend")
        }
    }
}

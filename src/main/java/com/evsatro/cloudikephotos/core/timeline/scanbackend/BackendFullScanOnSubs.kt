/*
 * Reads one complete backend photo collection, either trash or timeline, into the local database
 * as a Completable source, for the space chosen by the family flag. The scan is a mark and sweep.
 * First, every backend row of that kind is flagged as not existing. Then each page from the
 * service is applied in a transaction, following next links until none remains. Finally, the rows
 * the DAO still treats as non-existing are marked deleted. The largest updatedAt seen is stored in
 * the preferences as watermarks. Each step returns early once the emitter is disposed, and step
 * timings are summed and logged.
 */
package com.evsatro.cloudikephotos.core.timeline.scanbackend

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.pref.Prefs
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlin.math.max

class BackendFullScanOnSubs(
    private val isReadTrash: Boolean,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService
) : CompletableOnSubscribe {
    /**
     * Example: isReadTrash true and isFamily false gives "PhScanBkTrashFull" followed by whatever
     * tagSuffix returns for false.
     */
    private val TAG = "PhScanBk" + (if (isReadTrash) "Trash" else "Photo") +
            "Full${tagSuffix(isFamily)}"

    /**
     * Set at the start of subscribe; the private steps read it, so they must only run from there.
     */
    private lateinit var emitter: CompletableEmitter
    private val prefs: Prefs = PhotoManager.prefs(isFamily)
    private val db: PhotoDatabase = PhotoManager.database(isFamily)

    /**
     * Milliseconds spent in the mark, page-update and sweep steps, logged once at the end.
     */
    private var totalDbUpdateTime: Long = 0

    override fun subscribe(e: CompletableEmitter) {
        Logger.main().i(TAG, "Start reading from backend")
        emitter = e
        val beginTime = System.currentTimeMillis()
        try {
            // Order matters: the sweep relies on the marks being set before the pages are applied.
            markPhotosNonExisting()
            readAndUpdatePhotoItems()
            markNonExistingPhotosDeleted()

            val time = System.currentTimeMillis() - beginTime
            // A cancelled scan still reaches onComplete, because each step only returns early when
            // disposed; this note just flags it in the log.
            if (e.isDisposed) {
                Logger.main().v(TAG, "#benchmark-backend NOTE scan was cancelled")
            }
            Logger.main()
                .v(TAG, "#benchmark-backend Total db update time $totalDbUpdateTime")
            Logger.main()
                .v(TAG, "Backend scan took $time")
            e.onComplete()
        } catch (t: Throwable) {
            Logger.main().e(TAG, "Error reading from backend", t)
            e.onError(t)
        } finally {
            Logger.main().i(TAG, "Finished reading from backend")
        }
    }

    // Marks all backend photos of the scanned kind as not existing before reading them.
    private fun markPhotosNonExisting() {
        // Returns before touching the database when the subscriber has already disposed.
        if (emitter.isDisposed) return

        val beginTime = System.currentTimeMillis()
        if (isReadTrash) {
            db.timelineDao().markBackendTrashPhotosNotExist()
        } else {
            db.timelineDao().markBackendTimelinePhotosNotExist()
        }
        val time = System.currentTimeMillis() - beginTime
        Logger.main().v(TAG, "#benchmark-backend Mark all non existing took $time")
        totalDbUpdateTime += time
    }

    // Photos that are not Exists are marked at the end as deleted
    private fun markNonExistingPhotosDeleted() {
        // Skipped when disposed, so a cancelled scan never marks rows deleted, even though the
        // marks from the first step stay in place.
        if (emitter.isDisposed) return

        val beginTime = System.currentTimeMillis()
        if (isReadTrash) {
            db.timelineDao().markBackendTrashNonExistingPhotosDeleted()
        } else {
            db.timelineDao().markBackendTimelineNonExistingPhotosDeleted()
        }
        val time = System.currentTimeMillis() - beginTime
        Logger.main().v(TAG, "#benchmark-backend Mark non existing deleted took $time")
        totalDbUpdateTime += time
    }

    private fun readAndUpdatePhotoItems() {
        if (emitter.isDisposed) return

        // Null asks readPhotoItems for the first page; afterwards it holds the next link from the
        // previous response.
        var nextHref: String? = null
        var previousDate: Long
        var totalItemsRead = 0
        var currentUpdateTime: Long
        var totalUpdateTime = 0L
        // Starts at 0, so when nothing is read the max calls at the end leave the stored
        // preferences unchanged.
        var maxUpdatedAt = 0L
        do {
            val dto = readPhotoItems(evsatroService, isFamily, isReadTrash, null, nextHref)
            // Checked after the network call so that a page fetched after cancellation is not
            // written.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }
            val photoItems = dto.embedded.items
            Logger.main().v(TAG, "Photos read: ${photoItems.size}")

            totalItemsRead += photoItems.size
            previousDate = System.currentTimeMillis()
            var updatePhotosTime = 0L
            // Each page commits in its own transaction, so a failure or cancellation on a later
            // page leaves the earlier pages written.
            db.runInTransaction {
                val promisedTime = System.currentTimeMillis()
                BackendScanDaoHelper.updatePhotosFromBackend(photoItems, isReadTrash, db.timelineDao())
                updatePhotosTime = System.currentTimeMillis() - promisedTime
            }
            currentUpdateTime = System.currentTimeMillis() - previousDate
            Logger.main().v(
                TAG,
                "#benchmark-backend Items added so far: $totalItemsRead; Items added now: ${photoItems.size}"
            )
            // updatePhotosTime covers only the DAO work inside the transaction. For example, a 120
            // ms transaction with 100 ms in updatePhotos logs 20 ms of overhead.
            Logger.main().v(
                TAG,
                "#benchmark-backend DB transaction took $currentUpdateTime; updatePhotos took $updatePhotosTime; transaction overhead time: ${currentUpdateTime - updatePhotosTime}"
            )
            totalUpdateTime += currentUpdateTime
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }

            // Only committed pages feed maxUpdatedAt, since both cancellation checks break before
            // this.
            photoItems.forEach {
                maxUpdatedAt = max(maxUpdatedAt, it.updatedAt)
            }
            // A missing next link ends the loop after this page.
            nextHref = dto.links.next?.href
        } while (nextHref != null)

        if (emitter.isDisposed) {
            Logger.main().v(TAG, "#benchmark-backend NOTE scan was cancelled")
        }
        Logger.main().v(TAG, "#benchmark-backend Total photos read: $totalItemsRead")
        Logger.main()
            .v(TAG, "#benchmark-backend Total update photos in db took $totalUpdateTime")
        Logger.main().v(TAG, "Last updated photos at $maxUpdatedAt")
        totalDbUpdateTime += totalUpdateTime
        // Watermarks are written only when the scan was not cancelled. Using max keeps them from
        // moving backwards; for example, a stored 500 and a page maximum of 300 keeps 500.
        if (emitter.isDisposed.not()) {
            if (isReadTrash) {
                // In each branch, the operations watermark is raised to the same item updatedAt
                // maximum as the items watermark.
                prefs.trashLastUpdatedAt = max(prefs.trashLastUpdatedAt, maxUpdatedAt)
                prefs.trashOperationsLastCreatedAt = max(prefs.trashOperationsLastCreatedAt, maxUpdatedAt)
                Logger.main().v(TAG, "New trashLastUpdatedAt ${prefs.trashLastUpdatedAt}")
                Logger.main().v(TAG, "New trashOperationsLastCreatedAt ${prefs.trashOperationsLastCreatedAt}")
            } else {
                prefs.photosLastUpdatedAt = max(prefs.photosLastUpdatedAt, maxUpdatedAt)
                prefs.operationsLastUpdatedAt = max(prefs.operationsLastUpdatedAt, maxUpdatedAt)
                Logger.main().v(TAG, "New photosLastUpdatedAt ${prefs.photosLastUpdatedAt}")
                Logger.main().v(TAG, "New operationsLastCreatedAt ${prefs.operationsLastUpdatedAt}")
            }
        }
    }
}

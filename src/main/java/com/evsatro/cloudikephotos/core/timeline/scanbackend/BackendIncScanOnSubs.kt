/*
 * Incrementally syncs backend photo data into the local timeline database as a blocking RxJava
 * Completable source. subscribe runs three passes in a fixed sequence: timeline items, trash
 * items, then trash operations. Each pass pages through backend results by following next links,
 * writes each page inside its own database transaction, and tracks the largest updatedAt or
 * createdAt it saw. The stored watermark in prefs is only raised, and only when the pass ends
 * without the subscriber disposing. The shared emitter, set in subscribe, is what every pass polls
 * to stop early.
 */
package com.evsatro.cloudikephotos.core.timeline.scanbackend

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.util.tagSuffix

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlin.math.max

/**
 * isFamily selects the prefs, the database and the log tag suffix, so one instance syncs exactly
 * one of the two data sets.
 */
class BackendIncScanOnSubs(
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService,
) : CompletableOnSubscribe {
    private val TAG = "PhScanBkInc" + tagSuffix(isFamily)

    private val prefs = PhotoManager.prefs(isFamily)
    private val db = PhotoManager.database(isFamily)
    /**
     * Assigned only in subscribe; the read functions poll it for disposal, so they must not run
     * before subscribe sets it.
     */
    private lateinit var emitter: CompletableEmitter
    /**
     * Sum of the per-pass DB times; each pass keeps its own local total and adds it here when it
     * ends.
     */
    private var totalDbUpdateTime: Long = 0

    override fun subscribe(e: CompletableEmitter) {
        Logger.main().i(TAG, "Start reading from backend")
        // Must come before the read calls, since each of them reads emitter.isDisposed first and a
        // lateinit access before assignment throws.
        emitter = e
        try {
            val startTime = System.currentTimeMillis()

            // Each pass starts by returning if the emitter is already disposed, so a cancellation
            // skips all remaining passes.
            readAndUpdateItems(false)
            readAndUpdateItems(true)
            readAndUpdateTrashOperations()

            val endTime = System.currentTimeMillis()
            val scanTime = endTime - startTime
            if (emitter.isDisposed) {
                Logger.main().v(TAG, "#benchmark-backend NOTE scan was cancelled")
            }
            Logger.main().v(TAG, "#benchmark-backend Total db update time $totalDbUpdateTime")
            Logger.main().v(TAG, "Backend scan took $scanTime")
            e.onComplete()
        } catch (error: Throwable) {
            Logger.main().e(TAG, "Error reading from backend", error)
            e.onError(error)
        } finally {
            Logger.main().i(TAG, "Finished reading from backend")
        }
    }

    /**
     * isReadTrash picks both the backend endpoint passed to readPhotoItems and which prefs
     * watermark is read and written.
     */
    private fun readAndUpdateItems(isReadTrash: Boolean) {
        if (emitter.isDisposed) return
        var nextHref: String? = null
        var totalItemsAdded = 0
        // Shadows the class field of the same name; it is added to the field at the end of this
        // pass.
        var totalDbUpdateTime: Long = 0
        // The same timestamp is used for every page; later pages differ only by the next href.
        val readTimestamp =
            if (isReadTrash) prefs.trashLastUpdatedAt else prefs.photosLastUpdatedAt
        // Starting at 0 means an empty result leaves the pref unchanged: with a stored 500 and no
        // items, max(500, 0) keeps 500.
        var newLastUpdatedAt = 0L
        Logger.main()
            .v(
                TAG,
                "Start reading backend ${if (isReadTrash) "trash" else "timeline"}. lastUpdatedAt $readTimestamp",
            )

        do {
            val result = readPhotoItems(
                evsatroService, isFamily, isReadTrash, readTimestamp, nextHref
            )

            // Checked after the network call, so a page fetched during cancellation is discarded
            // without touching the database.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }

            val resultItems = result.embedded.items
            Logger.main().v(TAG, "Photos read: ${resultItems.size}")
            totalItemsAdded += resultItems.size

            var updatePhotosTime: Long = 0
            val insertStartTime = System.currentTimeMillis()
            // One transaction per page: pages committed before a later failure stay in the
            // database, but the watermark is not advanced, so the next scan re-reads them.
            db.runInTransaction {
                val updatePhotosStartTime = System.currentTimeMillis()
                BackendScanDaoHelper.updatePhotosFromBackend(
                    resultItems,
                    isReadTrash,
                    db.timelineDao(),
                )
                updatePhotosTime = System.currentTimeMillis() - updatePhotosStartTime
            }
            val insertEndTime = System.currentTimeMillis()
            val insertTime = insertEndTime - insertStartTime

            Logger.main()
                .v(
                    TAG,
                    "#benchmark-backend Items added so far: $totalItemsAdded; Items added now: ${resultItems.size}",
                )
            Logger.main()
                .v(
                    TAG,
                    "#benchmark-backend DB transaction took $insertTime; updatePhotos took $updatePhotosTime; transaction overhead time: ${insertTime - updatePhotosTime}",
                )

            totalDbUpdateTime += insertTime

            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }

            // Page maximum, e.g. items with updatedAt 120, 150, 130 raise newLastUpdatedAt to 150.
            resultItems.forEach { item ->
                newLastUpdatedAt = max(newLastUpdatedAt, item.updatedAt)
            }
            // A missing next link ends the loop after the last page.
            nextHref = result.links.next?.href
        } while (nextHref != null)
        if (emitter.isDisposed) {
            Logger.main().v(TAG, "#benchmark-backend NOTE scan was cancelled")
        }
        Logger.main().v(TAG, "#benchmark-backend Total photos read: $totalItemsAdded")
        Logger.main().v(TAG, "#benchmark-backend Total update photos in db took $totalDbUpdateTime")
        Logger.main().v(TAG, "Last updatedAt of read photos $newLastUpdatedAt")

        this.totalDbUpdateTime += totalDbUpdateTime
        // When cancelled, the watermark is not saved, so the partially read range is fetched again
        // on the next scan.
        if (!emitter.isDisposed) {
            if (isReadTrash) {
                prefs.trashLastUpdatedAt = max(prefs.trashLastUpdatedAt, newLastUpdatedAt)
                Logger.main().v(TAG, "New trashLastUpdatedAt ${prefs.trashLastUpdatedAt}")
            } else {
                prefs.photosLastUpdatedAt = max(prefs.photosLastUpdatedAt, newLastUpdatedAt)
                Logger.main().v(TAG, "New photosLastUpdatedAt ${prefs.photosLastUpdatedAt}")
            }
        }
        Logger.main()
            .v(
                TAG,
                "Finished reading backend ${if (isReadTrash) "trash" else "timeline"}.",
            )
    }

    /**
     * Reads trash operations created after the stored lastCreatedAt and applies the permanent
     * deletions to the timeline database, paging the same way as readAndUpdateItems.
     */
    private fun readAndUpdateTrashOperations() {
        if (emitter.isDisposed) return
        var nextHref: String? = null
        val lastCreatedAt = prefs.trashOperationsLastCreatedAt
        var newLastCreatedAt = 0L
        var totalOperationsApplied = 0
        var totalDbUpdateTime: Long = 0
        Logger.main()
            .v(
                TAG,
                "Start reading backend trash operations. lastCreatedAt $lastCreatedAt",
            )

        do {
            // The first page is queried with the user id, a page size of 100, lastCreatedAt and
            // the "done" filter; later pages just follow the backend's next href.
            val rxResult = if (nextHref == null) {
                evsatroService.getTrashPhotoOperationsFirst(
                    PhotoManager.token,
                    PhotoManager.userId(isFamily),
                    100,
                    lastCreatedAt,
                    "done",
                )
            } else {
                evsatroService.getTrashPhotoOperationsNext(
                    PhotoManager.token, nextHref
                )
            }.withRetry().wrapUnauthorized().blockingGetUnwrap()

            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }

            // Only permanent delete operations are applied to the database
            val resultItems =
                rxResult.embedded.operations.filter { it.action == "delete_items" }
            Logger.main().v(TAG, "Permanent delete operations read: ${resultItems.size}")

            var markDeletedPhotosTime: Long = 0
            val insertStartTime = System.currentTimeMillis()
            db.runInTransaction {
                val markDeletedPhotosStartTime = System.currentTimeMillis()
                BackendScanDaoHelper.markTrashPhotosDeletedByOperations(resultItems, db.timelineDao())
                markDeletedPhotosTime = System.currentTimeMillis() - markDeletedPhotosStartTime
            }
            val insertEndTime = System.currentTimeMillis()
            val insertTime = insertEndTime - insertStartTime

            totalOperationsApplied += resultItems.size
            Logger.main()
                .v(
                    TAG,
                    "DB transaction took $insertTime; markDeleted took $markDeletedPhotosTime; transaction overhead time: ${insertTime - markDeletedPhotosTime}",
                )

            totalDbUpdateTime += insertTime

            // The watermark uses every operation on the page, not only the delete_items ones, so
            // skipped operation types are not fetched again next time.
            rxResult.embedded.operations.forEach { item ->
                newLastCreatedAt = max(newLastCreatedAt, item.createdAt)
            }
            nextHref = rxResult.links.next?.href
        } while (nextHref != null)
        Logger.main().v(TAG, "#benchmark-backend Total delete operations applied: $totalOperationsApplied")
        Logger.main().v(TAG, "#benchmark-backend Total update operations in db took $totalDbUpdateTime")
        Logger.main().v(TAG, "Last createdAt of operations read $newLastCreatedAt")

        this.totalDbUpdateTime += totalDbUpdateTime
        // As with item passes, the stored createdAt only moves forward and is left alone when the
        // scan was cancelled.
        if (!emitter.isDisposed) {
            prefs.trashOperationsLastCreatedAt =
                max(
                    prefs.trashOperationsLastCreatedAt,
                    newLastCreatedAt,
                )
            Logger.main()
                .v(
                    TAG,
                    "New trashOperationsLastCreatedAt ${prefs.trashOperationsLastCreatedAt}",
                )
        }
        Logger.main().v(TAG, "Finished reading backend trash operations")
    }
}

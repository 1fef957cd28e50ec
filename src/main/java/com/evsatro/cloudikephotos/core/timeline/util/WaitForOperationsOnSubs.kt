/*
 * Polls the operations listing until every given operation is reported with state "done", then
 * completes the emitter. Each pass reads pages of up to 500 entries, limited to the creation time
 * range of the awaited operations, and follows the next links. When some operations are still
 * pending after a pass, it sleeps and then restarts from the first page. Blocking gets and sleeps
 * run on the subscribing thread.
 */
package com.evsatro.cloudikephotos.core.timeline.util

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationDto
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Pause in milliseconds between polling passes that leave operations pending.
 */
private const val WAIT_FOR_OPERATIONS_TIME = 500L

class WaitForOperationsOnSubs(
    private val operations: List<PhotoOperationDto>,
    private val userId: String,
    private val isTrash: Boolean,
    private val evsatroService: EvsatroService,
) : CompletableOnSubscribe {
    /**
     * Adds "Tr" to the tag for trash operations, so the two kinds can be told apart in logs.
     */
    private val TAG = "PhWaitOpersTimeline" + if (isTrash) "Tr" else ""

    override fun subscribe(emitter: CompletableEmitter) {
        Logger.main().v(TAG, "Start waiting for operations to complete for user $userId")
        // Both bounds are inclusive and come from the awaited operations themselves, so the query
        // covers all of them. Example: createdAt values 3, 1 and 2 give the range 1 to 3. An empty
        // operations list makes the !! throw.
        val from = operations.minByOrNull { it.createdAt }!!.createdAt
        val to = operations.maxByOrNull { it.createdAt }!!.createdAt
        val operationIds = operations.map { it.id }
        do {
            var nextHref: String? = null
            var allDone = false
            // Reset on every pass, so each awaited operation must be seen done within a single
            // pass over the pages. Done states from an earlier pass are not carried over.
            val pendingIds = operationIds.toMutableSet()
            // Pages are followed through the next link. The pass ends early once every awaited
            // operation has been seen done.
            do {
                val dto =
                    (if (isTrash) {
                        if (nextHref == null) {
                            evsatroService.getTrashPhotoOperationsFirst(
                                authToken = PhotoManager.token,
                                userId = userId,
                                limit = 500,
                                createdFromIncluding = from,
                                createdToIncluding = to
                            )
                        } else {
                            evsatroService.getTrashPhotoOperationsNext(
                                authToken = PhotoManager.token,
                                pageUrl = nextHref,
                            )
                        }
                    } else {
                        if (nextHref == null) {
                            evsatroService.getPhotoOperationsFirst(
                                authToken = PhotoManager.token,
                                userId = userId,
                                limit = 500,
                                createdFromIncluding = from,
                                createdToIncluding = to
                            )
                        } else {
                            evsatroService.getPhotoOperationsNext(
                                authToken = PhotoManager.token,
                                pageUrl = nextHref
                            )
                        }
                    })
                        .withRetry()
                        .wrapUnauthorized()
                        .blockingGetUnwrap()
                // Returns without signalling once the subscriber has disposed. This is checked
                // only after each page arrives.
                if (emitter.isDisposed) return
                // Pages can hold other operations from the same time range, so only the awaited
                // ids are counted. This local list shadows the constructor field.
                val operations = dto.embedded.operations.filter {
                    it.id in operationIds
                }
                // Example: awaiting A and B, page one shows A done and B running. B stays pending,
                // so a later page or a later pass must show it done.
                pendingIds.removeAll(operations.filter { it.state == "done" }.map { it.id })
                allDone = pendingIds.isEmpty()
                if (!allDone) Logger.main()
                    .v(TAG, "Not all operations done, operations: $operations")
                // A missing next link ends the pass, even while operations are still pending.
                nextHref = dto.links.next?.href
            } while (!allDone && nextHref != null)
            if (!allDone) {
                try {
                    Logger.main().v(TAG, "Waiting for ${WAIT_FOR_OPERATIONS_TIME} millis")
                    Thread.sleep(WAIT_FOR_OPERATIONS_TIME)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag before failing the emitter with the
                    // InterruptedException.
                    Thread.currentThread().interrupt()
                    emitter.onError(e)
                    return
                }
            }
        } while (!allDone)
        Logger.main().v(TAG, "All operations done")
        emitter.onComplete()
    }
}

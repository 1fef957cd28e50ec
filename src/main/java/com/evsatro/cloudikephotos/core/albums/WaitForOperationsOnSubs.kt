/*
 * Polls an album's backend operations created from a given timestamp until every one reports state
 * done, then completes. Each round pages through the list 500 at a time. A page holding any
 * unfinished operation ends the round, and after a 500 ms sleep the next round starts again from
 * offset zero. All calls block the subscribing thread, and disposal or an interrupt ends the wait
 * early.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationDto
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class WaitForOperationsOnSubs(
    private val albumId: String,
    private val firstOperationTimestamp: Long,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService
) : CompletableOnSubscribe {
    companion object {
        private const val OPERATION_LIST_MAX = 500
    }

    private val TAG = "PhWaitOpersAlbum" + tagSuffix(isFamily)
    override fun subscribe(emitter: CompletableEmitter) {
        Logger.main()
            .v(
                TAG, "Start waiting for operations to complete for album '$albumId'"
            )
        do {
            // The page counter is reset on every outer round, so each round rechecks the list from
            // its start.
            var chunk = 0
            var operations: List<PhotoOperationDto>
            var allDone: Boolean
            // Page through the operations until one is not done or the list runs out
            do {
                val operationList = evsatroService.getAlbumOperations(
                    PhotoManager.token,
                    PhotoManager.userId(isFamily),
                    albumId,
                    OPERATION_LIST_MAX * chunk++,
                    OPERATION_LIST_MAX,
                    firstOperationTimestamp
                ).withRetry().wrapUnauthorized().blockingGetUnwrap()
                // A disposed emitter makes this return without signalling completion or an error.
                if (emitter.isDisposed) return
                // A missing embedded list counts as empty; all() is true for an empty list, so
                // that page ends paging as done.
                operations = operationList.embedded?.operations ?: emptyList()
                allDone = operations.all { it.state == "done" }
                if (!allDone) (Logger.main().v( TAG, "Not all operations done for album '$albumId', operations: $operations"))
            } while (allDone && operations.isNotEmpty())
            if (!allDone) {
                try {
                    Logger.main().v(TAG, "Waiting for 500 millis, album '$albumId'")
                    Thread.sleep(500L)
                } catch (e: InterruptedException) {
                    // Sets the interrupt flag again, since the exception cleared it, before
                    // failing the Completable.
                    Thread.currentThread().interrupt()
                    emitter.onError(e)
                    return
                }
            }
        } while (!allDone)
        Logger.main().v(TAG, "All operations done for album '$albumId'")
        emitter.onComplete()
    }
}

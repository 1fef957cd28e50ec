/*
 * Implements a Completable source that polls the backend until every given operation reports state
 * "done". Each pass pages through the user's operations, 500 per page, limited to the span between
 * the earliest and latest createdAt of the tracked operations, and removes ids seen done from a
 * fresh pending set. A pass ends when that set empties or an empty page arrives; if ids remain,
 * the thread sleeps 500 ms and a new pass starts from the first page. Page requests are blocking,
 * so subscribe holds the subscribing thread throughout.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.OperationDto
import com.evsatro.cloudikephotos.rest.withRetry
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class WaitForOperationsOnSubs(
    private val operations: List<OperationDto>,
    private val userId: String,
    private val evsatroService: EvsatroService
) : CompletableOnSubscribe {
    companion object {
        private const val TAG = "PhWaitOpersTimeline"
        private const val OPERATION_LIST_MAX = 500
    }

    override fun subscribe(emitter: CompletableEmitter) {
        Logger.main().v(TAG, "Start waiting for operations to complete for user $userId")
        // The !! requires a non-empty list; for createdAt values 10, 30 and 20 the query window is
        // 10 to 30.
        val startTime = operations.minByOrNull { it.createdAt }?.createdAt!!
        val endTime = operations.maxByOrNull { it.createdAt }?.createdAt!!
        val ids = operations.map { it.id }
        var allDone = false

        loop@ while (true) {
            var offset = 0
            // Rebuilt each pass, so every id must be seen done within one full scan; an id absent
            // from all pages keeps polling going.
            val pendingIds = ids.toMutableSet()
            do {
                val operationList = evsatroService.getPhotoOperations(
                    PhotoManager.token,
                    userId,
                    offset * OPERATION_LIST_MAX,
                    OPERATION_LIST_MAX,
                    startTime,
                    endTime
                ).withRetry().blockingGet()
                offset++
                if (emitter.isDisposed) return
                val operationsFiltered =
                    operationList.embedded?.operations?.filter { ids.contains(it.id) }.orEmpty()
                // Done only once every tracked id has been seen "done" in this pass; a page with
                // none of the tracked ids changes nothing, and paging goes on to the last page.
                pendingIds.removeAll(operationsFiltered.filter { it.state == "done" }.map { it.id })
                allDone = pendingIds.isEmpty()
                if (!allDone) Logger.main()
                    .v(TAG, "Not all operations done, operations: $operationsFiltered")
            } while (allDone.not() && !operationList.embedded?.operations.isNullOrEmpty())
            if (allDone) {
                break@loop
            } else {
                val millis = 500L
                try {
                    Logger.main().v(TAG, "Waiting for $millis millis")
                    Thread.sleep(millis)
                } catch (e: InterruptedException) {
                    emitter.onError(e)
                }
            }
        }
        Logger.main().v(TAG, "All operations done")
        emitter.onComplete()
    }
}

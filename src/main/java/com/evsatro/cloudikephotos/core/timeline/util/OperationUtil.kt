/*
 * Sends one photo edit action for a list of URLs to the service in chunks of 100. It uses the
 * trash endpoint or the regular endpoint, depending on the flag. It can also wait until the server
 * reports the created operations done, in groups of up to 16.
 */
package com.evsatro.cloudikephotos.core.timeline.util

import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationCreateReq
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Each chunk becomes one request that emits one operation. At most 4 requests run at once, and
 * errors are not delayed, so the first failure ends the Completable. Example: 2000 URLs give 20
 * chunks, which are then buffered into groups of 16 and 4 operations.
 */
fun editPhotos(
    userId: String,
    action: String,
    urlList: List<String>,
    isPostToTrashOperations: Boolean,
    evsatroService: EvsatroService,
    isWaitForOperationsToComplete: Boolean = false,
): Completable =
    Flowable.fromIterable(urlList.chunked(100))
        .flatMapSingle({ urlChunk ->
            (if (isPostToTrashOperations) evsatroService.editTrashPhotoItems(
                authToken = PhotoManager.token,
                userId = userId,
                request = PhotoOperationCreateReq(action, urlChunk)
            ) else evsatroService.editPhotoItems(
                authToken = PhotoManager.token,
                userId = userId,
                request = PhotoOperationCreateReq(action, urlChunk)
            )).withRetry().wrapUnauthorized()
        }, false, 4)
        .buffer(16)
        .flatMapCompletable({ operations ->
            if (isWaitForOperationsToComplete) {
                // Up to 4 of these waits run at the same time, each polling for its own buffer of
                // operations.
                Completable.create(
                    WaitForOperationsOnSubs(
                        operations =  operations,
                        userId = userId,
                        isTrash = isPostToTrashOperations,
                        evsatroService =  evsatroService,
                    )
                )
            } else {
                // Without waiting, the result completes as soon as every request has returned.
                Completable.complete()
            }
        }, false, 4)

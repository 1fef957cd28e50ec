/*
 * Fetches one page of photos or trash items from the backend and returns it as a PhotoItemListDto.
 * With no page URL it requests the first page for the current user, 500 items per page, optionally
 * limited to changes since updatedFrom. With a page URL it requests that page directly. The
 * request is retried, unauthorized responses are wrapped, and the call blocks until the result
 * arrives.
 */
package com.evsatro.cloudikephotos.core.timeline.scanbackend

import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.dto.PhotoItemListDto

fun readPhotoItems(
    evsatroService: EvsatroService, isFamily: Boolean, isReadTrash: Boolean,
    updatedFrom: Long?, pageUrl: String?
): PhotoItemListDto {
    // A null pageUrl is the only thing that selects the first-page request; updatedFrom is used
    // only there.
    val single = if (pageUrl == null) {/* First page */
        if (isReadTrash) {
            evsatroService.getTrashPhotosFirst(
                PhotoManager.token, PhotoManager.userId(isFamily), 500, updatedFrom
            )
        } else {
            evsatroService.getPhotosFirst(
                PhotoManager.token, PhotoManager.userId(isFamily), 500, updatedFrom
            )
        }
    } else {/* Next pages */
        if (isReadTrash) {
            evsatroService.getTrashPhotosNext(PhotoManager.token, pageUrl)
        } else {
            evsatroService.getPhotosNext(PhotoManager.token, pageUrl)
        }
    }
    // Blocks the calling thread until the request, including any retries, completes or fails.
    return single.withRetry()
        .wrapUnauthorized()
        .blockingGetUnwrap()
}

/*
 * Reads every face detected on one uploaded photo from the backend as a Single, paging through the
 * faces endpoint until an empty page arrives. subscribe runs getFaces on the subscribing thread,
 * because each page is fetched with a blocking call. It passes the collected list to onSuccess, or
 * any thrown error to onError. Each page request is retried, wrapped for unauthorized responses
 * and unwrapped, and the emitter is checked for disposal after each request so paging can stop
 * early.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.FaceItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.dto.FaceListDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FetchFacesByPhotoOnSubs(
    private val photoItem: PhotoItem,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService
) : SingleOnSubscribe<List<FaceItem>> {

    private val TAG = "PhFetchBackendFaces"

    override fun subscribe(emitter: SingleEmitter<List<FaceItem>>) {
        try {
            emitter.onSuccess(getFaces(emitter))
        } catch (e: Throwable) {
            emitter.onError(e)
        } finally {
            Logger.main().i(TAG, "Finished reading faces from backend")
        }
    }

    private fun getFaces(emitter: SingleEmitter<List<FaceItem>>): ArrayList<FaceItem> {
        Logger.main().i(TAG, "Start reading faces from backend for photo item: $photoItem")
        // A photo without a backend id throws IllegalArgumentException here, which subscribe
        // delivers through onError.
        requireNotNull(photoItem.backendId) { "Photo was not uploaded to backend: $photoItem" }

        val resultAll = ArrayList<FaceItem>()
        var pageId = 0
        var totalCount = 0
        while (true) {
            // Offsets step by the page size: page 0 starts at 0 and page 2 at 1000.
            val offset = pageId * FACES_PAGE_SIZE
            val result = evsatroService
                .getFacesFromPhoto(PhotoManager.getToken(), PhotoManager.userId(isFamily), photoItem.backendId, offset, FACES_PAGE_SIZE)
                .withRetry()
                .wrapUnauthorized()
                .blockingGetUnwrap()
            // This check runs before the page is added, so a response that arrives after disposal
            // is dropped.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }
            val facesRead = result.embedded.faces
            // Only an empty page ends the loop. A short page still leads to one more request, so
            // 1200 faces take four calls, at offsets 0, 500, 1000 and 1500.
            if (facesRead.isEmpty()) {
                break
            } else {
                resultAll.addAll(convertResultToFaceItemList(result))
            }
            Logger.main().v(TAG, "Faces read: ${facesRead.size}")
            totalCount += facesRead.size
            pageId += 1
            // Paging stops once the emitter is disposed
            if (emitter.isDisposed) {
                break
            }
        }
        Logger.main().v(TAG, "Total faces read: $totalCount")
        Logger.main().i(TAG, "Emitter onSuccess")
        return resultAll
    }

    private fun convertResultToFaceItemList(faceContainer: FaceListDto): List<FaceItem> =
        ArrayList<FaceItem>(faceContainer.embedded.faces.size).apply {
            faceContainer.embedded.faces.forEach { this.add(it.toFaceItemEntity()) }
        }

    companion object {
        private const val FACES_PAGE_SIZE = 500
    }
}

/*
 * Implements a Single source that pages through the backend's photos for one face and emits them
 * as a single combined list. Each page request blocks the subscribing thread. Paging stops on an
 * empty page or once the emitter is disposed. Pages are mapped to PhotoItems with local ids that
 * keep counting across pages, through the shared autoIdBase field, which is reset at the start of
 * every run. A failed request ends the loop and reaches the subscriber as an error.
 */
package com.evsatro.cloudikephotos.core.search

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.FaceItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.dto.PhotoItemListDto
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FetchPhotosByFaceIdOnSub (
    private val faceItem: FaceItem,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService
) : SingleOnSubscribe<List<PhotoItem>> {

    private val TAG = "PhFetchPhByFacesId${tagSuffix(isFamily)}"

    /**
     * Holds the last local id handed out. convertResultToPhotoItemList reads it and advances it.
     */
    private var autoIdBase = 0L

    override fun subscribe(emitter: SingleEmitter<List<PhotoItem>>) {
        Logger.main().i(TAG, "Start reading photos from backend")
        try {
            // If the emitter was disposed, RxJava drops this onSuccess, so the partial list goes
            // nowhere.
            emitter.onSuccess(getPhotos(emitter))
        } catch (e: Throwable) {
            emitter.onError(e)
        } finally {
            Logger.main().i(TAG, "Finished reading faces from backend")
        }
    }

    // Reads pages until an empty page is returned or the emitter is disposed
    private fun getPhotos(emitter: SingleEmitter<List<PhotoItem>>): List<PhotoItem> {
        val result: ArrayList<PhotoItem> = arrayListOf()
        var counter = 0
        var totalCount = 0
        // The reset makes every subscription number its items from 1 again.
        autoIdBase = 0L
        while (true) {
            // The offset is counter × 500. The third page (counter = 2) asks for items 1000–1499.
            val dtoResp =
                evsatroService.getPhotosByFaceId(
                    PhotoManager.token,
                    PhotoManager.userId(isFamily),
                    counter * PHOTO_PAGE_SIZE, PHOTO_PAGE_SIZE, faceItem.faceId
                )
                    .withRetry()
                    .wrapUnauthorized()
                    .blockingGetUnwrap()
            // Disposal is only checked after a request returns, so cancelling still waits out the
            // page in flight, and that page is then discarded.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }
            // Only an empty page ends the loop, even after a short one. For 1200 photos the pages
            // are 500, 500 and 200, and a fourth request at offset 1500 returns nothing.
            if (dtoResp.embedded.items.isEmpty()) {
                break
            }
            result += convertResultToPhotoItemList(dtoResp)
            Logger.main().v(TAG, "Faces read: ${dtoResp.embedded.items.size}")
            totalCount += dtoResp.embedded.items.size
            counter++
        }
        Logger.main().v(TAG, "Total faces read: $totalCount")
        Logger.main().i(TAG, "Emitter onSuccess")
        return result
    }
    /**
     * Pre-increment from the base gives page one ids 1..500 and page two ids 501..1000.
     */
    private fun convertResultToPhotoItemList(photoItemListDto: PhotoItemListDto): List<PhotoItem> {
        // autoId continues from the previous page, so items on different pages get distinct autoIds.
        var index = autoIdBase
        val list = ArrayList<PhotoItem>()
        photoItemListDto.embedded.items.forEach {
            list.add(it.toPhotoItem(++index))
        }
        autoIdBase = index
        return list
    }

    companion object {
        private const val PHOTO_PAGE_SIZE = 500
    }
}

/*
 * Supplies an RxJava Single that refreshes one album from the backend and emits its stored row.
 * subscribe runs fetchAlbum synchronously, turning a null result into AlbumNotFoundException and
 * any thrown error into onError. fetchAlbum first writes the album properties, then, unless
 * disposed or in PROPERTIES_ONLY mode, pages through the album's photos, writing photos and links
 * for each page in one transaction and saving the newest updatedAt seen. Every exit reads the
 * album back from the database rather than emitting the response.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.entity.AlbumEntity
import com.evsatro.cloudikephotos.core.timeline.scanbackend.BackendScanDaoHelper
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FetchAlbumContentOnSubs(
    private val albumId: String,
    private val refreshMode: RefreshMode,
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService,
    private val db: PhotoDatabase,
) : SingleOnSubscribe<AlbumEntity> {

    /**
     * PROPERTIES_ONLY stops after the album row is written; the other values continue into content
     * paging.
     */
    enum class RefreshMode { PROPERTIES_ONLY, INCREMENTAL, FULL }

    private val TAG = "PhFetchAlbumContent${tagSuffix(isFamily)}"

    override fun subscribe(emitter: SingleEmitter<AlbumEntity>) {
        Logger.main().v(TAG, "Start reading album from backend '$albumId', refreshMode $refreshMode")
        try {
            // Null means getAlbumById found no row after the refresh.
            fetchAlbum(emitter)?.let { album ->
                emitter.onSuccess(album)
            } ?: run {
                emitter.onError(AlbumNotFoundException(albumId))
            }
        } catch (thr: Throwable) {
            emitter.onError(thr)
        } finally {
            Logger.main().v(TAG, "Finished reading album from backend $albumId")
        }
    }

    private fun fetchAlbum(emitter: SingleEmitter<AlbumEntity>): AlbumEntity? {
        val albumDto = evsatroService.getAlbum(PhotoManager.getToken(), PhotoManager.userId(isFamily), albumId)
            .withRetry().wrapUnauthorized().blockingGetUnwrap()
        val albumsDao = db.albumsDao()
        db.runInTransaction {
            AlbumsDaoHelper.updateAlbumsFromBackend(listOf(albumDto), albumsDao)
        }
        // If the subscriber disposed during the album request, the freshly written properties are
        // still returned and no content is fetched.
        if (emitter.isDisposed) {
            Logger.main().v(TAG, "Reading album from backend cancelled '$albumId'")
            return albumsDao.getAlbumById(albumId)
        }
        if (refreshMode == RefreshMode.PROPERTIES_ONLY) {
            return albumsDao.getAlbumById(albumId)
        }
        val albumContentDao = db.albumContentDao()
        var pageNum = 0
        // The mark runs before the first page request, and the matching delete after the loop runs
        // only when paging ended without disposal, so a cancelled refresh skips the delete.
        albumContentDao.markAlbumLinksNonExist(albumId)
        // Running maximum of updatedAt over all pages read so far; it stays 0 until a photo
        // reports a positive value.
        var maxUpdatedAtTs = 0L
        while (true) {
            // Offset is pageNum times the page size, so page 2 requests items 1000 to 1499.
            val response = evsatroService.getAlbumPhotos(
                PhotoManager.getToken(), PhotoManager.userId(isFamily),
                albumId, pageNum * ALBUM_CONTENT_PAGE_SIZE, ALBUM_CONTENT_PAGE_SIZE
            )
                .withRetry().wrapUnauthorized().blockingGetUnwrap()
            // A page that arrives after disposal is dropped unwritten.
            if (emitter.isDisposed) {
                Logger.main().v(TAG, "Reading album from backend cancelled '$albumId'")
                break
            }
            // Only an empty page ends paging; a final page shorter than 500 still leads to one
            // more request.
            response.embedded.photos.takeIf { it.isNotEmpty() } ?: break
            Logger.main().v(TAG, "Photos read: ${response.embedded.photos.size}, album '$albumId'")
            val startTime = System.currentTimeMillis()
            var updatePhotosAndLinksTime = 0L
            db.runInTransaction {
                val photosProcStartTime = System.currentTimeMillis()
                BackendScanDaoHelper.updatePhotosFromBackend(
                    response.embedded.photos, false, db.timelineDao()
                )
                AlbumContentDaoHelper.updateLinksFromBackend(
                    albumId, response.embedded.photos, albumContentDao
                )
                updatePhotosAndLinksTime = System.currentTimeMillis() - photosProcStartTime
            }
            val lapseTime = System.currentTimeMillis() - startTime
            Logger.main().d(
                TAG,
                "DB transaction took $lapseTime; updatePhotosAndLinks took $updatePhotosAndLinksTime; " +
                        "transaction overhead time: ${lapseTime - updatePhotosAndLinksTime}"
            )
            for (phItem in response.embedded.photos) {
                if (phItem.updatedAt > maxUpdatedAtTs) maxUpdatedAtTs = phItem.updatedAt
            }
            // Saved after every page, so the timestamp covers pages already stored if a later
            // request fails; for page maxima 120 then 90 the saved value stays 120.
            if (maxUpdatedAtTs > 0) {
                PhotoManager.prefs(isFamily).setAlbumPhotosLastUpdatedAt(albumId, maxUpdatedAtTs)
            }
            pageNum++
        }
        if (!emitter.isDisposed) {
            albumContentDao.deleteAlbumNonExistingLinks(albumId)
        }
        Logger.main().v(TAG, "Album reading done '$albumId'")
        return albumsDao.getAlbumById(albumId)
    }

    companion object {
        private const val ALBUM_CONTENT_PAGE_SIZE = 500
    }

}

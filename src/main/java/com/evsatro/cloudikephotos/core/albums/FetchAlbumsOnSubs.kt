/*
 * Supplies an RxJava Completable that mirrors the user's album list from the backend into the
 * database. fetchAlbums first flags all albums as not existing, then requests pages of simple,
 * shared and smart albums, writing each page in its own transaction until an empty page or
 * disposal. Stale albums are deleted only when paging ends without disposal. sqlTime sums only the
 * transaction durations, for the debug log.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class FetchAlbumsOnSubs(
    private val isFamily: Boolean,
    private val evsatroService: EvsatroService,
    private val db: PhotoDatabase,
) : CompletableOnSubscribe {

    private val TAG = "PhFetchAlbums${tagSuffix(isFamily)}"

    override fun subscribe(emitter: CompletableEmitter) {
        Logger.main().i(TAG, "Start reading from backend")
        try {
            fetchAlbums(emitter)
            emitter.onComplete()
        } catch (thr: Throwable) {
            emitter.onError(thr)
        } finally {
            Logger.main().i(TAG, "Finished reading from backend")
        }
    }

    private fun fetchAlbums(emitter: CompletableEmitter) {
        var pageNum = 0
        val albumsDao = db.albumsDao()
        var totalAlbumsRead = 0
        // The flag is set outside any transaction before the first request; if a request throws,
        // the exception leaves the method and the stale-album delete is skipped.
        albumsDao.markAllAlbumsNotExist()
        var sqlTime = 0L
        // Offset is pageNum times 100, so page 3 starts at item 300; paging ends on the first
        // empty page, even after a short one.
        while (true) {
            // Loading lists from backend
            val response = evsatroService.getAlbums(
                PhotoManager.getToken(), PhotoManager.userId(isFamily),
                READABLE_ALBUM_TYPES, pageNum * ALBUMS_PAGE_SIZE, ALBUMS_PAGE_SIZE
            ).withRetry().wrapUnauthorized().blockingGetUnwrap()
            // A page fetched after disposal is discarded, and the delete below is skipped too.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Reading backend cancelled")
                break
            }

            response.embedded.albums.takeIf { it.isNotEmpty() } ?: break
            Logger.main().v(TAG, "Albums read: ${response.embedded.albums.size}")
            // Counts only pages actually written, for the final log line.
            totalAlbumsRead += response.embedded.albums.size

            val startTime = System.currentTimeMillis()
            db.runInTransaction {
                AlbumsDaoHelper.updateAlbumsFromBackend(response.embedded.albums, albumsDao)
            }
            val finishTime = System.currentTimeMillis()
            sqlTime += (finishTime - startTime)
            pageNum++
        }
        // Delete stale albums
        if (!emitter.isDisposed) {
            val startTime = System.currentTimeMillis()
            db.runInTransaction {
                AlbumsDaoHelper.deleteNonExistingAlbums(albumsDao)
            }
            val finishTime = System.currentTimeMillis()
            sqlTime += (finishTime - startTime)
        }
        Logger.main().v(TAG, "Total albums read: $totalAlbumsRead")
        Logger.main().d(TAG, "Update albums in db took $sqlTime")
    }

    companion object {
        private const val ALBUMS_PAGE_SIZE = 100
        /**
         * Sent as lowercase enum names, such as simple.
         */
        private val READABLE_ALBUM_TYPES = listOf(
            AlbumItem.AlbumType.SIMPLE.name.lowercase(),
            AlbumItem.AlbumType.SHARED.name.lowercase(),
            AlbumItem.AlbumType.SMART.name.lowercase(),
        )
    }

}

/*
 * Exposes the trashed items of the personal or family timeline database, chosen by isFamily, as a
 * paged stream of PhotoItem. It also forwards backend reload and stop requests to the injected
 * BackendScanInternal. The paged stream is built once in init from the DAO's trashed-items
 * factory, with each page mapped from database rows to PhotoItem. Reload and stop are synchronized
 * on the instance, so the two calls never run at the same time.
 */
package com.evsatro.cloudikephotos.core.timeline

import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toObservable
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.timeline.scanbackend.BackendScanInternal
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor

class TimelineTrash internal constructor(private val isFamily: Boolean, private val backendScanner: BackendScanInternal) {

    /**
     * The tag varies with isFamily through tagSuffix, and the HTTP logger below also uses it.
     */
    internal val TAG = "PhTimelineTrash${tagSuffix(isFamily)}"

    /**
     * Built lazily on first use. The interceptor logs request lines and response codes at verbose
     * level under this instance's tag.
     */
    internal val evsatroService: EvsatroService by lazy {
        PhotoManager.httpClientBuilder.addInterceptor(HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Logger.main().v(TAG, message)
            }
        }).apply { level = HttpLoggingInterceptor.Level.BASIC }).build().let {
            PhotoManager.retrofitBuilder.client(it).build()
        }.create(EvsatroService::class.java)
    }


    val operations = TimelineTrashOperations(isFamily)
    val pagedContentObservable: Observable<PagedList<PhotoItem>>

    init {
        pagedContentObservable = createPagedContentObservable()


    }

    @Synchronized
    fun reloadBackend(fullRefresh: Boolean): Completable {
        return backendScanner.reload(fullRefresh)
    }

    @Synchronized
    internal fun stopReloadTrash() {
        backendScanner.stopReload()
    }


    /**
     * Looks up one row by its auto id on the io scheduler. If no row matches, the Maybe completes
     * empty and the map is skipped.
     */
    fun getPhotoItemById(id: Long): Maybe<PhotoItem> {
        return PhotoManager.database(isFamily).timelineDao()
            .getTimelineItemByAutoId(id)
            .subscribeOn(Schedulers.io())
            .map {
                it.toPhotoItem()
            }
    }


    // PRIVATE METHODS


    private fun createPagedContentObservable() =
        PhotoManager.database(isFamily).timelineDao().getAllTrashedItemsFactory()
            .mapByPage { list ->

                val retList = ArrayList<PhotoItem>(list.size)
                list.forEach { dbItem ->
                    retList.add(dbItem.toPhotoItem())
                }
                Logger.main().d(TAG, "Mapped ${retList.size} items on thread ${Thread.currentThread().name}")
                retList
            }.toObservable(pagedListConfig)


    // INNER


    companion object {
        // With placeholders enabled, the list reports its full size up front. Pages of 100 load
        // once the reader comes within 300 items of data that is not yet loaded.
        private val pagedListConfig = Config(
            pageSize = 100,
            prefetchDistance = 300,
            enablePlaceholders = true
        )
    }
}

/*
 * Exposes the locally stored album list and each album's photos as paged observable streams, and
 * refreshes that database from the backend on demand. Album-list reloads share one in-flight
 * CompletableSubject guarded by this instance's lock, so overlapping calls join the same fetch
 * until it completes, fails or is disposed. Per-album content reloads are deduplicated the same
 * way through albumReadMap, keyed by album id. The HTTP service is built lazily on first use, and
 * stopReloadAlbumList and stopReloadAlbumContent dispose any running fetches.
 */
package com.evsatro.cloudikephotos.core.albums

import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toObservable
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.CancellationException
import okhttp3.logging.HttpLoggingInterceptor

class Albums(private val isFamily: Boolean) {

    companion object {
        @Deprecated("Temporary paging config")
        private val pagedListConfig: PagedList.Config =
            Config(
                pageSize = 100, // Int,
                prefetchDistance = 300, // Int,
                enablePlaceholders = true // Boolean
            )

        @Deprecated("Temporary paging config")
        private val pagedContentListConfig: PagedList.Config = Config(
            pageSize = 100, // Int,
            prefetchDistance = 300, // Int,
            enablePlaceholders = true // Boolean
        )
    }


    /**
     * Subject handed to reloadAlbumList callers; it is non-null only while a fetch runs, and
     * whichever terminal callback fires first signals it and resets it to null.
     */
    @Volatile
    private var fetchAlbumListCompletable: CompletableSubject? = null

    @Volatile
    private var fetchAlbumListDisposable: Disposable? = null

    private val TAG = "PhAlbums${tagSuffix(isFamily)}"

    internal val evsatroService: EvsatroService by lazy {
        // Every HTTP request line and response code is written to the verbose log under this
        // instance's tag.
        val httpClient = PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        Logger.main().v(TAG, message)
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
        val retrofit = PhotoManager.retrofitBuilder
            .client(httpClient)
            .build()
        retrofit.create(EvsatroService::class.java)
    }

    /**
     * Maps an album id to the subject given to callers and the disposable of its fetch; an entry
     * exists only while that album's fetch is running.
     */
    private val albumReadMap: MutableMap<String, Pair<Single<AlbumItem>, Disposable>> =
        mutableMapOf()

    val operations = Operations(isFamily)


    private val db: PhotoDatabase by lazy { PhotoManager.database(isFamily) }
    /**
     * Built at construction, so db is opened then; each page of rows becomes AlbumItems, loaded
     * 100 at a time with 300 prefetched and placeholders enabled.
     */
    val pagedAlbumListObservable: Observable<PagedList<AlbumItem>> =
        db.albumsDao().getAlbumsWithCoversFactory()
            .mapByPage {
                it.map { album ->
                    album.toAlbumItem()
                }.run {
                    Logger.main().d(TAG, "Mapped ${this.size} albums on thread ${Thread.currentThread().name}")
                    this
                }
            }.toObservable(pagedListConfig)

    /**
     * Each call creates a new factory and stream; nothing is cached per album id.
     */
    fun getPagedAlbumContentObservable(albumId: String): Observable<PagedList<PhotoItem>> =
        db.albumContentDao().getPhotosOfAlbumFactory(albumId)
            .mapByPage {
                it.map { photo ->
                    photo.toPhotoItem()
                }.run {
                    Logger.main().d(TAG, "Mapped ${this.size} photos on thread ${Thread.currentThread().name}")
                    this
                }
            }
            .toObservable(pagedContentListConfig)

    @Synchronized
    fun reloadAlbumList(): Completable {
        // A new fetch starts only when none exists or the last subject already terminated;
        // otherwise the running subject is returned, so two overlapping calls cause one backend
        // fetch.
        if (fetchAlbumListCompletable == null || fetchAlbumListCompletable!!.hasComplete() || fetchAlbumListCompletable!!.hasThrowable()) {
            fetchAlbumListCompletable = CompletableSubject.create()
            fetchAlbumListDisposable = Completable
                .create(
                    FetchAlbumsOnSubs(
                        isFamily,
                        evsatroService,
                        db
                    )
                )
                .subscribeOn(Schedulers.io())
                .doOnDispose {
                    // In this lambda, this is the Albums instance, so it takes the same monitor as
                    // the @Synchronized method; waiting subscribers get a CancellationException
                    // instead of never finishing.
                    synchronized(this) {
                        fetchAlbumListCompletable?.onError(CancellationException("Album list reload stopped"))
                        fetchAlbumListCompletable = null
                    }
                }
                .subscribeBy(onError = {
                    synchronized(this) {
                        fetchAlbumListCompletable?.onError(it)
                        fetchAlbumListCompletable = null
                    }
                }, onComplete = {
                    synchronized(this) {
                        fetchAlbumListCompletable?.onComplete()
                        fetchAlbumListCompletable = null
                    }
                })
        }
        // Callers get the subject, not the fetch, so disposing their own subscription leaves the
        // fetch running; only stopReloadAlbumList stops it.
        return fetchAlbumListCompletable!!
    }

    internal fun stopReloadAlbumList() {
        fetchAlbumListDisposable?.dispose()
    }

    /**
     * If a fetch for this id is already running, its subject is returned and this call's
     * fullRefresh is ignored.
     */
    fun reloadAlbumContent(albumId: String, fullRefresh: Boolean): Single<AlbumItem> =
        synchronized(albumReadMap) {
            albumReadMap.getOrPut(albumId) {
                val subject = SingleSubject.create<AlbumItem>()
                val disposable = Single.create(
                    FetchAlbumContentOnSubs(
                        albumId = albumId,
                        refreshMode = if (fullRefresh)
                            FetchAlbumContentOnSubs.RefreshMode.FULL
                        else
                            FetchAlbumContentOnSubs.RefreshMode.INCREMENTAL,
                        isFamily = isFamily,
                        evsatroService = evsatroService,
                        db = db
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The result is re-read from the database with its cover, so callers see
                        // the stored state; a missing row becomes AlbumNotFoundException.
                        val albumItem = db.albumsDao().getAlbumWithCoverById(albumId = it.id)?.toAlbumItem()
                        if(albumItem != null)
                            subject.onSuccess(albumItem)
                        else subject.onError(AlbumNotFoundException(albumId = it.id))

                        // Removing the entry lets the next call start a fresh fetch; the lock also
                        // makes this wait until getOrPut has stored the entry.
                        synchronized(albumReadMap) {
                            albumReadMap.remove(albumId)
                        }
                    }, {
                        subject.onError(it)
                        synchronized(albumReadMap) {
                            albumReadMap.remove(albumId)
                        }
                    })
                Pair(subject, disposable)
            }.first
        }


    /**
     * Reads one album from the database on the io scheduler without contacting the backend.
     */
    fun getAlbumItem(id: String): Single<AlbumItem> =
        Single.create<AlbumItem> {
            val albumItem = db.albumsDao().getAlbumWithCoverById(id)?.toAlbumItem()
            if(albumItem != null)
                it.onSuccess(albumItem)
            else it.onError(AlbumNotFoundException(albumId = id))
        }.subscribeOn(Schedulers.io())


    /**
     * Disposing here sends no terminal event to subjects already handed out, unlike the album-list
     * reload.
     */
    internal fun stopReloadAlbumContent() {
        synchronized(albumReadMap) {
            albumReadMap.iterator().forEach {
                it.value.second.dispose()
            }
            albumReadMap.clear()
        }
    }

    /**
     * Runs on the calling thread and does not touch the reload state.
     */
    internal fun clearData() {
        db.albumsDao().deleteAll()
        db.albumContentDao().deleteAllLinks()
        Logger.main().i(TAG, "Albums cleared")
    }
}

/*
 * Runs at most one backend timeline scan per instance at a time and hands every caller the same
 * CompletableSubject while that scan is running. reload starts a scan only when no subject exists
 * or the last one has finished, builds the scan chain lazily on the io scheduler, and forwards the
 * chain's completion or error to the subject. Each outcome clears the subject and publishes true
 * or false to backendFetchSubj. stopReload disposes the stored subscription, which fails the
 * subject with a CancellationException.
 */
package com.evsatro.cloudikephotos.core.timeline.scanbackend

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.CancellationException

/**
 * Logic by which photos and trash are loaded from the server with pagination.
 *
 *   A full scan is the loading of photos or trash when a full refresh
 * is requested or there is no previously loaded data.
 *
 *   An incremental scan is the loading of photos or trash changes since
 * the last recorded update.
 */
internal class BackendScanInternal(private val isFamily: Boolean) {
    private val TAG = "PhBkScanInternal${isFamily.tagSuffix()}"

    /**
     * Built on first use, with a logging interceptor at BASIC level that writes each HTTP log line
     * through Logger at verbose level.
     */
    private val evsatroService by lazy {
        val client = PhotoManager.httpClientBuilder.addInterceptor(
            HttpLoggingInterceptor {
                Logger.main().v(TAG, it)
            }.apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
        ).build()
        PhotoManager.retrofitBuilder.client(client).build().create(EvsatroService::class.java)
    }

    @Volatile
    private var scanCompletable: CompletableSubject? = null

    @Volatile
    private var scanDisposable: Disposable? = null


    @Synchronized
    fun reload(fullRefresh: Boolean): Completable {
        // While a scan is running, later calls get the existing subject and their fullRefresh
        // value is ignored.
        if (scanCompletable == null || scanCompletable!!.hasComplete() || scanCompletable!!.hasThrowable()) {
            scanCompletable = CompletableSubject.create()
            // defer makes createScanChain read DAO counts and prefs at subscription time on the io
            // thread, not on the caller's thread.
            val completable = Completable.defer {
                createScanChain(fullRefresh)
            }.subscribeOn(Schedulers.io())
                .doOnDispose {
                    synchronized(this) {
                        scanCompletable?.onError(CancellationException("Backend scan stopped"))
                        scanCompletable = null
                        PhotoManager.uploadController.backendFetchSubj.onNext(false)
                    }
                }
            // Kept so that stopReload can cancel this subscription.
            scanDisposable =
                completable.subscribeBy(onError = {
                    synchronized(this) {
                        Logger.main().e(TAG, "Error reading timeline from backend", it)
                        scanCompletable?.onError(it)
                        scanCompletable = null
                        PhotoManager.uploadController.backendFetchSubj.onNext(false)
                    }
                }, onComplete = {
                    synchronized(this) {
                        scanCompletable?.onComplete()
                        scanCompletable = null
                        PhotoManager.uploadController.backendFetchSubj.onNext(true)
                    }
                })

        }
        // Callers get the subject, not the chain itself, so a caller disposing its own
        // subscription does not cancel the scan.
        return scanCompletable!!
    }

    @Synchronized
    internal fun stopReload() {
        scanDisposable?.dispose()
    }

    private fun createScanChain(isFullRefresh: Boolean): Completable {
        val dao = PhotoManager.database(isFamily).timelineDao()
        val prefs = PhotoManager.prefs(isFamily)

        // An incremental photo scan needs both stored backend photos and a recorded update time;
        // if either is missing, a full scan is chosen.
        val hasPhotos: Boolean = dao.getBackendPhotosCount() > 0 && prefs.photosLastUpdatedAt > 0
        // Trash additionally needs a recorded trash operations time before it can scan
        // incrementally.
        val hasTrash: Boolean =
            dao.getBackendTrashPhotosCount() > 0 && prefs.trashLastUpdatedAt > 0 && prefs.trashOperationsLastCreatedAt > 0

        val scanners: List<CompletableOnSubscribe> = listOf(
            if (isFullRefresh || !hasPhotos) {
                BackendFullScanOnSubs(false, isFamily, evsatroService)
            } else {
                BackendIncScanOnSubs(isFamily, evsatroService)
            },
            if (isFullRefresh || !hasTrash) {
                BackendFullScanOnSubs(true, isFamily, evsatroService)
            } else {
                BackendIncScanOnSubs(isFamily, evsatroService)
            }
        )
        check(scanners.size == 2) { "There must be 2 scanners in the list" }
        // Both full, for example on a forced refresh, means photos and trash are loaded
        // concurrently.
        return if (scanners.all { it is BackendFullScanOnSubs }) {
            Completable.merge(scanners.map { Completable.create(it) })
        } else if (scanners.all { it is BackendIncScanOnSubs }) {
            // Both incremental means only the first scanner in the list is subscribed.
            Completable.create(scanners[0])
        } else {
            // Full scan runs first, then the incremental one
            val sortedScanners = listOf(
                scanners.firstOrNull { it is BackendFullScanOnSubs },
                scanners.firstOrNull { it is BackendIncScanOnSubs }
            )
            // Full scan first, then incremental: a photo full scan is followed by the trash
            // incremental scan, or the reverse.
            check(sortedScanners.all { it != null }) { "Expected both types of scanners in the list" }
            Completable.concat(sortedScanners.map {
                Completable.create(it)
            })
        }
    }
}

/*
 * Coordinates background photo uploads: it holds the upload configuration and status in
 * BehaviorSubjects, caches the upload proxy URL, and runs two separate thread pools (regular and
 * forced) that each start up to MAX_UPLOADER_COUNT UploaderWrapper tasks. Force-upload requests
 * first mark the chosen photos as forced in the database in a transaction, and are then monitored
 * until they finish. Cancel and reset requests start their database work at once on the io
 * scheduler and pass the outcome through a CompletableSubject. Start and stop methods are
 * synchronized on the manager, so one pool is never created twice by concurrent callers.
 */
package com.evsatro.cloudikephotos.core.upload

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem.UploadStatus.DONE
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.upload.foreground.ForeController
import com.evsatro.cloudikephotos.core.upload.foreground.UploadNotificationAdapter
import com.evsatro.cloudikephotos.core.upload.uploader.UploaderWrapper
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.util.WaitExecutorOnSubs
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class UploadManager {
    companion object {
        private const val TAG = "PhUploadMgr"
        private const val MAX_UPLOADER_COUNT = 5
        private const val PROXY_CHECK_PERIOD = 3600000 // 1 hour (in milliseconds)
    }

    /**
     * Shared by both pools and never reset, so each UploaderWrapper gets a distinct id no matter
     * which pool started it.
     */
    private val uploaderAutoCount = AtomicInteger()
    private val proxyUrl = AtomicReference<String?>(null)
    /**
     * Zero means the first getProxyUrl call always reaches the service.
     */
    private val lastProxyCheckedAt = AtomicLong(0)
    /**
     * Whichever start method runs first resets items left in uploading state to interrupted,
     * exactly once per manager instance.
     */
    @Volatile
    private var firstTimeUploaderStart = true
    private val db: PhotoDatabase by lazy { PhotoManager.database(false) }
    /**
     * Seeded with the same default as config, so subscribers get a value before any change.
     */
    internal val configChangeSubj = BehaviorSubject.createDefault(UploadConfig.default())
    var config: UploadConfig = UploadConfig.default()
        @Synchronized set(value) {
            // Only a value that is not equal to the current one is stored and emitted, so
            // assigning an equal config notifies nobody.
            if (field != value) {
                field = value
                Logger.main().v(TAG, "Config changed: $field")
                configChangeSubj.onNext(field)
            }
        }
    internal var status: UploadStatus? = null
        @Synchronized set(value) {
            if (field != value) {
                field = value
                Logger.main().v(TAG, "Status changed: $field")
                statusChangeSubj.onNext(field!!)
            }
        }
    /**
     * Has no initial value, so observers receive nothing until status is first assigned.
     */
    private val statusChangeSubj = BehaviorSubject.create<UploadStatus>()
    /**
     * Must stay below statusChangeSubj; declared earlier, it would receive the subject before that
     * property is initialized.
     */
    internal val foregroundController = ForeController(getStatusObservable())

    /**
     * Synchronized so that concurrent uploaders share one blocking service call instead of each
     * making their own.
     */
    @Synchronized
    internal fun getProxyUrl(evsatroService: EvsatroService): String? {
        val proxyUrlValue = proxyUrl.get()
        if (proxyUrlValue != null) {
            return proxyUrlValue
        }
        // A failed or null lookup is retried only after the period has passed; for example, after
        // a null result at time T, calls at T+30 min return null without a request, and a call at
        // T+61 min asks again.
        if (lastProxyCheckedAt.get() + PROXY_CHECK_PERIOD < System.currentTimeMillis()) {
            Logger.main().v(TAG, "Reading proxy url")
            proxyUrl.set(evsatroService.getPhotosSummary(PhotoManager.token, PhotoManager.userId(false))
                .wrapUnauthorized()
                .blockingGetUnwrap()?.links?.uploadItem?.href
            )
            Logger.main().v(TAG, "Proxy url: ${proxyUrl.get()}")
            lastProxyCheckedAt.set(System.currentTimeMillis())
            Logger.main().v(TAG, "Proxy url read at: ${lastProxyCheckedAt.get()}")
        }
        return proxyUrl.get()
    }

    @Synchronized
    internal fun setProxyNotAvailable() {
        // lastProxyCheckedAt is left unchanged, so the next lookup waits until an hour after the
        // previous read.
        proxyUrl.set(null)
    }

    @Volatile
    private var uploaderExecutor: UploaderExecutor? = null

    @Synchronized
    internal fun startUpload() {
        if (firstTimeUploaderStart) {
            db.uploadDao().resetAllUploadingItemsToInterrupted()
            firstTimeUploaderStart = false
        }
        // A shut-down pool is not reused: it is replaced by a new executor filled with a full set
        // of uploaders.
        if (uploaderExecutor != null && uploaderExecutor!!.isExecutorIsGood()) {
            uploaderExecutor!!.topUpWorkerPool()
        } else {
            uploaderExecutor = UploaderExecutor(uploaderAutoCount, false)
            Logger.main().i(TAG, "Uploader executor created")
            uploaderExecutor!!.addBunchOfUploaders()
        }
    }

    /**
     * The also block runs when stopUpload is called, not on subscription, so shutdownNow starts
     * right away; the returned Completable reports the wait built by WaitExecutorOnSubs. The field
     * is not cleared, and the next startUpload replaces the terminated pool.
     */
    @Synchronized
    internal fun stopUpload(): Completable = uploaderExecutor?.run {
        if (!isTerminated()) {
            Completable.create(WaitExecutorOnSubs(this))
                .doOnComplete { Logger.main().i(TAG, "Uploader executor stopped") }
        } else null
    }?.also { uploaderExecutor?.shutdownNow() } ?: Completable.complete()

    @Volatile
    private var forceUploaderExecutor: UploaderExecutor? = null

    @Synchronized
    internal fun startForceUpload() {
        if (firstTimeUploaderStart) {
            db.uploadDao().resetAllUploadingItemsToInterrupted()
            firstTimeUploaderStart = false
        }
        if (forceUploaderExecutor != null && forceUploaderExecutor!!.isExecutorIsGood()) {
            forceUploaderExecutor!!.topUpWorkerPool()
        } else {
            // Same flow as startUpload, on a separate pool whose uploaders receive the force flag.
            forceUploaderExecutor = UploaderExecutor(uploaderAutoCount, true)
            Logger.main().i(TAG, "Force Uploader executor created")
            forceUploaderExecutor!!.addBunchOfUploaders()
        }
    }

    @Synchronized
    internal fun stopForceUpload(): Completable = forceUploaderExecutor?.run {
        if (!isTerminated()) {
            Completable.create(WaitExecutorOnSubs(this))
                .doOnComplete { Logger.main().i(TAG, "Force Uploader executor stopped") }
        } else null
    }?.also { forceUploaderExecutor?.shutdownNow() } ?: Completable.complete()

    internal fun getConfigChangeObservable(): Observable<UploadConfig> = configChangeSubj
    fun getStatusObservable(): Observable<UploadStatus> = statusChangeSubj
    fun forceUploadItems(photoItems: List<PhotoItem>): Completable =
        forceUploadInternal(photoItems).ignoreElement()

    /**
     * Photos already DONE are dropped; if none remain, an empty list is emitted and the database
     * is not touched. The marking runs only when the result is subscribed, on the io scheduler.
     */
    internal fun forceUploadInternal(photoItems: List<PhotoItem>): Single<List<PhotoMasterEntity>> {
        Logger.main().v(TAG, "Preparing to force upload items $photoItems")
        val filteredPhotoItems = photoItems.filter { it.uploadStatus != DONE }
        Logger.main().v(TAG, "Force upload filtered items $filteredPhotoItems")
        return if (filteredPhotoItems.isEmpty()) {
            Single.just(emptyList<PhotoMasterEntity>())
        } else {
            Completable.create {
                db.runInTransaction {
                    UploadDaoHelper.markUploadsForcedByPhotoIds(filteredPhotoItems.map { it.id }, db.uploadDao())
                }
                it.onComplete()
            }.andThen(
                Single.create<List<PhotoMasterEntity>>(
                    ForceUploadMonitorOnSubs(filteredPhotoItems)
                )
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike forceUploadInternal, the work starts at once whether or not the caller subscribes;
     * the CompletableSubject keeps the terminal event for late subscribers. An all-DONE input
     * still runs the transaction with an empty id list.
     */
    fun cancelForceUploadItems(photoItems: List<PhotoItem>): Completable {
        Logger.main().v(TAG, "Preparing to cancel force upload items $photoItems")
        val filteredPhotoItems = photoItems.filter { it.uploadStatus != DONE }
        Logger.main().v(TAG, "Force upload filtered items being cancelled $filteredPhotoItems")
        val res = CompletableSubject.create()
        Completable.create {
            db.runInTransaction {
                UploadDaoHelper.markUploadsNonForcedByPhotoIds(filteredPhotoItems.map { it.id }, db.uploadDao())
            }
            Logger.main().v(TAG, "Force upload filtered items have been cancelled $filteredPhotoItems")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).subscribeBy(
            onError = {
                Logger.main().e(TAG, "Error occurred when cancelling force upload items, $filteredPhotoItems", it)
                res.onError(it)
            }, onComplete = { res.onComplete() }
        )
        return res
    }

    fun setNotificationAdapter(notificationAdapter: UploadNotificationAdapter) {
        foregroundController.setNotificationAdapter(notificationAdapter)
    }

    /**
     * After a successful reset, permanentErroneousResetSubj is notified before the returned
     * Completable completes.
     */
    fun resetPermanentErroneousPhotos(): Completable {
        Logger.main().v(TAG, "Resetting all permanent erroneous items to pending status")
        val res = CompletableSubject.create()
        Completable.create {
            db.uploadDao().resetAllPermanentErroneousItemsToPending()
            Logger.main().v(TAG, "Permanent erroneous items were reset to pending status")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).subscribeBy(
            onError = {
                Logger.main().e(TAG, "Error occurred when resetting permanent erroneous items to pending status", it)
                res.onError(it)
            }, onComplete = {
                PhotoManager.uploadController.permanentErroneousResetSubj.onNext(Unit)
                res.onComplete()
            }
        )
        return res
    }

    /**
     * Core and maximum sizes are both MAX_UPLOADER_COUNT, and the queue is unbounded, so tasks
     * beyond five wait in the queue.
     */
    class UploaderExecutor(
        private val uploaderAutoCount: AtomicInteger,
        private val isForceUploaderExecutor: Boolean
    ) : ThreadPoolExecutor(
        MAX_UPLOADER_COUNT,
        MAX_UPLOADER_COUNT,
        200,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue()
    ) {
        internal val currentUploaderCount = AtomicInteger(0)
        /**
         * False once shutdown has begun, including while threads are still finishing.
         */
        fun isExecutorIsGood() = !isShutdown() && !isTerminated() && !isTerminating()

        fun topUpWorkerPool() {
            // Submits the gap to the maximum; for example, a count of 3 submits 2 uploaders, and a
            // count of 5 or more submits none.
            repeat(MAX_UPLOADER_COUNT - currentUploaderCount.get()) {
                executeUploader()
            }
        }

        /**
         * Submits MAX_UPLOADER_COUNT uploaders without reading currentUploaderCount; used only for
         * a freshly created executor.
         */
        fun addBunchOfUploaders() {
            var initCount = 0
            while (initCount < MAX_UPLOADER_COUNT) {
                executeUploader()
                ++initCount
            }
        }

        private fun executeUploader() {
            // Calls made after shutdown are skipped silently rather than letting execute reject
            // the task.
            if (isExecutorIsGood()) {
                execute(UploaderWrapper(uploaderAutoCount.getAndIncrement(), this, isForceUploaderExecutor))
            }
        }
    }
}

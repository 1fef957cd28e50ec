/*
 * Maintains one photo timeline, personal or family as chosen by isFamily, on top of that
 * timeline's local database. It exposes paged and sectioned Rx streams read from the database, and
 * starts the local gallery scans, backend reloads and summary reloads that fill it. It also
 * schedules, cancels and queries WorkManager background scans, all under one unique work name.
 * reloadLocal keeps a single in-flight CompletableSubject, so overlapping callers join the same
 * scan, and stopReloadTimeline ends it. The bucket-enabling methods start their transaction at
 * call time and report through a subject that keeps the outcome for later subscribers.
 */
package com.evsatro.cloudikephotos.core.timeline

import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toObservable
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.common.PermissionsNotGrantedException
import com.evsatro.cloudikephotos.core.data.dto.BucketItem
import com.evsatro.cloudikephotos.core.data.dto.FaceItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItemContent
import com.evsatro.cloudikephotos.core.data.dto.TimelineSummary
import com.evsatro.cloudikephotos.core.data.dto.YearSectionInfo
import com.evsatro.cloudikephotos.core.data.internaldto.TimelineItemDto
import com.evsatro.cloudikephotos.core.search.Search
import com.evsatro.cloudikephotos.core.timeline.foreground.ScanNotificationProvider
import com.evsatro.cloudikephotos.core.timeline.foreground.ScanWorker
import com.evsatro.cloudikephotos.core.timeline.scanbackend.BackendScanInternal
import com.evsatro.cloudikephotos.core.timeline.scanlocal.BucketDaoHelper
import com.evsatro.cloudikephotos.core.timeline.scanlocal.BucketScanOnSubs
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalScanOnSubs
import com.evsatro.cloudikephotos.core.timeline.summary.SummaryController
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.toPhotoItemContent
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.util.checkPermissions
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * isFamily selects the database, the log tag suffix and the user id for backend calls;
 * backendScanner does the backend reload and its stopping.
 */
class Timeline internal constructor(
    private val isFamily: Boolean, private val backendScanner: BackendScanInternal
) {

    /**
     * The suffix comes from isFamily, so log lines from the personal and family timelines can be
     * told apart.
     */
    internal val TAG = "PhTimeline${isFamily.tagSuffix()}"

    /**
     * Result of the local scan in progress. It is null or already terminated when no scan runs,
     * and it is only replaced while the instance lock is held.
     */
    @Volatile
    private var fetchLocalCompletable: CompletableSubject? = null
    /**
     * Subscription of the most recent local scan, which stopReloadTimeline disposes.
     */
    @Volatile
    private var fetchLocalDisposable: Disposable? = null

    /**
     * Built on first use. Basic-level logging writes request lines and response codes to the
     * verbose log.
     */
    internal val evsatroService: EvsatroService by lazy {
        // Request logs go to the verbose log under this timeline's TAG.
        val okClient =
            PhotoManager.httpClientBuilder.addInterceptor(HttpLoggingInterceptor { message ->
                Logger.main().v(TAG, message)
            }.setLevel(HttpLoggingInterceptor.Level.BASIC)).build()

        PhotoManager.retrofitBuilder
            .client(okClient)
            .build()
            .create(EvsatroService::class.java)
    }

    val operations = TimelineOperations(isFamily)

    val search = Search(isFamily)

    private val summaryController = SummaryController(isFamily, PhotoManager.database(isFamily))

    /**
     * The controller's own subject is exposed, so subscribers see every summary it pushes, for
     * example after reloadSummary.
     */
    val summaryObservable: Observable<TimelineSummary> = summaryController.summarySubj

    /**
     * Starts null until setScanNotificationProvider stores a provider, which only the personal
     * timeline accepts.
     */
    internal val scanNotificationProviderRef = AtomicReference<ScanNotificationProvider>(null)


    /**
     * Built while the instance is constructed, so the timeline database is opened at that point.
     */
    val pagedContentObservable: Observable<PagedList<PhotoItem>> = createPagedContentObservable()

    /**
     * Each page of TimelineItemDto rows is converted to PhotoItem as the paging library loads it,
     * with page sizes taken from pagedListConfig.
     */
    private fun createPagedContentObservable(): Observable<PagedList<PhotoItem>> {
        val srcObservable = PhotoManager.database(isFamily).timelineDao().getAllTimelineItemsFactory()
        return srcObservable
            .mapByPage { list: List<TimelineItemDto> ->
                list.map {
                    it.toPhotoItem()
                }.also {
                    Logger.main().d(TAG, "Mapped ${it.size} items on thread ${Thread.currentThread().name}")
                }
            }
            .toObservable(pagedListConfig)
    }

    /**
     * Runs ScanWorker once per BKG_SCAN_INTERVAL, that is 3,600,000 ms or one hour. The first run
     * is also delayed by one interval, and every run needs a connected network. REPLACE drops any
     * existing work enqueued under the same name.
     */
    internal fun setupPeriodicScans() {
        val bkgScanConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val starter = BKG_SCAN_INTERVAL
        val bkgScanRequest = PeriodicWorkRequest
            .Builder(ScanWorker::class.java, starter, TimeUnit.MILLISECONDS)
            .setInitialDelay(starter, TimeUnit.MILLISECONDS)
            .setConstraints(bkgScanConstraint)
            .build()
        WorkManager.getInstance(PhotoManager.context)
            .enqueueUniquePeriodicWork(
                BKG_SCAN_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, bkgScanRequest
            )
        Logger.main().i(TAG, "Periodic background scan worker added to work manager")
    }

    /**
     * Runs ScanWorker once, when the photo or video media URIs or their descendants change,
     * waiting at most 20 seconds after a change and needing network. Being one-time work, it must
     * be enqueued again to fire again.
     */
    internal fun setupTriggeredScans() {
        val bkgScanConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .addContentUriTrigger(LocalMediaTypeContainer.PHOTO.mediaUri, true)
            .addContentUriTrigger(LocalMediaTypeContainer.VIDEO.mediaUri, true)
            .setTriggerContentMaxDelay(20, TimeUnit.SECONDS)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(ScanWorker::class.java)
            .setConstraints(bkgScanConstraint)
            .build()
        WorkManager.getInstance(PhotoManager.context)
            .enqueueUniqueWork(
                BKG_SCAN_WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest
            )
        Logger.main().i(TAG, "Triggered background scan worker added to work manager")
    }

    /**
     * Both scheduling methods share BKG_SCAN_WORK_NAME, so this cancels whichever of the two was
     * enqueued.
     */
    internal fun cancelBackgroundScans() {
        WorkManager.getInstance(PhotoManager.context)
            .cancelUniqueWork(BKG_SCAN_WORK_NAME)
        Logger.main().i(TAG, "Background scan worker removed from work manager")
    }

    /**
     * Blocks the calling thread on the WorkManager future. Only the first work info is checked,
     * and it counts as scheduled while it is not finished. Periodic work sits in ENQUEUED between
     * runs, so it reports true.
     */
    internal fun isBackgroundScanScheduled(): Boolean {
        val workInfo =
            WorkManager.getInstance(PhotoManager.context).getWorkInfosForUniqueWork(BKG_SCAN_WORK_NAME).get().firstOrNull()
        Logger.main().v(TAG, "Background scan worker info $workInfo;" +
                " run attempt count: ${workInfo?.runAttemptCount}")
        return workInfo != null && !workInfo.state.isFinished
    }

    fun reloadBackend(fullRefresh: Boolean): Completable {
        return backendScanner.reload(fullRefresh)
    }

    /**
     * FetchFacesByPhotoOnSubs acts as the emitter logic of the Single, which runs on the io
     * scheduler.
     */
    fun getFacesFromPhoto(photoItem: PhotoItem): Single<List<FaceItem>> {
        return FetchFacesByPhotoOnSubs(photoItem, isFamily, evsatroService).let {
            Single.create<List<FaceItem>>(it).subscribeOn(Schedulers.io())
        }
    }

    /**
     * A photo without a backendId fails at once, with no request made. Otherwise the request goes
     * out with the shared token and this timeline's user id, and the response is mapped to content
     * after withRetry and wrapUnauthorized.
     */
    fun getPhotoContent(photoItem: PhotoItem): Single<PhotoItemContent> {
        Logger.main().v(TAG, "Getting stream link for $photoItem")
        if (photoItem.backendId == null) return Single.error(IllegalArgumentException("Photo was not uploaded to backend: $photoItem"))
        val call = evsatroService.getPhotoItemContent(
            PhotoManager.token, PhotoManager.userId(isFamily), photoItem.backendId
        ).subscribeOn(Schedulers.io())
        return call.withRetry().wrapUnauthorized().map { it.toPhotoItemContent() }
    }

    /**
     * Pushes the result to the upload controller on every call, even when it has not changed.
     */
    fun recheckPermissions(): Boolean {
        val isGranted = checkPermissions(PhotoManager.context, REQUIRED_PERMISSIONS)
        PhotoManager.uploadController.storagePermissionGrantedSubj.onNext(isGranted)
        return isGranted
    }

    /**
     * Synchronized, so only one caller at a time can decide whether to start a scan.
     * onScanInitiatedByClientApp is called on every call, including calls that only join a running
     * scan.
     */
    @Synchronized
    fun reloadLocal(): Completable {
        PhotoManager.scanController.onScanInitiatedByClientApp()
        val fetchLocalCompletable = fetchLocalCompletable
        // A live, unterminated subject means a scan is already running. It is returned as is, and
        // no second scan starts.
        if (fetchLocalCompletable == null || fetchLocalCompletable.hasComplete() || fetchLocalCompletable.hasThrowable()) {
            this.fetchLocalCompletable = CompletableSubject.create()
            if (recheckPermissions()) {
                // The bucket scan runs first and the media scan only after it completes, both on
                // the io scheduler.
                fetchLocalDisposable = Completable.create(BucketScanOnSubs())
                    .andThen(Completable.create(LocalScanOnSubs()))
                    .subscribeOn(Schedulers.io())
                    .doOnDispose {
                        // Fires when stopReloadTimeline disposes a running scan. Waiting callers
                        // get a CancellationException, and the field is cleared so the next
                        // reloadLocal starts afresh. Here `this` is the Timeline, so it takes the
                        // same lock as the synchronized methods.
                        synchronized(this) {
                            this.fetchLocalCompletable?.onError(CancellationException("Local gallery scan stopped"))
                            this.fetchLocalCompletable = null
                        }
                    }
                    .subscribeBy(
                        onError = {
                            synchronized(this) {
                                // A failure is forwarded to every caller holding the subject, the
                                // field is cleared for a retry, and galleryFetchSubj receives
                                // false.
                                Logger.main().e(TAG, "Error reading timeline from local gallery", it)
                                this.fetchLocalCompletable?.onError(it)
                                this.fetchLocalCompletable = null
                                PhotoManager.uploadController.galleryFetchSubj.onNext(false)
                            }
                        },
                        onComplete = {
                            synchronized(this) {
                                // On success the callers complete and galleryFetchSubj receives
                                // true.
                                this.fetchLocalCompletable?.onComplete()
                                this.fetchLocalCompletable = null
                                PhotoManager.uploadController.galleryFetchSubj.onNext(true)
                            }
                        }
                    )
            } else {
                // The failed subject stays stored, but because it has terminated, the next call
                // creates a new one.
                this.fetchLocalCompletable?.onError(PermissionsNotGrantedException(REQUIRED_PERMISSIONS))
            }
        }
        // Non-null here, because the scan callbacks that clear the field need the lock this method
        // still holds.
        return this.fetchLocalCompletable!!
    }

    fun setScanNotificationProvider(provider: ScanNotificationProvider) {
        // Only the personal timeline accepts a provider; the family timeline throws.
        if (isFamily) throw IllegalStateException("Only personal timeline performs background scan")
        scanNotificationProviderRef.set(provider)
    }

    fun reloadSummary(): Completable {
        return summaryController.reloadBackend(evsatroService)
    }

    /**
     * Disposing the scan runs doOnDispose, which takes this same lock again; Java monitors are
     * reentrant, so this does not deadlock.
     */
    @Synchronized
    internal fun stopReloadTimeline() {
        backendScanner.stopReload()
        summaryController.stopReload()
        fetchLocalDisposable?.dispose()
    }

    internal fun clearData() {
        val db = PhotoManager.database(isFamily)
        // All five deletions share one transaction, so a failure leaves every table as it was.
        db.runInTransaction {
            db.timelineDao().deleteAllPhotos()
            db.timelineDao().deleteAllAttrs()
            db.timelineDao().deleteAllFiles()
            db.timelineDao().deleteAllUploads()

            db.bucketDao().deleteAll()
        }
        Logger.main().i(TAG, "Timeline cleared")
    }

    /**
     * The header item's createdAt is the key that selects the section's rows.
     */
    fun getSectionPhotosObservable(headerItem: PhotoItem): Observable<List<PhotoItem>> {
        return PhotoManager.database(isFamily).timelineDao()
            .getItemsOfSectionAsync(headerItem.createdAt).map { list -> list.map { it.toPhotoItem() } }
    }

    fun getMonthlySectionsGroupedByYearsObservable(): Observable<List<YearSectionInfo>> {
        return PhotoManager.database(isFamily).timelineDao().getMonthSectionsAsync().map { monthlySections ->
            val start = System.currentTimeMillis()
            val yearList = arrayListOf<YearSectionInfo>()
            // groupBy keeps the years in the order the DAO returns them, and every group is
            // non-empty, so maxOf never sees an empty list.
            val listByYear = monthlySections.groupBy { it.headerYear }

            for ((_, sections) in listByYear) {
                // One past the latest section time of the year: sections at 1000 and 2500 give
                // 2501.
                val maxSectionTime = sections.maxOf { it.createdOrigAt } + 1

                yearList.add(YearSectionInfo(maxSectionTime, sections.map { it.toSectionInfo() }))
            }

            Logger.main().v(TAG, "Monthly section grouping took ${System.currentTimeMillis() - start}")
            yearList
        }
    }

    fun getBucketListObservable(): Observable<List<BucketItem>> {
        // Always reads the personal database, whatever isFamily is.
        return PhotoManager.database(false).bucketDao().getAllBucketsAsync()
            .map { list -> list.map { it.toBucketItem() } }
    }

    /**
     * The transaction starts on the io scheduler as soon as this is called, not when the returned
     * Completable is subscribed. The CompletableSubject keeps the outcome for callers who
     * subscribe later. The bucket is read back inside the transaction only to log its new state.
     */
    fun setBucketEnabled(bucketId: String, enabled: Boolean): Completable {
        val subj = CompletableSubject.create()
        Completable.create { emitter ->
            val db = PhotoManager.database(false)
            db.runInTransaction {
                BucketDaoHelper.setBucketEnabled(bucketId, enabled, db.bucketDao(), db.timelineDao())
                db.bucketDao().getBucketById(bucketId).also {
                    Logger.main().v(TAG, "Bucket enabled=$enabled, $it")
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().e(TAG, "Error setting bucket enabled=$enabled, $bucketId", it)
                    subj.onError(it)
                }, onComplete = {
                    subj.onComplete()
                }
            )
        return subj
    }

    /**
     * Same immediate-start pattern as setBucketEnabled, for a list of ids in one transaction on
     * the personal database.
     */
    fun setBucketsEnabled(bucketIdList: List<String>, enabled: Boolean): Completable {
        val subj = CompletableSubject.create()
        Completable.create { emitter ->
            val db = PhotoManager.database(false)
            db.runInTransaction {
                BucketDaoHelper.setMultiBucketsEnabled(bucketIdList, enabled, db.bucketDao(), db.timelineDao())
            }
            Logger.main().v(TAG, "Buckets enabled=$enabled, $bucketIdList")
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().e(TAG, "Error setting buckets enabled=$enabled, $bucketIdList", it)
                    subj.onError(it)
                }, onComplete = {
                    subj.onComplete()
                }
            )
        return subj
    }

    /**
     * Same immediate-start pattern, applied to every bucket of the personal database in one
     * transaction.
     */
    fun setAllBucketsEnabled(enabled: Boolean): Completable {
        val subj = CompletableSubject.create()
        Completable.create { emitter ->
            val db = PhotoManager.database(false)
            db.runInTransaction {
                BucketDaoHelper.setAllBucketsEnabled(enabled, db.bucketDao(), db.timelineDao())
            }
            Logger.main().v(TAG, "All buckets enabled=$enabled")
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.main().e(TAG, "Error setting all buckets enabled=$enabled", it)
                    subj.onError(it)
                }, onComplete = {
                    subj.onComplete()
                }
            )
        return subj
    }

    /**
     * The lookup runs on the io scheduler, and a missing id ends in PhotoNotFoundException rather
     * than an empty result.
     */
    fun getPhotoItemByBackendId(id: String): Single<PhotoItem> {
        return Single.create<PhotoItem> { emitter ->
            val res = PhotoManager.database(isFamily).timelineDao().getTimelineItemByBackendId(id)?.toPhotoItem()
            if (res != null) emitter.onSuccess(res)
            else emitter.onError(PhotoNotFoundException(id))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The mapping applies only when the DAO emits a row.
     */
    fun getPhotoItemById(id: Long): Maybe<PhotoItem> {
        return PhotoManager.database(isFamily).timelineDao().getTimelineItemByAutoId(id)
            .subscribeOn(Schedulers.io())
            .map { it.toPhotoItem() }
    }

    /**
     * Initialized at construction like pagedContentObservable, but its DAO factory also yields
     * section header items among the photos.
     */
    val pagedContentWithHeadersObservable: Observable<PagedList<PhotoItem>> = createPagedContentWithHeadersObservable()

    private fun createPagedContentWithHeadersObservable(): Observable<PagedList<PhotoItem>> {
        val srcObservable = PhotoManager.database(isFamily).timelineDao().getAllTimelineItemsWithHeadersFactory()
        return srcObservable
            .mapByPage { list: List<TimelineItemDto> ->
                list.map {
                    it.toPhotoItem()
                }.also {
                    Logger.main().d(TAG, "Mapped ${it.size} items on thread ${Thread.currentThread().name}")
                }
            }
            .toObservable(pagedListConfig)
    }

    companion object {
        /**
         * Page size 100, prefetch distance 300, placeholders enabled, so the list knows its full
         * size and unloaded positions are null.
         */
        private val pagedListConfig = Config(100, 300, true)
        /**
         * Reuses the local scanner's list, so recheckPermissions checks the same permissions the
         * scan needs.
         */
        val REQUIRED_PERMISSIONS = LocalScanOnSubs.REQUIRED_PERMISSIONS

        /**
         * One hour in milliseconds, used as both the repeat interval and the initial delay.
         */
        private const val BKG_SCAN_INTERVAL = 3600000L
        /**
         * Shared by the periodic and the triggered work, so each enqueue replaces the other and
         * one cancel covers both.
         */
        private const val BKG_SCAN_WORK_NAME = "com.evsatro.photos.BkgScanWork"
    }
}

/*
 * Works out whether photo uploads should run, stores that status in the upload manager, and starts
 * or stops ordinary and force uploads to match. The init block starts a background HandlerThread
 * and builds a scheduler on its looper. Two combineLatest streams run on that scheduler and call
 * onEvent: the first also pushes the uploaders, the second only refreshes the status.
 * collectStatus gathers pause reasons from subjects, analyzers and config. setRetryTriggerAt arms
 * a timer that emits on uploadRetryTrigger, which reruns the first stream, and lastRetryAt keeps
 * only the earliest pending timestamp.
 */
package com.evsatro.cloudikephotos.core.upload.controller

import android.content.Context
import android.os.HandlerThread
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.timeline.Timeline
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import com.evsatro.cloudikephotos.core.upload.competition.CompetitionAnalyzer
import com.evsatro.cloudikephotos.core.upload.competition.IntegrationCompetitionAnalyzer
import com.evsatro.cloudikephotos.core.upload.competition.StandaloneCompetitionAnalyzer
import com.evsatro.cloudikephotos.util.checkPermissions
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class UploadController(context: Context) {
    /**
     * Starts false, so BACKEND_NOT_READ is reported until a caller pushes true; the gallery flag
     * at the next line works the same way.
     */
    val backendFetchSubj = BehaviorSubject.createDefault(false)
    val galleryFetchSubj = BehaviorSubject.createDefault(false)
    val lowCloudStorageSubj = BehaviorSubject.createDefault(false)
    val tokenExpiredSubj = BehaviorSubject.createDefault(false)
    /**
     * The permission check runs once, at construction, so later grants must be pushed into this
     * subject to clear STORAGE_PERMISSION_NOT_GRANTED.
     */
    val storagePermissionGrantedSubj = BehaviorSubject.createDefault(
        checkPermissions(PhotoManager.context, Timeline.REQUIRED_PERMISSIONS)
    )
    /**
     * Carries no data: each onNext(Unit) only makes the first stream recompute the status and
     * re-push the uploaders.
     */
    val forceUploadsAddedSubj = BehaviorSubject.createDefault(Unit)

    private val batteryAnalyzer = BatteryAnalyzer(context)
    private val connectivityAnalyzer = ConnectivityAnalyzer(context)
    /**
     * The competition mode is read once, here, so changing it later does not swap the analyzer.
     */
    private val competitionAnalyzer: CompetitionAnalyzer =
        if (PhotoManager.competitionMode == PhotoManager.CompetitionMode.INTEGRATION) {
            IntegrationCompetitionAnalyzer(context)
        } else {
            StandaloneCompetitionAnalyzer(context)
        }

    val permanentErroneousResetSubj = BehaviorSubject.createDefault(Unit)
    private val uploadRetryTrigger = BehaviorSubject.createDefault(Unit)
    private var uploadRetryDisposable: Disposable? = null
    /**
     * Zero means no retry timer is armed; otherwise it holds the epoch-millisecond time the armed
     * timer is due.
     */
    private val lastRetryAt: AtomicLong = AtomicLong(0)

    private var disposable = CompositeDisposable()
    private lateinit var handlerThread: HandlerThread
    private lateinit var scheduler: Scheduler

    private fun db(): PhotoDatabase = PhotoManager.database(false)

    /**
     * Every failing condition adds one reason, and any reason at all makes the status PAUSED. For
     * example, with the backend not yet fetched and low cloud storage, the result is PAUSED with
     * BACKEND_NOT_READ and LOW_CLOUD_STORAGE.
     */
    private fun collectStatus(): UploadStatus {
        val reasons = mutableListOf<UploadStatus.Reason>()
        batteryAnalyzer.conditionSubj.value?.let {
            if (it.isNotEmpty()) reasons.addAll(it)
        }
        connectivityAnalyzer.conditionSubj.value?.let {
            if (it.isNotEmpty()) reasons.addAll(it)
        }
        competitionAnalyzer.getCompetitionSubj().value?.let {
            if (it.isNotEmpty()) reasons.addAll(it)
        }
        // The check is written as == false, so a null value adds no reason, unlike a plain
        // negation.
        if (backendFetchSubj.value == false) {
            reasons.add(UploadStatus.Reason.BACKEND_NOT_READ)
        }
        if (galleryFetchSubj.value == false) {
            reasons.add(UploadStatus.Reason.LOCAL_GALLERY_NOT_READ)
        }
        if (lowCloudStorageSubj.value == true) {
            reasons.add(UploadStatus.Reason.LOW_CLOUD_STORAGE)
        }
        if (tokenExpiredSubj.value == true) {
            reasons.add(UploadStatus.Reason.TOKEN_EXPIRED)
        }
        if (storagePermissionGrantedSubj.value == false) {
            reasons.add(UploadStatus.Reason.STORAGE_PERMISSION_NOT_GRANTED)
        }
        if (!PhotoManager.uploadManager.config.isAutoUploadEnabled) {
            reasons.add(UploadStatus.Reason.AUTO_UPLOAD_DISABLED)
        }
        if (PhotoManager.logoutSubj.value == true) {
            reasons.add(UploadStatus.Reason.LOGGING_OUT)
        }

        // photosLeft counts videos only when video upload is enabled, while totalPhotos counts
        // every media type.
        val mediaTypes =
            if (PhotoManager.uploadManager.config.isVideoUploadEnabled) {
                listOf(PhotoAttrEntity.MediaType.PHOTO.name, PhotoAttrEntity.MediaType.VIDEO.name)
            } else {
                listOf(PhotoAttrEntity.MediaType.PHOTO.name)
            }
        val uploadDao = db().uploadDao()
        val status = UploadStatus(
            status = if (reasons.isEmpty()) UploadStatus.Status.UPLOADING else UploadStatus.Status.PAUSED,
            reasons = reasons,
            totalPhotos = uploadDao.getTotalPhotosCount(),
            photosLeft = uploadDao.getProcessingPhotosCount(mediaTypes)
        )
        Logger.main().v(TAG, "Status: $status")
        return status
    }

    /**
     * Runs on the background scheduler, so the database counts in collectStatus are read off the
     * main thread.
     */
    private fun onEvent(pushUploaders: Boolean) {
        val status = collectStatus()
        PhotoManager.uploadManager.status = status
        if (pushUploaders) {
            // If the only reason is LOW_CLOUD_STORAGE, ordinary uploads start, because that reason
            // is excluded from their list, while force uploads stop.
            if ((status.reasons intersect ORDINARY_UPLOAD_CRITICAL_REASONS).isEmpty()) {
                PhotoManager.uploadManager.startUpload()
            } else {
                PhotoManager.uploadManager.stopUpload()
            }

            if ((status.reasons intersect FORCE_UPLOAD_CRITICAL_REASONS).isEmpty()) {
                PhotoManager.uploadManager.startForceUpload()
            } else {
                PhotoManager.uploadManager.stopForceUpload()
            }
        }

        // Logging out or an expired token cancels any pending retry and resets lastRetryAt to
        // zero, so the next setRetryTriggerAt call can arm a new timer.
        if ((status.reasons intersect listOf(
                UploadStatus.Reason.LOGGING_OUT, UploadStatus.Reason.TOKEN_EXPIRED
            )
                    ).isNotEmpty()
        ) {
            uploadRetryDisposable?.dispose()
            lastRetryAt.set(0)
        }
    }

    /**
     * Throws IllegalArgumentException unless the timestamp is in the future, and an earlier
     * timestamp is the only kind that can replace an armed one. If a timer is due at now+60000, a
     * call with now+30000 replaces it; a call with now+90000 is discarded.
     */
    fun setRetryTriggerAt(timestamp: Long) {
        synchronized(lastRetryAt) {
            val curTs = System.currentTimeMillis()
            require(timestamp > curTs) { "Timestamp $timestamp is less or equal to current time $curTs" }
            if (lastRetryAt.get() == 0L || timestamp < lastRetryAt.get()) {
                lastRetryAt.set(timestamp)
                uploadRetryDisposable?.dispose()
                val delay = timestamp - curTs
                uploadRetryDisposable =
                    Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe {
                        Logger.main().v(TAG, "Upload trigger is pushing the upload (was set to $lastRetryAt)")
                        uploadRetryTrigger.onNext(Unit)
                        synchronized(lastRetryAt) {
                            lastRetryAt.set(0)
                        }
                    }
                Logger.main().v(TAG, "Upload trigger set to $timestamp (delay is $delay)")
            } else {
                Logger.main().v(
                    TAG,
                    "Retry trigger already set to $lastRetryAt. " +
                            "New timestamp is $timestamp which is greater or equal to current one. " +
                            "Discarding."
                )
            }
        }
    }

    /**
     * Adds logging when the thread starts and when quitSafely is called; otherwise it is a plain
     * HandlerThread.
     */
    private class BackgroundThread(name: String) : HandlerThread(name) {
        override fun run() {
            Logger.main().d(TAG, "Thread $name started")
            super.run()
        }

        override fun quitSafely(): Boolean {
            val result = super.quitSafely()
            Logger.main().d(TAG, "Thread $name finishing")
            return result
        }
    }

    companion object {
        private const val TAG = "PhUploadCtrl"

        /**
         * Any reason not listed here, such as AUTO_UPLOAD_DISABLED or a battery condition, leaves
         * force uploads running.
         */
        private val FORCE_UPLOAD_CRITICAL_REASONS = listOf(
            UploadStatus.Reason.BACKEND_NOT_READ,
            UploadStatus.Reason.LOCAL_GALLERY_NOT_READ,
            UploadStatus.Reason.ANOTHER_APP_INSTALLED,
            UploadStatus.Reason.NO_CONNECTION,
            UploadStatus.Reason.CONNECTION_ROAMING,
            UploadStatus.Reason.LOW_CLOUD_STORAGE,
            UploadStatus.Reason.TOKEN_EXPIRED,
            UploadStatus.Reason.LOGGING_OUT
        )

        // Ordinary uploads stop on every reason except low cloud storage
        private val ORDINARY_UPLOAD_CRITICAL_REASONS = UploadStatus.Reason.values().filter {
            it != UploadStatus.Reason.LOW_CLOUD_STORAGE
        }
    }

    /**
     * The thread and scheduler must exist before the streams are built, because every subscription
     * is bound to that scheduler.
     */
    init {
        handlerThread = BackgroundThread("UploadController-background").also { it.start() }
        scheduler = AndroidSchedulers.from(handlerThread.looper)

        // Changes here update the status and start or stop the uploaders
        val first = listOf(
            backendFetchSubj.map {},
            galleryFetchSubj.map {},
            lowCloudStorageSubj.distinctUntilChanged().map {},
            tokenExpiredSubj.map {},
            forceUploadsAddedSubj,

            batteryAnalyzer.conditionSubj.map {},
            connectivityAnalyzer.conditionSubj.map {},
            competitionAnalyzer.getCompetitionSubj().map {},
            permanentErroneousResetSubj,
            PhotoManager.uploadManager.getConfigChangeObservable().map {},
            PhotoManager.logoutSubj.map {},
            db().bucketDao().getAllBucketsAsync().map {},
            uploadRetryTrigger
        )
        // Changes here only update the status
        val second = listOf(
            storagePermissionGrantedSubj.distinctUntilChanged().map {},
            db().uploadDao().getTotalPhotosCountAsync().distinctUntilChanged().map {}
        )
        // combineLatest waits until every source has emitted once. The BehaviorSubjects emit at
        // once, but no event fires until the config, bucket and other async sources have produced
        // their first value.
        disposable += Observable.combineLatest(first) {}
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe { onEvent(true) }
        disposable += Observable.combineLatest(second) {}
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe { onEvent(false) }
    }
}

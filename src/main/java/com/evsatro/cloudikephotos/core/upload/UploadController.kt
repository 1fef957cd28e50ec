/*
 * Decides whether photo uploading should run or pause, and publishes that decision as an
 * UploadStatus. Readiness flags held in BehaviorSubjects, the two analyzers' outputs, upload
 * config, logout state and database observables are merged, and any emission rebuilds the status
 * on a dedicated looper thread. The rebuild collects pause reasons, stores the status on the
 * upload manager and, for most sources, starts or stops ordinary and forced uploads depending on
 * which reasons are present. setRetryTriggerAt schedules a one-shot re-run of that same path,
 * which is cancelled whenever logging out or token expiry is seen.
 */
package com.evsatro.cloudikephotos.core.upload

import android.content.Context
import android.os.HandlerThread
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.common.MediaFileType
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dao.PhotoUploadDao
import com.evsatro.cloudikephotos.core.timeline.Timeline
import com.evsatro.cloudikephotos.core.upload.UploadStatus.Reason
import com.evsatro.cloudikephotos.core.upload.UploadStatus.Status
import com.evsatro.cloudikephotos.core.upload.competition.CompetitionAnalyzer
import com.evsatro.cloudikephotos.core.upload.competition.IntegrationCompetitionAnalyzer
import com.evsatro.cloudikephotos.core.upload.competition.StandaloneCompetitionAnalyzer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import com.evsatro.cloudikephotos.util.checkPermissions

internal class UploadController(context: Context) {
    /**
     * Each flag starts false; collectStatus treats false here as "not read yet" and adds a pause
     * reason until the owner pushes true.
     */
    val backendFetchSubj = BehaviorSubject.createDefault(false)
    val galleryFetchSubj = BehaviorSubject.createDefault(false)
    val lowCloudStorageSubj = BehaviorSubject.createDefault(false)
    val tokenExpiredSubj = BehaviorSubject.createDefault(false)
    /**
     * Seeded once from a permission check at construction; later changes only count if someone
     * emits a new value.
     */
    val storagePermissionGrantedSubj = BehaviorSubject.createDefault(
        checkPermissions(PhotoManager.context, Timeline.REQUIRED_PERMISSIONS)
    )

    private val conditionAnalyzer = UploadConditionAnalyzer(context)
    /**
     * The competition analyzer is chosen once, when the controller is built, from
     * PhotoManager.competitionMode.
     */
    private val competitionAnalyzer: CompetitionAnalyzer = if (PhotoManager.competitionMode == PhotoManager.CompetitionMode.INTEGRATION)
        IntegrationCompetitionAnalyzer(context)
    else
        StandaloneCompetitionAnalyzer(context)

    /**
     * Emitting Unit carries no data; it only forces another status rebuild that also pushes the
     * uploaders.
     */
    val permanentErroneousResetSubj: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    private var uploadRetryDisposable: Disposable? = null
    private val uploadRetryTrigger = BehaviorSubject.createDefault(Unit)
    /**
     * Epoch-millisecond time of the pending retry, 0 meaning none; the object also serves as the
     * lock for retry scheduling.
     */
    private val lastRetryAt = AtomicLong(0)

    /**
     * Keeps only the earliest retry: with one pending at now+60s, a call for now+30s replaces the
     * timer with a 30000 ms delay, while a call for now+90s is discarded. A timestamp not in the
     * future throws IllegalArgumentException.
     */
    fun setRetryTriggerAt(timestamp: Long) {
        synchronized(lastRetryAt) {
            val time = System.currentTimeMillis()
            require(timestamp > time) {
                "Timestamp $timestamp is less or equal to current time $time"
            }
            if (lastRetryAt.get() == 0L || timestamp < lastRetryAt.get()) {
                lastRetryAt.set(timestamp)
                uploadRetryDisposable?.dispose()
                val delay = timestamp - time
                // When the timer fires it pokes uploadRetryTrigger, which is one of the pushing
                // sources, then resets the stored time to 0 so any later timestamp is accepted
                // again.
                uploadRetryDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe {
                    Logger.main().v(TAG, "Upload trigger is pushing the upload (was set to $lastRetryAt)")
                    uploadRetryTrigger.onNext(Unit)
                    synchronized(lastRetryAt) {
                        lastRetryAt.set(0L)
                    }
                }
                Logger.main().v(TAG, "Upload trigger set to $timestamp (delay is $delay)")
            } else {
                Logger.main().v(TAG, "Retry trigger already set to $lastRetryAt. New timestamp is $timestamp which is greater or equal to current one. Discarding.")
            }
        }
    }

    private var disposable = CompositeDisposable()
    private var handlerThread: HandlerThread = BackgroundThread("UploadController-background")
    /**
     * Assigned in init only after the thread is started, because the looper exists only once the
     * thread runs.
     */
    private var scheduler: Scheduler
    /**
     * Status is UPLOADING only when no reason at all was collected. The uploaded count is -1 while
     * PhotoManager is not prepared, and the processing count is limited to enabled media types and
     * enabled bucket IDs.
     */
    private fun collectStatus(): UploadStatus {
        val reasons = mutableListOf<Reason>()
        conditionAnalyzer.conditionSubj.value?.let {
            if (it.isNotEmpty()) reasons.addAll(it)
        }
        competitionAnalyzer.competitionSubj.value?.let {
            if (it.isNotEmpty()) reasons.addAll(it)
        }

        // Compared against false explicitly, so a null value adds no reason.
        if (backendFetchSubj.value == false) reasons.add(Reason.BACKEND_NOT_READ)
        if (galleryFetchSubj.value == false) reasons.add(Reason.LOCAL_GALLERY_NOT_READ)

        if (lowCloudStorageSubj.value == true) reasons.add(Reason.LOW_CLOUD_STORAGE)

        if (tokenExpiredSubj.value == true) reasons.add(Reason.TOKEN_EXPIRED)

        if (storagePermissionGrantedSubj.value == false) reasons.add(Reason.STORAGE_PERMISSION_NOT_GRANTED)

        if (!PhotoManager.uploadManager.config.isAutoUploadEnabled) reasons.add(Reason.AUTO_UPLOAD_DISABLED)

        if (PhotoManager.logoutSubj.value == true) reasons.add(Reason.LOGGING_OUT)

        // Videos join the processing count only when video upload is enabled; the DAO receives
        // enum names as strings.
        val mediaFileTypes =
            if (PhotoManager.uploadManager.config.isVideoUploadEnabled) listOf(MediaFileType.PHOTO.name, MediaFileType.VIDEO.name) else listOf(
                MediaFileType.PHOTO.name
            )
        val bucketIds = db().bucketDao().getEnabledBucketIds()
        val uploadDao: PhotoUploadDao = db().photoUploadDao()
        val status = UploadStatus(
            if (reasons.isEmpty()) Status.UPLOADING else Status.PAUSED,
            reasons,
            uploadDao.getTotalPhotosCount(),
            if (PhotoManager.isPreparedToWork()) uploadDao.getUploadedPhotosCount(PhotoManager.deviceId) else -1,
            uploadDao.getProcessingPhotosCount(mediaFileTypes, bucketIds)
        )
        Logger.main().v(TAG, "Status: $status")
        return status
    }

    private fun db(): PhotoDatabase = PhotoManager.database(false)

    /**
     * Example: with only LOW_CLOUD_STORAGE present, ordinary upload starts but forced upload
     * stops; with only AUTO_UPLOAD_DISABLED, ordinary upload stops and forced upload starts.
     */
    private fun onEvent(pushUploaders: Boolean) {
        val status = collectStatus()
        PhotoManager.uploadManager.status = status
        if (pushUploaders) {
            if (status.reasons.intersect(ORDINARY_UPLOAD_CRITICAL_REASONS).isEmpty()) {
                PhotoManager.uploadManager.startUpload()
            } else {
                PhotoManager.uploadManager.stopUpload()
            }
            if (status.reasons.intersect(FORCE_UPLOAD_CRITICAL_REASONS).isEmpty()) {
                PhotoManager.uploadManager.startForceUpload()
            } else {
                PhotoManager.uploadManager.stopForceUpload()
            }
        }
        // Runs even when pushUploaders is false, so a pending retry is dropped as soon as logout
        // or token expiry is observed.
        if (!status.reasons.intersect(
                listOf(
                    Reason.LOGGING_OUT,
                    Reason.TOKEN_EXPIRED
                )
            ).isEmpty()) {
            uploadRetryDisposable?.dispose()
            lastRetryAt.set(0)
        }
    }

    init {
        handlerThread.start()
        scheduler = AndroidSchedulers.from(handlerThread.looper)

        // events that refresh the status and start or stop the uploaders
        disposable += Observable.combineLatest(listOf(
            backendFetchSubj,
            galleryFetchSubj,
            lowCloudStorageSubj.distinctUntilChanged(),
            tokenExpiredSubj,
            conditionAnalyzer.conditionSubj,
            competitionAnalyzer.competitionSubj,
            permanentErroneousResetSubj,
            PhotoManager.uploadManager.getConfigChangeObservable(),
            PhotoManager.logoutSubj,
            db().photoUploadDao().getPhotosForcedCountAsync().toObservable().distinctUntilChanged(),
            db().bucketDao().getAllBucketsAsync().toObservable(),
            uploadRetryTrigger
        ), {}).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).subscribe {
            onEvent(true)
        }

        // events that only refresh the status without pushing the uploaders
        disposable += Observable.combineLatest(listOf(
            storagePermissionGrantedSubj.distinctUntilChanged(),
            db().photoUploadDao().getTotalPhotosCountAsync().toObservable().distinctUntilChanged(),
        ), {}).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).subscribe {
            onEvent(false)
        }
    }

    /**
     * HandlerThread that logs when its loop starts and when it is asked to quit.
     */
    private class BackgroundThread(name: String) : HandlerThread(name) {
        override fun quitSafely(): Boolean {
            return super.quitSafely().also {
                Logger.main().d(TAG, "Thread $name finishing")
            }
        }

        override fun run() {
            Logger.main().d(TAG, "Thread $name started")
            super.run()
        }
    }

    companion object {
        private const val TAG = "PhUploadCtrl"

        /**
         * Only these reasons stop forced uploads; anything else, such as AUTO_UPLOAD_DISABLED,
         * leaves forced uploads allowed.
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
        /**
         * Every reason except LOW_CLOUD_STORAGE stops ordinary uploads.
         */
        private val ORDINARY_UPLOAD_CRITICAL_REASONS = UploadStatus.Reason.values().filter {
            it != UploadStatus.Reason.LOW_CLOUD_STORAGE
        }
    }
}

/*
 * Fetches the backend's photo summary for the family or the personal account, chosen by isFamily,
 * and pushes it into summarySubj as a TimelineSummary. A fetch that is running can be cancelled
 * through stopReload.
 */
package com.evsatro.cloudikephotos.core.timeline.summary

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.TimelineSummary
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Reads the photo, video and trash counts from the backend summary.
 */
class SummaryController(private val isFamily: Boolean, private val db: PhotoDatabase) {
    private val TAG = "PhSummary${isFamily.tagSuffix()}"
    /**
     * Replays the latest summary to each new subscriber; it stays empty until the first successful
     * reload.
     */
    val summarySubj: BehaviorSubject<TimelineSummary> = BehaviorSubject.create()
    /**
     * Set from the subscribing thread and read in stopReload. Only the most recent subscription is
     * kept.
     */
    @Volatile
    private var reloadDisposable: Disposable? = null

    /**
     * Nothing runs until the Completable is subscribed, and the fetch then runs on the io
     * scheduler. An error ends it and leaves summarySubj with its previous value.
     */
    fun reloadBackend(evsatroService: EvsatroService): Completable =
        evsatroService.getPhotosSummary(PhotoManager.token, PhotoManager.userId(isFamily))
            .withRetry().wrapUnauthorized()
            .doOnSubscribe { reloadDisposable = it }
            .doOnSuccess {
                Logger.main().v(TAG, "Summary: $it")
                summarySubj.onNext(TimelineSummary(null, it.imageCount, it.videoCount, it.trashCount))
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    fun stopReload() {
        reloadDisposable?.dispose()
    }
}

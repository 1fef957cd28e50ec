/*
 * Combines the battery state with upload config changes and publishes the battery-related reasons
 * that block uploading in conditionSubj, which replays the latest list. combineLatest emits only
 * after both sources have emitted once, then again whenever either one changes.
 */
package com.evsatro.cloudikephotos.core.upload.controller

import android.content.Context
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.upload.UploadConfig
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import com.evsatro.cloudikephotos.util.BatteryStateOnSubs
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * The battery half of the upload conditions: LOW_BATTERY while not charging below the configured level.
 */
class BatteryAnalyzer(context: Context) {
    internal val conditionSubj: BehaviorSubject<List<UploadStatus.Reason>> = BehaviorSubject.create()
    private val conditionDisposable: Disposable = Observables.combineLatest(
        Observable.create(BatteryStateOnSubs(context)),
        PhotoManager.uploadManager.getConfigChangeObservable(),
        { batteryStatus: BatteryStateOnSubs.BatteryStatus, uploadConfig: UploadConfig ->
            if (!batteryStatus.isCharging && batteryStatus.level < uploadConfig.minBatteryLevel) {
                listOf(UploadStatus.Reason.LOW_BATTERY)
            } else {
                emptyList()
            }
        }
    ).subscribeBy(
        onError = { Logger.main().e(TAG, "Error occurred in battery observable", it) },
        onNext = { conditionSubj.onNext(it) }
    )

    companion object {
        private const val TAG = "PhBatteryAnalyzer"
    }
}

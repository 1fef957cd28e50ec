/*
 * Derives the list of reasons currently blocking upload from three live inputs: battery state,
 * network state and upload configuration. combineLatest emits only once each source has produced a
 * value, then recomputes the list on every later change and pushes it into conditionSubj, whose
 * latest value new subscribers receive at once. An empty list means no blocking reason was found.
 * The subscription starts in the constructor and its disposable is kept in a field.
 */
package com.evsatro.cloudikephotos.core.upload

import android.content.Context
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.util.BatteryStateOnSubs
import com.evsatro.cloudikephotos.util.NetworkStateOnSubs
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class UploadConditionAnalyzer(context: Context) {
    internal val conditionSubj: BehaviorSubject<List<UploadStatus.Reason>> = BehaviorSubject.create()
    private val conditionDisposable: Disposable

    init {
        conditionDisposable = Observables.combineLatest(
            Observable.create(BatteryStateOnSubs(context)),
            Observable.create(NetworkStateOnSubs(context)),
            PhotoManager.uploadManager.getConfigChangeObservable(),
            { batteryStatus: BatteryStateOnSubs.BatteryStatus,
              networkState: NetworkStateOnSubs.NetworkState,
              uploadConfig: UploadConfig ->
                val cStatusList = ArrayList<UploadStatus.Reason>()
                // Charging overrides level: at level 15 with a minimum of 20, LOW_BATTERY is added
                // only while unplugged.
                if (!batteryStatus.isCharging && batteryStatus.level < uploadConfig.minBatteryLevel) {
                    cStatusList.add(UploadStatus.Reason.LOW_BATTERY)
                }
                // At most one network reason is added; roaming is checked only on a non-Wi-Fi
                // connection with mobile upload enabled.
                if (!networkState.connected) {
                    cStatusList.add(UploadStatus.Reason.NO_CONNECTION)
                } else if (!networkState.wifi) {
                    if (!uploadConfig.is3gUploadEnabled) {
                        cStatusList.add(UploadStatus.Reason.NO_CONNECTION_WIFI)
                    } else if (networkState.roaming && !uploadConfig.isRoamingUploadEnabled) {
                        cStatusList.add(UploadStatus.Reason.CONNECTION_ROAMING)
                    }
                }

                Logger.main().v(TAG, "Reason list: $cStatusList")
                cStatusList
            }
        ).subscribeBy(
            onError = {
                Logger.main().e(TAG, "Error occurred in one of condition observables", it)
            },
            onNext = {
                conditionSubj.onNext(it)
            }
        )
    }

    companion object {
        private const val TAG = "PhUploadCondAnalyzer"
    }
}

/*
 * Maps the network state and the upload config to the network-related reasons that block uploading
 * and publishes them in conditionSubj, which replays the latest list. The list is computed again
 * whenever either source emits, once both have emitted at least once.
 */
package com.evsatro.cloudikephotos.core.upload.controller

import android.content.Context
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.upload.UploadConfig
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import com.evsatro.cloudikephotos.util.NetworkMonitor
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * The network half of the upload conditions: at most one of NO_CONNECTION, NO_CONNECTION_WIFI,
 * CONNECTION_ROAMING.
 */
class ConnectivityAnalyzer(context: Context) {
    internal val conditionSubj: BehaviorSubject<List<UploadStatus.Reason>> = BehaviorSubject.create()
    private val conditionDisposable: Disposable

    init {
        // NetworkMonitor is set up with the context before its sharedObservable is subscribed
        // below.
        NetworkMonitor.init(context)
        conditionDisposable = Observables.combineLatest(
            NetworkMonitor.sharedObservable,
            PhotoManager.uploadManager.getConfigChangeObservable(),
            { networkState: NetworkMonitor.NetworkState, uploadConfig: UploadConfig ->
                if (!networkState.connected) {
                    // Being offline is checked first, so the config is not consulted at all.
                    listOf(UploadStatus.Reason.NO_CONNECTION)
                } else if (!networkState.wifi && !uploadConfig.is3gUploadEnabled) {
                    // Reached only while connected. On mobile data with 3G upload off, this is the
                    // reason even when also roaming.
                    listOf(UploadStatus.Reason.NO_CONNECTION_WIFI)
                } else if (!networkState.wifi && networkState.roaming && !uploadConfig.isRoamingUploadEnabled) {
                    // Connected on mobile data while roaming, with 3G upload on and roaming upload
                    // off, gives CONNECTION_ROAMING. Wi-Fi never reaches this branch.
                    listOf(UploadStatus.Reason.CONNECTION_ROAMING)
                } else {
                    // Wi-Fi, or mobile data that the config allows, blocks nothing.
                    emptyList()
                }
            }
        ).subscribeBy(
            onError = { Logger.main().e(TAG, "Error occurred in network observable", it) },
            onNext = { conditionSubj.onNext(it) }
        )
    }

    companion object {
        private const val TAG = "PhConnAnalyzer"
    }
}

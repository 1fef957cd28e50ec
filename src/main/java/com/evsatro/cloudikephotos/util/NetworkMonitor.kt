/*
 * Process-wide holder of the current network state, exposed both as a stream and as a synchronous
 * snapshot. init picks the source by API level: ConnectivityNetworkCallback on 28 and above,
 * ConnectivityBroadcastReceiver below. Both write into the same subject. Before init, or until the
 * source reports, the state is the all-false default.
 */
package com.evsatro.cloudikephotos.util

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object NetworkMonitor {
    const val TAG = "PhNetMon"

    /**
     * Seeding with a default keeps value non-null for networkState and gives new subscribers a
     * state immediately.
     */
    private val subj: BehaviorSubject<NetworkState> = BehaviorSubject.createDefault(NetworkState.default())
    val sharedObservable: Observable<NetworkState> get() = subj
    val networkState: NetworkState get() = subj.value!!

    @Volatile private var isInitialized = false
    private lateinit var broadcastReceiver: ConnectivityBroadcastReceiver
    @RequiresApi(api = Build.VERSION_CODES.P) private lateinit var networkCallback: ConnectivityNetworkCallback

    /**
     * The volatile flag is checked both outside and inside the lock, so only the first call
     * registers a source. Later calls, with any context, do nothing.
     */
    fun init(context: Context) {
        if (isInitialized) return

        synchronized(this) {
            if (!isInitialized) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    networkCallback = ConnectivityNetworkCallback(subj)
                    networkCallback.register(context)
                } else {
                    broadcastReceiver = ConnectivityBroadcastReceiver(subj)
                    broadcastReceiver.register(context)
                }
                isInitialized = true
            }
        }
    }

    data class NetworkState(val connected: Boolean, val wifi: Boolean, val roaming: Boolean) {
        companion object {
            fun default() = NetworkState(false, false, false)
        }
    }
}

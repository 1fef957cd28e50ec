/*
 * Publishes the device's network state into a supplied RxJava Subject, driven by the
 * connectivity-change broadcast. register pushes the current state at once, so observers do not
 * wait for the first change. Each later broadcast recomputes the state from the
 * ConnectivityManager's active network. The intent's extras are only logged. The result is a
 * NetworkMonitor.NetworkState with connected, wifi and roaming flags.
 */
package com.evsatro.cloudikephotos.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.evsatro.cloudikelog.Logger

import io.reactivex.subjects.Subject

internal class ConnectivityBroadcastReceiver(
    private val subj: Subject<NetworkMonitor.NetworkState>
) : BroadcastReceiver() {

    fun register(context: Context) {
        val intentFilter = IntentFilter().apply {
            @Suppress("DEPRECATION")
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        context.registerReceiver(this, intentFilter)
        Logger.main().i(TAG, "Broadcast receiver registered")
        subj.onNext(getNetworkStateApi3(context))
    }

    /**
     * The intent may be null; the extras then fall back to false and null and still only feed the
     * log line.
     */
    override fun onReceive(ctx: Context, intent: Intent?) {
        @Suppress("DEPRECATION")
        val noConnectivity = intent
            ?.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            ?: false
        @Suppress("DEPRECATION")
        val otherNetInfo = intent?.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO)

        Logger.main().v(TAG, "Connectivity broadcast received. no-connectivity: $noConnectivity, other-network: $otherNetInfo")

        subj.onNext(getNetworkStateApi3(ctx))
    }

    /**
     * Three cases: a Wi-Fi active network gives wifi true with roaming forced false, and any other
     * active network takes connected and roaming from its NetworkInfo. With no active network,
     * every flag is false. For example, a connected roaming mobile network yields connected true,
     * wifi false, roaming true.
     */
    private fun getNetworkStateApi3(context: Context): NetworkMonitor.NetworkState {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        Logger.main().v(TAG, "Active network info: $activeNetwork")
        @Suppress("DEPRECATION")
        val networkState = if (activeNetwork?.type == ConnectivityManager.TYPE_WIFI) {
            NetworkMonitor.NetworkState(
                connected = activeNetwork?.isConnected == true, wifi = true, roaming = false
            )
        } else if (activeNetwork != null) {
            NetworkMonitor.NetworkState(
                connected = activeNetwork.isConnected, wifi = false, roaming = activeNetwork.isRoaming
            )
        } else {
            NetworkMonitor.NetworkState(
                connected = false, wifi = false, roaming = false
            )
        }
        Logger.main().v(TAG, "Network state: $networkState")
        return networkState
    }

    companion object {
        const val TAG = "PhNetMon"
    }
}

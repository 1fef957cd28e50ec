/*
 * Turns Android connectivity changes into an RxJava stream of NetworkState values. On subscribe it
 * registers a default-network callback on API 24 and above, or a connectivity broadcast receiver
 * below that. It ties unregistration to cancellation of the subscription and emits the current
 * state at once. Each later event recomputes the state through getNetworkState, which reads
 * NetworkCapabilities on API 28 and above and the deprecated NetworkInfo below. The emitter lives
 * in a field that each subscribe call overwrites, so events go to the most recent subscriber.
 */
package com.evsatro.cloudikephotos.util

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import com.evsatro.cloudikelog.Logger

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NetworkStateOnSubs(private val context: Context) : ObservableOnSubscribe<NetworkStateOnSubs.NetworkState> {

    /**
     * Assigned in subscribe before any callback or receiver is registered, so the inner classes
     * can read it without hitting an uninitialized lateinit.
     */
    private lateinit var emitter: ObservableEmitter<NetworkState>
    private lateinit var networkCallback: NetworkCallback
    private lateinit var broadcastReceiver: BroadcastReceiver

    private fun subscribeApi1() {
        broadcastReceiver = ConnectivityBroadcastReceiver()
        val intentFilter = IntentFilter().apply { addAction("android.net.conn.CONNECTIVITY_CHANGE") }
        context.registerReceiver(broadcastReceiver, intentFilter)
        Logger.main().i(TAG, "Broadcast receiver registered")
        // setCancellable runs when the subscription is disposed, so the receiver stays registered
        // exactly as long as the stream is subscribed.
        emitter.setCancellable {
            context.unregisterReceiver(broadcastReceiver)
            Logger.main().i(TAG, "Broadcast receiver unregistered")
        }
        // Gives the subscriber a value at once without waiting for the first broadcast; the
        // isDisposed check skips the emission if the subscriber has already disposed.
        if (!emitter.isDisposed) emitter.onNext(getNetworkState(context))
    }

    private fun subscribeApi24() {
        networkCallback = ConnectivityNetworkCallback(context)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(networkCallback)
        Logger.main().i(TAG, "Network callback registered")
        emitter.setCancellable {
            cm.unregisterNetworkCallback(networkCallback)
            Logger.main().i(TAG, "Network callback unregistered")
        }
        if (!emitter.isDisposed) emitter.onNext(getNetworkState(context))
    }

    override fun subscribe(emitter: ObservableEmitter<NetworkState>) {
        this.emitter = emitter
        // N is API 24, the first level where registerDefaultNetworkCallback exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subscribeApi24()
        } else {
            subscribeApi1()
        }
    }

    /**
     * Every event ignores the Network and capabilities passed to it and recomputes a snapshot of
     * the active network, so all three handlers emit the same kind of value.
     */
    inner class ConnectivityNetworkCallback(private val context: Context) : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.main().v(TAG, "onAvailable received")
            emitter.onNext(getNetworkState(context))
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Logger.main().v(TAG, "onCapabilitiesChanged received")
            emitter.onNext(getNetworkState(context))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.main().v(TAG, "onLost received")
            emitter.onNext(getNetworkState(context))
        }
    }

    inner class ConnectivityBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads state through the outer class's context rather than the context passed to
            // onReceive.
            val networkState = getNetworkState(this@NetworkStateOnSubs.context)
            Logger.main().v(TAG, "Broadcast received: $networkState")
            emitter.onNext(networkState)
        }
    }

    @SuppressLint("InlinedApi")
    companion object {
        private const val TAG = "PhNetState"
        /**
         * Connected needs both INTERNET and VALIDATED. Wifi counts any unmetered network, so
         * unmetered cellular gives wifi = true. Roaming is set only for cellular without
         * NOT_ROAMING. Example: Wi-Fi that is not yet validated yields (false, true, false).
         */
        private fun getNetworkStateApi28(cm: ConnectivityManager): NetworkState {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // A null result here, as when there is no active network, reports everything false.
            if (capabilities == null) {
                Logger.main().w(TAG, "capabilities not found")
                return NetworkState(false, false, false)
            }
            Logger.main().v(
                TAG,
                "internet: ${capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)}, "
                        + "validated: ${capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)}, "
                        + "wi-fi: ${capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)}, "
                        + "not metered: ${capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)}, "
                        + "cellular: ${capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)}, "
                        + "not roaming: ${capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)}"
            )
            return NetworkState(
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                roaming = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
            )
        }

        @Suppress("DEPRECATION")
        private fun getNetworkStateApi3(cm: ConnectivityManager): NetworkState {
            val networkInfo = cm.activeNetworkInfo
            // Before API 28 a connected active network counts as connected without validation, and
            // only TYPE_WIFI sets wifi.
            return if (networkInfo?.type == ConnectivityManager.TYPE_WIFI)
                // Only reached when networkInfo is non-null and is Wi-Fi; roaming is always false
                // in this branch.
                NetworkState(networkInfo?.isConnected == true, true, false)
            else if (networkInfo != null) NetworkState(networkInfo.isConnected, false, networkInfo.isRoaming)
            else NetworkState(false, false, false)
        }

        fun getNetworkState(context: Context): NetworkState {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // P is API 28; older levels fall back to NetworkInfo.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getNetworkStateApi28(cm)
            } else {
                getNetworkStateApi3(cm)
            }
        }

        /**
         * Logs the raw NetworkInfo text, or "null" when there is no active network.
         */
        @Suppress("DEPRECATION")
        fun logNetworkState(context: Context) {
            val networkInfo = (context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager).activeNetworkInfo
            Logger.main().v(TAG, "Network: ${networkInfo ?: "null"}")
        }
    }

    /**
     * Snapshot of the active network; connected means validated internet on API 28 and above but
     * only NetworkInfo.isConnected below.
     */
    data class NetworkState(
        val connected: Boolean,
        val wifi: Boolean,
        val roaming: Boolean
    )
}

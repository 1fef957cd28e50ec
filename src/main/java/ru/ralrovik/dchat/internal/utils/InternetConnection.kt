/*
 * LiveData that reports whether the device can reach the internet. While it has active observers,
 * it seeds a value from the active network and then listens for Wi-Fi and cellular networks. It
 * keeps the available ones in a list guarded by synchronized, and after each change it probes them
 * by resolving a root DNS host through each one. Only changes are posted. Going inactive
 * unregisters the callback and empties the list.
 */
package ru.ralrovik.dchat.internal.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.support.annotation.LoggingProperties
import androidx.lifecycle.LiveData
import java.net.UnknownHostException

class InternetConnection(private val context: Context) :
    LiveData<InternetConnectionState>(InternetConnectionState.UNKNOWN) {

    companion object {
        const val ROOT_SERVER_CHECK_URL = "a.root-servers.net"
    }

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networks = arrayListOf<Network>()
    /**
     * Holds the latest state requested; postValue applies asynchronously, so comparing against
     * this rather than value avoids reposting the same state.
     */
    private var realValue = InternetConnectionState.UNKNOWN

    private fun isNetworkConnected(): Boolean {
        return (context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
    }

    private fun networkRequestBuilder(): NetworkRequest {
        // With two transport types, the request matches a network that has either one.
        return NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
    }

    private fun setRealValue(newValue: InternetConnectionState) {
        LoggingProperties.DisableLogging()
        if (realValue != newValue) postValue(newValue)
        realValue = newValue
    }

    private val networkStateObject = object : ConnectivityManager.NetworkCallback() {

        // A network counts as online if it can resolve a root DNS server
        fun checkInternetConnectivity(network: Network): Boolean {
            // getByName resolves through this network only and blocks the callback thread; an
            // unresolvable host gives false.
            return try {
                network.getByName(ROOT_SERVER_CHECK_URL) != null
            } catch (e: UnknownHostException) {
                false
            }
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            LoggingProperties.DisableLogging()
            synchronized(networks) { networks.add(network) }
            setRealValue(
                if (synchronized(networks) { networks.toList() }.any { checkInternetConnectivity(it) }) {
                    InternetConnectionState.ONLINE
                } else InternetConnectionState.OFFLINE
            )
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            LoggingProperties.DisableLogging()
            synchronized(networks) { networks.remove(network) }

            val cur = synchronized(networks) { networks.toList() }.none { checkInternetConnectivity(it) }
            // cur is true when no remaining network resolves, so losing the last network leaves an
            // empty list and gives OFFLINE.
            setRealValue(if (!cur) InternetConnectionState.ONLINE else InternetConnectionState.OFFLINE)
        }
    }

    override fun onActive() {
        super.onActive()
        LoggingProperties.DisableLogging()
        setRealValue(if (isNetworkConnected()) InternetConnectionState.ONLINE else InternetConnectionState.OFFLINE)
        connectivityManager.registerNetworkCallback(networkRequestBuilder(), networkStateObject)
    }

    override fun onInactive() {
        super.onInactive()
        LoggingProperties.DisableLogging()
        connectivityManager.unregisterNetworkCallback(networkStateObject)
        synchronized(networks) { networks.clear() }
    }
}

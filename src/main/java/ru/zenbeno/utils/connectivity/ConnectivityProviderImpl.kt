/*
 * Connectivity provider built on network callbacks: subscribing registers a callback on the
 * default network, and each capability change or loss becomes a ConnectivityNetworkState passed to
 * dispatchChange.
 */
package ru.zenbeno.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConnectivityProviderImpl(cm: ConnectivityManager?) : ConnectivityProviderBaseImpl(cm) {

    var connectivityCallback =
            ConnectivityCallback()

    /**
     * Evaluated once at construction, so it is a snapshot rather than a live value; a missing
     * manager or active network yields not connected.
     */
    override val networkState: ConnectivityNetworkState = run {
            val cm = getConnectivityManager()
            cm?.let {
                cm.getNetworkCapabilities(cm.activeNetwork)?.let {
                        capabilities -> ConnectivityNetworkState(capabilities)
                }
            } ?: ConnectivityNetworkState.notConnected()
        }

    /**
     * Registers the [ConnectivityManager.NetworkCallback] to receive network connectivity
     * events.
     */
    override fun subscribe() {
        getConnectivityManager()?.let { it.registerDefaultNetworkCallback(connectivityCallback) }
    }

    /**
     * Unregistering needs the same callback instance that subscribe registered, which is why that
     * instance is kept in a field.
     */
    override fun unsubscribe() {
        getConnectivityManager()?.let { it.unregisterNetworkCallback(connectivityCallback) }
    }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            dispatchChange(ConnectivityNetworkState(networkCapabilities))
        }

        override fun onLost(network: Network) {
            dispatchChange(ConnectivityNetworkState.notConnected())
        }
    }
}

/*
 * Holds one connectivity flag, false by default, which is set from modern network capabilities or
 * legacy network info; notConnected returns the default.
 */
package ru.zenbeno.utils.connectivity

import android.net.NetworkCapabilities
import android.net.NetworkInfo

class ConnectivityNetworkState private constructor() {

    var isConnected = false

    companion object {

        @JvmStatic
        fun notConnected() = ConnectivityNetworkState()
    }

    constructor(nc: NetworkCapabilities) : this() {
        // The internet capability alone counts as connected; validation is not checked.
        isConnected = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @Deprecated("")
    constructor(ni: NetworkInfo) : this() {
        isConnected = ni.isConnected
    }
}

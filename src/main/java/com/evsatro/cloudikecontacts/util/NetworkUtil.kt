/*
 * Reports whether the active network is a roaming cellular connection and whether the device has
 * usable internet, both read through ConnectivityManager. From Android P onward both functions
 * inspect the NetworkCapabilities of the active network, and older releases fall back to
 * NetworkInfo. isInRoaming takes its Context from ContactManager, so that context must be set up
 * before the first call, while isNetworkConnected takes its Context from the caller. When there is
 * no active network, the device counts as neither roaming nor connected.
 */
package com.evsatro.cloudikecontacts.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikelog.Logger

/**
 * Checks is device connected to the network with the roaming.
 */
internal fun isInRoaming(): Boolean {
    val connectivityManager =
        ContactManager.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: run {
                    Logger.main().w("NetworkUtil", "capabilities not found")
                    return false
                }
        Logger.main().v(
            "NetworkUtil", "cellular: ${
                networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
            }, roaming: ${!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)}"
        )
        // Roaming is reported only for a validated, internet-capable cellular network that lacks
        // NOT_ROAMING. For example, a roaming cellular network that has not yet been validated
        // yields false, and the request goes through.
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo ?: run {
            Logger.main().w("NetworkUtil", "networkInfo not found")
            return false
        }
        Logger.main().v(
            "NetworkUtil", "cellular: ${
                networkInfo.type == ConnectivityManager.TYPE_MOBILE
            }, " +
                    "roaming: ${networkInfo.isRoaming}"
        )
        // On older releases only the network type and the roaming flag are checked, and whether
        // the connection actually works is not.
        networkInfo.type == ConnectivityManager.TYPE_MOBILE && networkInfo.isRoaming
    }

}

/**
 * Checks is device connected to the internet.
 */
internal fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false
        // Both capabilities are required, so a network that has not passed validation counts as
        // disconnected.
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        // On older releases a network that is still connecting counts as connected, and a null
        // NetworkInfo gives false.
        networkInfo?.isConnectedOrConnecting == true
    }
}

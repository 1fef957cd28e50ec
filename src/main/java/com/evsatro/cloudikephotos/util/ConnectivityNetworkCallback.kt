/*
 * Turns Android default-network callbacks into NetworkMonitor.NetworkState values that are pushed
 * onto a shared Subject, on API 28 and above. The callback does nothing until register is called,
 * which attaches it and seeds the subject with the current state. After that, onLost pushes the
 * all-false default and onCapabilitiesChanged pushes a state derived from the new capabilities.
 * onAvailable only logs, so a network is reported as connected only through capability changes.
 */
package com.evsatro.cloudikephotos.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.evsatro.cloudikelog.Logger
import io.reactivex.subjects.Subject

@RequiresApi(api = Build.VERSION_CODES.P)
internal class ConnectivityNetworkCallback(private val subj: Subject<NetworkMonitor.NetworkState>) : NetworkCallback() {
    fun register(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The callback is registered before the active network is read, so changes from this point
        // on reach the callbacks and are not only reflected in the snapshot below.
        connectivityManager.registerDefaultNetworkCallback(this)
        Logger.main().i(NetworkMonitor.TAG, "Network callback registered")

        val activeNetwork = connectivityManager.activeNetwork
        // With no active network the subject gets the all-false default. Otherwise the state is
        // derived from that network's capabilities, which can themselves be null and then also
        // give the default.
        val initialState = when {
            activeNetwork == null -> {
                Logger.main().w(NetworkMonitor.TAG, "Active network is null")
                NetworkMonitor.NetworkState.default()
            }
            else -> {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                getNetworkStateApi28(networkCapabilities)
            }
        }

        subj.onNext(initialState)
    }

    /**
     * Nothing is emitted here. A connected state reaches the subject only through
     * onCapabilitiesChanged.
     */
    override fun onAvailable(network: Network?) {
        Logger.main().v(NetworkMonitor.TAG, "onAvailable received. Network: $network")
        if (network != null) {
            super.onAvailable(network)
        }
    }

    override fun onLost(network: Network?) {
        Logger.main().v(NetworkMonitor.TAG, "onLost received. Network: $network")
        if (network != null) {
            super.onLost(network)
        }
        // This runs even when network is null, so a loss of the default network always resets
        // listeners to disconnected, not Wi-Fi and not roaming.
        subj.onNext(NetworkMonitor.NetworkState.default())
    }

    override fun onCapabilitiesChanged(network: Network?, networkCapabilities: NetworkCapabilities?) {
        Logger.main().v(NetworkMonitor.TAG, "onCapabilitiesChanged received. Network: $network; caps: $networkCapabilities")
        // Null arguments are dropped without emitting, so the last state pushed stays in place.
        if (network != null && networkCapabilities != null) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            subj.onNext(getNetworkStateApi28(networkCapabilities))
        }
    }

    private fun getNetworkStateApi28(caps: NetworkCapabilities?): NetworkMonitor.NetworkState {
        if (caps == null) {
            Logger.main().w(NetworkMonitor.TAG, "capabilities is null")
            return NetworkMonitor.NetworkState.default()
        }

        Logger.main().v("PhNetMon", "internet: ${caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)}, validated: ${caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)}, wi-fi: ${caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)}, not metered: ${caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)}, cellular: ${caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)}, not roaming: ${caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)}")

        // connected needs both INTERNET and VALIDATED. wifi is also true for any unmetered
        // transport. roaming needs cellular without NOT_ROAMING. For example, caps {INTERNET,
        // CELLULAR} give connected=false, wifi=false, roaming=true.
        val state = NetworkMonitor.NetworkState(
            connected = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            wifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
            roaming = caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        )

        Logger.main().v(NetworkMonitor.TAG, "Network state: $state")
        return state
    }
}

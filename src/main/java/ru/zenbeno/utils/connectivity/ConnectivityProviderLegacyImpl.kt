/*
 * Connectivity provider for older Android that listens to connectivity broadcasts: subscribe and
 * unsubscribe register and remove a receiver on the given context, and each broadcast becomes a
 * ConnectivityNetworkState for dispatchChange.
 */
package ru.zenbeno.utils.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

@Deprecated("")
class ConnectivityProviderLegacyImpl(
    private val context: Context,
    cm: ConnectivityManager?
) : ConnectivityProviderBaseImpl(cm) {

    private val receiver = ConnectivityReceiver()

    /**
     * Read once at construction from the active network info, so it does not follow later changes.
     */
    override val networkState: ConnectivityNetworkState =
        getConnectivityManager()?.activeNetworkInfo?.let { ConnectivityNetworkState(it) }
            ?: ConnectivityNetworkState.notConnected()

    override fun subscribe() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun unsubscribe() {
        context.unregisterReceiver(receiver)
    }

    /**
     * True only when a fallback info exists and the primary one is missing.
     */
    private fun checkNetworkInfo(fallbackNetworkInfo: NetworkInfo?,
                                 info: NetworkInfo?) =
        fallbackNetworkInfo != null && info == null

    @Deprecated("")
    private inner class ConnectivityReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Filters on the action, so any other broadcast reaching this receiver causes no
            // dispatch.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                val activeNetworkInfo = getConnectivityManager()?.activeNetworkInfo

                val intentNetworkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)

                // In effect, the manager's current active info wins, then the info carried in the
                // broadcast extra, and otherwise the state is not connected.
                dispatchChange(activeNetworkInfo?.let {
                    if (activeNetworkInfo != null) ConnectivityNetworkState(it)
                    else if (checkNetworkInfo(intentNetworkInfo, it)) intentNetworkInfo?.let { ConnectivityNetworkState(it) }
                    else ConnectivityNetworkState.notConnected()
                } ?: intentNetworkInfo?.let { ConnectivityNetworkState(it) } ?: ConnectivityNetworkState.notConnected())
            }
        }
    }
}

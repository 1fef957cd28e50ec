package ru.zenbeno.utils.connectivity

import android.net.ConnectivityManager

/**
 * Keeps the listeners: the first one added subscribes to the system, the last one removed
 * unsubscribes, so subscribe and unsubscribe always pair.
 */
abstract class ConnectivityProviderBaseImpl(private val cm: ConnectivityManager?) : ConnectivityProvider {

    private val listeners = mutableSetOf<ConnectivityStateListener>()

    protected fun getConnectivityManager(): ConnectivityManager? = cm

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()

    override fun addListener(listener: ConnectivityStateListener) {
        val first = synchronized(listeners) { listeners.add(listener) && listeners.size == 1 }
        if (first) subscribe()
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        val last = synchronized(listeners) { listeners.remove(listener) && listeners.isEmpty() }
        if (last) unsubscribe()
    }

    protected fun dispatchChange(state: ConnectivityNetworkState) {
        synchronized(listeners) { listeners.toList() }.forEach { it.onStateChange(state) }
    }
}

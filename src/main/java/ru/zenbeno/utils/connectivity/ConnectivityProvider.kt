package ru.zenbeno.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat

interface ConnectivityProvider {

    val networkState: ConnectivityNetworkState

    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)

    companion object {

        /**
         * Factory method to obtain an instance of [ConnectivityProvider] implementation.
         *
         *
         * Depending on the version of the operating system, different implementations might be
         * returned. [ConnectivityProviderImpl] requires Android Nougat (API 24) or newer.
         * If the Android version is Marshmallow (API 23) or older [ConnectivityProviderLegacyImpl]
         * will be returned.
         *
         * @param context The [Context] to resolve the [ConnectivityManager] from
         * @return The [ConnectivityProvider] instance, or null if [context] is null
         */
        @JvmStatic
        fun create(context: Context?): ConnectivityProvider? = context?.let {
                // May be null; both implementations accept a null manager and then report not
                // connected.
                val cm = ContextCompat.getSystemService(it, ConnectivityManager::class.java)

                // registerDefaultNetworkCallback needs API 24, so older versions use the
                // CONNECTIVITY_ACTION broadcast receiver instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ConnectivityProviderImpl(cm)
                else ConnectivityProviderLegacyImpl(it, cm)
            }
    }
}

package com.evsatro.cloudikecontacts.rest.interceptors

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.util.isInRoaming
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Checks if device connected to the network with the roaming and if network usage in roaming
 * prohibited, throws the exception.
 */
internal class CheckRoamingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Roaming is checked only when roaming use is disallowed, and the request then fails
        // before reaching the network.
        return if (!ContactManager.allowNetworkUsageInRoaming && isInRoaming()) {
            throw DeviceInRoamingException()
        } else {
            chain.proceed(chain.request())
        }
    }
}

/*
 * Stops OkHttp requests during roaming unless ContactManager allows it, throwing
 * DeviceInRoamingException instead of proceeding.
 */
package com.evsatro.cloudikecontacts.rest

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.util.isInRoaming

import okhttp3.Interceptor
import okhttp3.Response

internal class CheckRoamingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The setting is read on each request, so a change applies to the next call.
        if (!ContactManager.allowNetworkUsageInRoaming && isInRoaming()) {
            throw DeviceInRoamingException()
        }
        return chain.proceed(chain.request())
    }
}

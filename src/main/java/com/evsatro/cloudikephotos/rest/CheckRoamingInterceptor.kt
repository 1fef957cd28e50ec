/*
 * Sends each request down the OkHttp chain only when roaming uploads are enabled or the device is
 * not roaming; otherwise it throws instead of sending.
 */
package com.evsatro.cloudikephotos.rest

import com.evsatro.cloudikephotos.core.DeviceInRoamingException
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.util.NetworkMonitor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CheckRoamingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The config subject must already hold a value, or !! throws before the roaming check
        // runs.
        val uploadConfig = PhotoManager.uploadManager.configChangeSubj.value!!
        val netState = NetworkMonitor.networkState
        if (!uploadConfig.isRoamingUploadEnabled && netState.roaming) {
            throw DeviceInRoamingException()
        } else {
            return chain.proceed(chain.request())
        }
    }
}

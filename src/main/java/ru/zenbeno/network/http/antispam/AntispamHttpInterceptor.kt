package ru.zenbeno.network.http.antispam

import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP interceptor that rejects requests sent too often, until their lock expires.
 */
class AntispamHttpInterceptor(
    settings   : AntispamSettings,
    listener   : AntispamListener?
) : Interceptor {

    private val requestLocker = RequestLocker(settings, listener)

    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().apply {
            // Rejects before the chain proceeds, so a blocked request never reaches the network.
            if (requestLocker.lock(this))
                throw AntispamBlockedException()
        }
        return chain.proceed(chain.request())
    }
}

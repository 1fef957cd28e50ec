/*
 * Mutable settings read when a NetworkClient builds its OkHttp client. Every field defaults to
 * false or null, which leaves that aspect of OkHttp's behaviour unchanged.
 */
package ru.zenbeno.network.common

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import okhttp3.Interceptor
import ru.zenbeno.network.http.antispam.AntispamListener
import ru.zenbeno.network.http.antispam.AntispamSettings

open class NetworkClientOptions {

    @JvmField
    var logging: Boolean = false
    @JvmField
    var ssl: SSLSocketFactory? = null
    @JvmField
    var verifier: HostnameVerifier? = null
    @JvmField
    var interceptor: Interceptor? = null
    /**
     * Both timeouts are applied in seconds; null keeps OkHttp's default.
     */
    @JvmField
    var timeoutConnect: Int? = null
    @JvmField
    var timeoutRead: Int? = null
    @JvmField
    var antispamSettings: AntispamSettings? = null
    @JvmField
    var antispamListener: AntispamListener? = null

    /**
     * Returns the platform default verifier; it takes effect only if assigned to verifier.
     */
    fun defaultVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }
}

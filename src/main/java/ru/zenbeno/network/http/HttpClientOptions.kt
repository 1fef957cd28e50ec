/*
 * Adds a cookie persistor; when set, HttpClient stores and sends cookies through it.
 */
package ru.zenbeno.network.http

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import ru.zenbeno.network.common.NetworkClientOptions

class HttpClientOptions: NetworkClientOptions() {
    @JvmField
    var cookies: SharedPrefsCookiePersistor? = null
}

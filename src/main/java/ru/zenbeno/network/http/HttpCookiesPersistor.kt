/*
 * Wraps a persistent cookie jar so that each request gets at most one cookie per domain, path and
 * name. loadForRequest takes the cookies the parent jar selects for the URL and keys them by
 * filterIndex. When two cookies share a key, it picks one by the secure flag and the URL scheme.
 * Only this method is overridden, so the parent handles every other call.
 */
package ru.zenbeno.network.http

import android.text.TextUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

class HttpCookiesPersistor(cache: CookieCache, persistor: CookiePersistor) : PersistentCookieJar(cache, persistor) {

    /**
     * An empty path counts as "/", so a cookie named sid with path "/" gets the key domain +
     * "//sid"; cookies with equal keys compete for one slot.
     */
    private fun filterIndex(cookie: Cookie) : String {
        val path = if (TextUtils.isEmpty(cookie.path())) "/" else cookie.path()
        return cookie.domain() + path + "/" + cookie.name()
    }
    /*
    * Фильтрует cookies, которые используют одинаковый паттерн принадлежности
    *
    * @see filterIndex
    */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        val cookies = super.loadForRequest(url)

        // The method locks on this jar instance, so concurrent requests run this deduplication one
        // at a time.
        val filteredCookies = HashMap<String, Cookie>()

        cookies.forEach { cookie ->

            val previousCookie = filteredCookies[filterIndex(cookie)]

            if (previousCookie != null) {

                //Заменяем ранее найденную cookie, если новая лучше подходит по признаку secure
                val checkPrevIsSecure = url.isHttps && !previousCookie.secure() && cookie.secure()
                val checkPrevNotExpiredWithUrl = url.isHttps || !previousCookie.secure() || cookie.secure()

                // A later cookie replaces the kept one in two cases: on HTTPS when it is secure
                // and the kept one is not, or on plain HTTP when the kept one is secure and it is
                // not. In every other case the first cookie seen stays.
                if (checkPrevIsSecure || !checkPrevNotExpiredWithUrl) {
                    filteredCookies[filterIndex(cookie)] = cookie
                }
            } else {
                filteredCookies[filterIndex(cookie)] = cookie
            }
        }

        // The result follows HashMap iteration order, not the order in which the parent jar
        // returned the cookies.
        return ArrayList(filteredCookies.values)
    }
}

/*
 * Turns the Set-Cookie headers of an OkHttp response into a name-to-value map. It keeps only the
 * leading name=value pair of each header and drops attributes such as Path. The map is built once
 * in the constructor, and map and isEmpty only read it.
 */
package ru.zenbeno.network.http

import okhttp3.Response

class HttpCookies(response: Response?) {

    private var cookies: MutableMap<String, String>? = null

    val map: Map<String, String>?
        get() = cookies

    init {
        // With a null response or one with no headers at all, cookies stays null, so map returns
        // null and isEmpty returns true.
        response?.headers()?.let {
            if (it.size() > 0) {
                parseCookies(response.headers(COOKIE_HEADER))
            }
        }
    }

    //parser
    private fun parseCookies(output: List<String>) {
        cookies = HashMap()
        output.forEach { value ->
            value.split(COOKIE_SPLITTER.toRegex()).take(1).forEach {
                // Splits at the first '=' only, so "sid=a=b; Path=/" gives key sid and value
                // "a=b", and a bare "flag" gives value "". A later header with the same name
                // overwrites the earlier one.
                val arr = it.split(COOKIE_DIVIDER.toRegex(), 2)

                val key: String? = if (arr.isNotEmpty()) arr.first().trim { c -> c <= ' ' } else null
                val value: String = if (arr.size > SECOND_POSITION) arr[SECOND_POSITION].trim { c -> c <= ' ' } else ""

                if (key?.isNotEmpty() == true)
                    cookies?.set(key, value)
            }
        }
    }

    fun isEmpty() = cookies?.isEmpty() ?: true

    companion object {
        private const val COOKIE_DIVIDER = "="
        private const val COOKIE_HEADER = "Set-Cookie"
        private const val COOKIE_SPLITTER = ";"
        private const val SECOND_POSITION = 1
    }
}

/*
 * Describes one HTTP data request as a config item, with path, method, query args and headers
 * filled through chainable arg and header calls, and a hash built from method, path and args.
 */
package ru.zenbeno.data.config

import java.util.HashMap

import ru.zenbeno.utils.collections.UtilMap

open class DataConfigHttp: DataConfigItem() {
    @JvmField
    var path: String? = null
    @JvmField
    var method: String? = null
    @JvmField
    var args: MutableMap<String, String?>? = null
    @JvmField
    var headers: MutableMap<String, String>? = null

    fun arg(name: String, value: String?): DataConfigItem {
        if (args == null) args = HashMap()

        args?.put(name, value)
        return this
    }

    /**
     * A null method or path turns into the text "null" in the hash. Headers are left out, so
     * requests that differ only in headers hash alike.
     */
    override fun hash(): String {
        var string = method + path

        args?.let {
            if (UtilMap.isNotEmpty(it)){
                string += UtilMap.hash(it)
            }
        }

        return string
    }

    fun header(name: String, value: String): DataConfigItem {
        if (headers == null) headers = HashMap()

        headers?.put(name, value)
        return this
    }
}

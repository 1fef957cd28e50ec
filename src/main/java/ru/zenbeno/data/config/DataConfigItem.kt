/*
 * Holds settings shared by every data config item: expected value type, data type, format (json by
 * default), cache switch, cache type, expiry and load timeout; subclasses supply the hash.
 */
package ru.zenbeno.data.config

abstract class DataConfigItem {
    @JvmField
    var valueType: Class<*>? = null
    @JvmField
    var dataType: String? = null
    @JvmField
    var format: String = "json"
    abstract fun hash(): String
    @JvmField
    var cacheEnable: Boolean = false
    @JvmField
    var cacheType: String = "common"
    @JvmField
    var cacheExpiredTime: Int = 0
    @JvmField
    var loadTimeout: Int? = null

    protected fun arrayOfValueType(valueType: Class<*>) : Class<*> {
        return valueType
    }
}

/*
 * Carries one loaded value with its key, data type, creation time and origin. value and response
 * are transient, so serializers that honour the modifier skip them, and DataCache stores the value
 * separately; isFromCache can only be switched on through the public setter.
 */
package ru.zenbeno.data.core

import java.util.Date

class DataPackage(
    @JvmField
    var key: String?,
    @JvmField
    var dataType: String,
    @JvmField
    @field:Transient
    var value: Any?
) {
    @JvmField
    var date: Date = Date()
    var isFromCache = false
        private set
    @Transient
    var response: DataResponse? = null

    fun getKey(): String? {
        return key
    }

    fun getDataType(): String {
        return dataType
    }

    fun getDate(): Date {
        return date
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(): T {
        return value as T
    }

    fun <T> setValue(value: T) {
        this.value = value
    }

    fun hasResponse(): Boolean {
        return response != null
    }

    protected fun setFromCache(fromCache: Boolean) {
        isFromCache = fromCache
    }

    fun setFromCache() {
        setFromCache(true)
    }
}

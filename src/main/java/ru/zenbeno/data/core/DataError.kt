/*
 * Describes a failed data load: an optional response, an error code, either a source object or a
 * message with its raw form, and a nullable cache-usage flag. Helpers report which parts are
 * present; an error counts as empty when it has neither code nor message.
 */
package ru.zenbeno.data.core

import android.text.TextUtils

class DataError<T>(
    response: DataResponse?,
    code: String?,
    source: T?,
    cacheUsageAllowed: Boolean?
) {
    var response: DataResponse? = null

    val code: String?
    var rawMessage: String? = null
        private set

    var message: String? = null
        private set

    val source: T?
    val isCacheUsageAllowed: Boolean?

    init {
        this.response = response
        this.code = code
        this.source = source
        this.isCacheUsageAllowed = cacheUsageAllowed
    }

    constructor(
        response: DataResponse?,
        code: String?,
        message: String?,
        rawMessage: String?,
        cacheUsageAllowed: Boolean?
    ) : this(response, code, null, cacheUsageAllowed) {
        this.message = message
        this.rawMessage = rawMessage
    }

    fun equalsCode(code: String): Boolean {
        // An empty code never matches, even when the argument is also empty.
        return hasCode() && this.code == code
    }

    fun hasCacheUsageAllowed(): Boolean {
        // Reports only whether the flag was given, not whether cache use is allowed; read
        // isCacheUsageAllowed for that.
        return isCacheUsageAllowed != null
    }

    fun hasCode(): Boolean {
        return !TextUtils.isEmpty(code)
    }

    fun hasMessage(): Boolean {
        return !TextUtils.isEmpty(message)
    }

    fun hasRawMessage(): Boolean {
        return !TextUtils.isEmpty(rawMessage)
    }

    fun hasResponse(): Boolean {
        return response != null
    }

    fun hasSource(): Boolean {
        return source != null
    }

    val isEmpty: Boolean
        get() = !hasCode() && !hasMessage()

    companion object {
        @JvmField
        val EMPTY = DataError<Any>(null, null, null, null, null)
    }
}

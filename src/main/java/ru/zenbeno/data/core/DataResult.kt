/*
 * Result handed to data consumers: type, key, value and date on success, or a DataError on
 * failure, plus response and flags for cache origin and ongoing update. Constructors build it from
 * a value, an error, a DataPackage or another result. Success means only that there is no error,
 * so a successful result may still hold a null value.
 */
package ru.zenbeno.data.core

import java.util.Date

class DataResult<T> {
    @JvmField
    var type: String? = null
    @JvmField
    var key: String? = null
    @JvmField
    var value: T? = null

    @JvmField
    var date: Date? = null
    @JvmField
    var error: DataError<T>? = null

    @JvmField
    var response: DataResponse? = null
    @JvmField
    var fromCache = false
    @JvmField
    var updating = false

    constructor(type: String, key: String?, value: T?) {
        this.type = type
        this.key = key
        this.value = value
        date = Date()
    }

    @Suppress("UNCHECKED_CAST")
    constructor(type: String, error: DataError<*>?) {
        this.type = type
        // A null error becomes DataError.EMPTY, so a result built this way always reports failure
        // even without code or message.
        this.error = (error ?: DataError.EMPTY) as DataError<T>?
    }

    @Suppress("UNCHECKED_CAST")
    constructor(dataPackage: DataPackage?) {
        // A null package leaves every field at its default, giving a successful result with no
        // type, value or date.
        if (dataPackage != null) {
            type = dataPackage.dataType
            key = dataPackage.key
            value = dataPackage.value as T
            date = dataPackage.date
            response = dataPackage.response
        }
    }

    constructor(
        dataPackage: DataPackage?,
        fromCache: Boolean,
        updating: Boolean
    ) : this(dataPackage) {
        this.fromCache = fromCache
        this.updating = updating
    }

    @Suppress("UNCHECKED_CAST")
    constructor(result: DataResult<*>) {
        type = result.type
        key = result.key
        value = result.value as T
        date = result.date
        response = result.response
        fromCache = result.fromCache
        updating = result.updating
        error = if (result.error is DataError<*>) {
            result.error as DataError<T>?
        } else {
            null
        }
    }

    val errorCode: String?
        get() = if (hasError()) {
            error?.code
        } else {
            null
        }

    val errorMessage: String?
        get() = error?.message

    val rawErrorMessage: String?
        get() = error?.rawMessage

    fun hasError(): Boolean {
        return error != null
    }

    fun hasErrorCode(): Boolean {
        return error?.hasCode() ?: false
    }

    fun hasValue(): Boolean {
        return value != null
    }

    fun isErrorCode(code: String?): Boolean {
        return code?.let {
            error?.equalsCode(it)
        } ?: false
    }

    fun isSuccess(): Boolean {
        return error == null
    }
}

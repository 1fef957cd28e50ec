package ru.zenbeno.data.interfaces

import ru.zenbeno.data.core.DataError
import ru.zenbeno.data.core.DataResponse

/**
 * T is the parsed value, which is checked together with its raw response.
 */
interface IDataValidator<T> {

    /**
     * Check response results and returns [DataError] object with some additional information for this error, if any.
     * If error not found, return null
     */
    fun findError(response: DataResponse, value: T): DataError<T>?
}

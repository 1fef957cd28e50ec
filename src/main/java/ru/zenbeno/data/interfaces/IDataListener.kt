package ru.zenbeno.data.interfaces

import ru.zenbeno.data.core.DataResult

/**
 * Receives the [DataResult] of a data request.
 */
fun interface IDataListener<T : Any> {

    /**
     * Delivers the outcome of a request, typed by the expected value T.
     */
    fun result(result: DataResult<T>)
}

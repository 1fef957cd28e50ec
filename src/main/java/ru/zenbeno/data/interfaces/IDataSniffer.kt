package ru.zenbeno.data.interfaces

import ru.zenbeno.data.core.DataResult

/**
 * Receives data results for inspection.
 */
interface IDataSniffer {

    /**
     * Takes results of any value type, hence the star projection.
     */
    fun data(result: DataResult<*>): Boolean
}

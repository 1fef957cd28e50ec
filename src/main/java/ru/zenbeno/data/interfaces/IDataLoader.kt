package ru.zenbeno.data.interfaces

import ru.zenbeno.data.core.BaseData
import ru.zenbeno.data.core.DataResponse

/**
 * Loads data by using [BaseData.DataRequest] classes as input data.
 */
interface IDataLoader<T : BaseData.DataRequest<*>> {

    /**
     * Returns the raw DataResponse for the given request.
     */
    fun loadData(request: T): DataResponse
}

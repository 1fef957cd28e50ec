/*
 * Declares a loader that hands the DataResponse for a request to an ITaskResult listener instead
 * of returning it.
 */
package ru.zenbeno.data.interfaces

import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.data.core.BaseData
import ru.zenbeno.data.core.DataResponse

interface IDataLoaderAsync<T : BaseData.DataRequest<*>> : IDataLoader<T> {
    fun loadData(request: T, listener: ITaskResult<DataResponse>)
}

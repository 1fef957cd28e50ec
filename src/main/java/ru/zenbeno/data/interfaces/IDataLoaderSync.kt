/*
 * Declares a loader whose loadData returns the DataResponse for a request directly to the caller.
 */
package ru.zenbeno.data.interfaces

import ru.zenbeno.data.core.BaseData
import ru.zenbeno.data.core.DataResponse

interface IDataLoaderSync<T : BaseData.DataRequest<*>> : IDataLoader<T> {
    override fun loadData(request: T): DataResponse
}

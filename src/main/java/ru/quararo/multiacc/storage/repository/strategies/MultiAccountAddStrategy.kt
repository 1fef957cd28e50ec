/*
 * Plugs the add-number remote service into the generic remote strategy, typed by the add request
 * and the add result entity. The response type and the returned type are the same entity, so no
 * conversion happens.
 */
package ru.quararo.multiacc.storage.repository.strategies

import javax.inject.Inject

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.repository.MultiAccountAddRequest
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteService

class MultiAccountAddStrategy @Inject constructor(
    service: MultiAccountAddRemoteService
) : RemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult, DataEntityMultiaccAddResult, MultiAccountAddRemoteService>(service) {

    /**
     * The received entity is handed back as is, because the second and third type arguments of the
     * base class are identical.
     */
    override fun prepareResult(data: DataEntityMultiaccAddResult): DataEntityMultiaccAddResult {
        return data
    }
}

/*
 * Loads the multi-account summary from the network through the expiring remote base class, which
 * receives the cache-header part of LoadDataStrategySettings. The mapper then turns each network
 * response, wrapped together with its request in a DataBoundary, into the persistence-facing
 * summary interface.
 */
package ru.quararo.multiacc.storage.repository.strategies

import javax.inject.Inject

import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.mappers.DataBoundary
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategyExpired
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiacc
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteService

class MultiAccountSilentStrategy @Inject constructor(
    service: MultiAccountRemoteService,
    private val mapper: MultiAccountMapper,
    headersConfig: LoadDataStrategySettings
) : RemoteDataStrategyExpired<LoadDataRequest, IMultiAccountSummaryPersistenceEntity, DataEntityMultiacc, MultiAccountRemoteService>(
    service,
    headersConfig.cacheHeadersConfig
) {

    /**
     * The whole boundary goes to mapNetworkToDbWithExpirable, not just the entity, so the mapper
     * gets both the network data and the request.
     */
    override fun prepare(source: DataBoundary<DataEntityMultiacc, LoadDataRequest>): IMultiAccountSummaryPersistenceEntity {
        return mapper.mapNetworkToDbWithExpirable(source)
    }
}

/*
 * Loads the single stored multi-account summary with a cache and an observable stream. The base
 * LoadDataObsStrategy gets the DAO, remote service, mapper and settings, and this class supplies
 * the DAO calls for reading, writing, invalidating and observing that one summary. loadCached adds
 * a check that the cached summary belongs to the requested number.
 */
package ru.quararo.multiacc.storage.repository.strategies

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.common.FetchResource
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiacc
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteService

class MultiAccountStrategy @Inject constructor(
    multiaccDao: MultiaccDao,
    remoteService: MultiAccountRemoteService,
    multiAccountMapper: MultiAccountMapper,
    config: LoadDataStrategySettings
) : LoadDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity, DataEntityMultiacc, MultiaccSummaryPersistenceEntity, MultiAccountRemoteService, MultiaccDao, MultiAccountMapper>(
    multiaccDao, remoteService, multiAccountMapper, config
) {
    /**
     * The stored entity already is the type handed out, so it is returned without conversion.
     */
    override fun dbToDomain(entity: MultiaccSummaryPersistenceEntity): MultiaccSummaryPersistenceEntity {
        return entity
    }

    /**
     * The request is ignored because the DAO keeps only one summary, and the result is null when
     * nothing is stored.
     */
    override fun fetchCache(request: LoadDataRequest, dao: MultiaccDao): IMultiAccountSummaryPersistenceEntity? {
        return dao.loadMultiAccountSummary()
    }

    /**
     * The cache time is reset for the whole summary, whatever the request.
     */
    override fun invalidateCacheTime(request: LoadDataRequest, dao: MultiaccDao) {
        dao.resetCacheTime()
    }

    /**
     * The base cached result is kept unless its summary's number differs from the requested
     * msisdn. For example, a request for 123 with a cached summary for 456 yields a new
     * FetchResource with the same data but flags false and true. A matching number or an absent
     * summary returns the base result untouched.
     */
    override fun loadCached(request: LoadDataRequest): FetchResource<IMultiAccountSummaryPersistenceEntity> {
        val result = super.loadCached(request)
        // The safe call leaves data null when the resource has no data, so the number check below
        // is skipped.
        val data = result.data?.current()
        // Cached summary belongs to another number
        if (data != null && request.msisdn.toString() != data.number()) {
            return FetchResource(result.data, false, true)
        }
        return result
    }

    /**
     * Writing goes through update, the same DAO call the local update strategy uses.
     */
    override fun storeToCache(request: LoadDataRequest, entity: MultiaccSummaryPersistenceEntity, dao: MultiaccDao) {
        dao.update(entity)
    }

    /**
     * Consecutive equal summaries from the DAO stream are dropped by equality, so subscribers see
     * only changes. The cast widens the stream to the interface type the base class expects.
     */
    override fun subscribe(request: LoadDataRequest, dao: MultiaccDao): Flowable<IMultiAccountSummaryPersistenceEntity> {
        return dao.loadMultiAccountSummaryObs()
            .distinctUntilChanged { t1, t2 -> t1 == t2 }
            .cast(IMultiAccountSummaryPersistenceEntity::class.java)
    }
}

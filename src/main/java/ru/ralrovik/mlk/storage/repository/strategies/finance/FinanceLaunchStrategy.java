/*
 * Fits finance-launch storage into the generic LoadDataStrategy: fetchCache reads,
 * invalidateCacheTime resets the cache time and storeToCache writes, each through FinanceLaunchDao
 * and keyed by the request's msisdn. The stored entity doubles as the domain type, so dbToDomain
 * passes it through. Freshness is left to the base class, since loadCached is not overridden here.
 */
package ru.ralrovik.mlk.storage.repository.strategies.finance;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityFinanceLaunch;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.IFinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.finance.FinanceLaunchMapper;
import ru.ralrovik.mlk.storage.repository.remote.finance.FinanceLaunchRemoteService;

public class FinanceLaunchStrategy
        extends LoadDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity, DataEntityFinanceLaunch, FinanceLaunchPersistenceEntity,
        FinanceLaunchRemoteService, FinanceLaunchDao, FinanceLaunchMapper> {

    @Inject
    public FinanceLaunchStrategy(FinanceLaunchDao dao,
                                 FinanceLaunchRemoteService remoteService, FinanceLaunchMapper mapper,
                                 LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IFinanceLaunchPersistenceEntity dbToDomain(FinanceLaunchPersistenceEntity dbEntity) {
        // No conversion: the persistence entity implements IFinanceLaunchPersistenceEntity, so the
        // same reference is returned.
        return dbEntity;
    }

    @Override
    protected IFinanceLaunchPersistenceEntity fetchCache(LoadDataRequest request, FinanceLaunchDao dao) {
        // The msisdn is the only part of the request used for the lookup.
        return dao.loadFinanceLaunch(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, FinanceLaunchDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, FinanceLaunchPersistenceEntity dbData, FinanceLaunchDao dao) {
        // The msisdn is passed next to the entity, matching the key that fetchCache and
        // invalidateCacheTime use, so a later read for the same msisdn finds what was written.
        dao.updateFinanceLaunch(dbData, request.getMsisdn());
    }
}

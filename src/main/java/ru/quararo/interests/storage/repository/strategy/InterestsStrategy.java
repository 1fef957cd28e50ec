/*
 * Loads interests through the shared load-data strategy, supplying the interests-specific hooks.
 * Cache reads and cache-time resets go to the DAO keyed by the request's msisdn, and cache writes
 * pass the entity to the DAO. The remote service, mapper and strategy settings are handed
 * unchanged to the base class.
 */
package ru.quararo.interests.storage.repository.strategy;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.interests.storage.entities.DataEntityInterests;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity;
import ru.quararo.interests.storage.repository.mappers.InterestsMapper;
import ru.quararo.interests.storage.repository.remote.InterestsRemoteService;

public class InterestsStrategy extends LoadDataStrategy<
        LoadDataRequest,
        IInterestsPersistenceEntity,
        DataEntityInterests,
        InterestsPersistenceEntity,
        InterestsRemoteService,
        InterestsDao,
        InterestsMapper> {

    @Inject
    public InterestsStrategy(InterestsDao dao, InterestsRemoteService remoteService, InterestsMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IInterestsPersistenceEntity fetchCache(LoadDataRequest request, InterestsDao dao) {
        // Reads the cached entity for the request's msisdn. What comes back when nothing is cached
        // depends on the DAO.
        return dao.loadInterests(request.getMsisdn());
    }

    @Override
    protected IInterestsPersistenceEntity dbToDomain(InterestsPersistenceEntity entity) {
        // The persistence entity is already assignable to the returned interface type, so the same
        // object is returned with no conversion.
        return entity;
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, InterestsDao dao) {
        // Only the msisdn from the request reaches the DAO here, and only its cache time is reset.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, InterestsPersistenceEntity entity, InterestsDao dao) {
        // The request is ignored. The DAO receives only the entity, so any key the stored row
        // needs must come from the entity itself.
        dao.updateInterests(entity);
    }
}

/*
 * Adapts the generic cached-load strategy to loyalty interests. It supplies a DAO, remote service,
 * mapper and settings to LoadDataStrategy, and it implements the cache hooks. Reads and cache-time
 * resets are keyed by msisdn. The write passes only the entity, and the stored entity itself is
 * returned as the domain value.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterests;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.InterestsMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.interests.InterestsRemoteService;

/**
 * Generic order, as in the base class: request, domain result, network payload, stored entity,
 * remote service, DAO and mapper.
 */
public class InterestsStrategy extends LoadDataStrategy<LoadDataRequest, IInterestsPersistenceEntity,
        DataEntityLoyaltyInterests, InterestsPersistenceEntity,
        InterestsRemoteService, InterestsDao, InterestsMapper> {

    @Inject
    public InterestsStrategy(InterestsDao dao,
                             InterestsRemoteService remoteService,
                             InterestsMapper mapper,
                             LoadDataStrategySettings settings) {
        // The base class stores all four collaborators; this subclass keeps no state.
        super(dao, remoteService, mapper, settings);
    }

    @Override
    protected IInterestsPersistenceEntity fetchCache(LoadDataRequest request, InterestsDao db) {
        // Reads the cached interests for the request's subscriber number.
        return db.loadInterests(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, InterestsPersistenceEntity persistenceEntity,
                                InterestsDao db) {
        // The request, and so its msisdn, is not passed to the DAO. Any keying must come from data
        // already in the persistence entity.
        db.updateInterests(persistenceEntity);
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, InterestsDao db) {
        // Clears only the cache time for this msisdn, leaving the stored interests in place.
        db.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IInterestsPersistenceEntity dbToDomain(InterestsPersistenceEntity persistenceEntity) {
        // Returns the stored entity as its domain interface without copying.
        return persistenceEntity;
    }
}

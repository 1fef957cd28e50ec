/*
 * Serves the main roaming data for a subscriber by supplying the database-facing overrides of
 * LoadDataStrategy. Unlike the detailed strategies, it takes the plain LoadDataRequest, so reads,
 * writes and cache-time resets all depend only on the subscriber number. The stored entity is
 * returned unchanged as the domain value.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.main.RoamingRemoteService;

public class RoamingStrategy extends LoadDataStrategy<LoadDataRequest, IRoamingPersistenceEntity, DataEntityRoaming, RoamingPersistenceEntity, RoamingRemoteService, RoamingDao, RoamingMapper> {

    @Inject
    public RoamingStrategy(RoamingDao dao, RoamingRemoteService service, RoamingMapper mapper, LoadDataStrategySettings config) {
        super(dao, service, mapper, config);
    }

    @Override
    protected IRoamingPersistenceEntity fetchCache(LoadDataRequest request, RoamingDao dao) {
        // msisdn is the only key used for the lookup, so there is one cached roaming record per
        // number as far as this strategy is concerned.
        return dao.loadRoaming(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, RoamingPersistenceEntity entity, RoamingDao dao) {
        // The request is unused; the DAO updates from the entity alone.
        dao.updateRoaming(entity);
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, RoamingDao dao) {
        // Keyed by msisdn, the same value fetchCache uses, so the reset applies to the same
        // subscriber whose record is read.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IRoamingPersistenceEntity dbToDomain(RoamingPersistenceEntity value) {
        // Returned as the interface type with no conversion, because RoamingPersistenceEntity
        // implements IRoamingPersistenceEntity.
        return value;
    }
}

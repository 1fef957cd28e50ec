/*
 * Serves detailed data for one roaming country by supplying the database-facing overrides of
 * LoadDataStrategy. The DAO, remote service, mapper and settings are all handed to the base class.
 * Reads are keyed by subscriber number and country id, and writes pass the whole entity.
 * Cache-time resets are keyed by subscriber number alone. The stored entity is returned as the
 * domain value unchanged.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingCountryDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed.RoamingCountryDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRequest;

public class RoamingCountryDetailedStrategy extends LoadDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity, DataEntityRoamingCountryDetailed, RoamingCountryDetailedPersistenceEntity, RoamingCountryDetailedRemoteService, RoamingCountryDetailedDao, RoamingCountryDetailedMapper> {

    @Inject
    public RoamingCountryDetailedStrategy(RoamingCountryDetailedDao dao, RoamingCountryDetailedRemoteService service, RoamingCountryDetailedMapper mapper,
                                          LoadDataStrategySettings config) {
        super(dao, service, mapper, config);
    }

    @Override
    protected IRoamingCountryDetailedPersistenceEntity fetchCache(RoamingCountryDetailedRequest request, RoamingCountryDetailedDao dao) {
        // The lookup uses both msisdn and country id, so two requests for the same number but
        // different countries ask the DAO for different entries. What comes back on a miss is
        // decided by the DAO.
        return dao.loadCountry(request.getMsisdn(), request.getCountryId());
    }

    @Override
    protected void storeToCache(RoamingCountryDetailedRequest request, RoamingCountryDetailedPersistenceEntity entity, RoamingCountryDetailedDao dao) {
        // The request is not consulted here: the entity alone is given to the DAO, so it must
        // already carry whatever identifies the row being updated.
        dao.updateCountry(entity);
    }

    @Override
    protected void invalidateCacheTime(RoamingCountryDetailedRequest request, RoamingCountryDetailedDao dao) {
        // Only msisdn is passed, so the request's country id plays no part in choosing which cache
        // time the DAO resets.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IRoamingCountryDetailedPersistenceEntity dbToDomain(RoamingCountryDetailedPersistenceEntity value) {
        // The persistence object is returned as the interface type with no mapping or copy. This
        // compiles only because RoamingCountryDetailedPersistenceEntity implements
        // IRoamingCountryDetailedPersistenceEntity, so callers get the very object loaded from
        // storage.
        return value;
    }
}

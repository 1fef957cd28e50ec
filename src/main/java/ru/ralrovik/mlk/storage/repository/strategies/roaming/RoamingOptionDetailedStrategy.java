/*
 * Serves detailed data for one roaming option within one country by supplying the database-facing
 * overrides of LoadDataStrategy. The DAO, remote service, mapper and settings are handed to the
 * base class. Reads are keyed by subscriber number, option id and country id. Writes pass the
 * entity together with the request's country id. Cache-time resets use the subscriber number
 * alone, and the stored entity is returned unchanged as the domain value.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingOptionDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed.RoamingOptionDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRequest;

public class RoamingOptionDetailedStrategy extends LoadDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity, DataEntityRoamingOptionDetailed, RoamingOptionDetailedPersistenceEntity, RoamingOptionDetailedRemoteService, RoamingOptionDetailedDao, RoamingOptionDetailedMapper> {

    @Inject
    public RoamingOptionDetailedStrategy(RoamingOptionDetailedDao dao, RoamingOptionDetailedRemoteService service, RoamingOptionDetailedMapper mapper,
                                         LoadDataStrategySettings config) {
        super(dao, service, mapper, config);
    }

    @Override
    protected IRoamingOptionDetailedPersistenceEntity fetchCache(RoamingOptionDetailedRequest request, RoamingOptionDetailedDao dao) {
        // Three keys are passed, in the order msisdn, option id, country id, so the same option
        // requested for two different countries asks the DAO for two different entries.
        return dao.loadOptionDetailed(request.getMsisdn(), request.getOptionId(), request.getCountryId());
    }

    @Override
    protected void storeToCache(RoamingOptionDetailedRequest request, RoamingOptionDetailedPersistenceEntity entity, RoamingOptionDetailedDao dao) {
        // The country id is passed next to the entity rather than read from it. Because it is the
        // same request value that fetchCache uses, a write and a later read made with equal
        // requests refer to the same country.
        dao.updateOptionDetailed(entity, request.getCountryId());
    }

    @Override
    protected void invalidateCacheTime(RoamingOptionDetailedRequest request, RoamingOptionDetailedDao dao) {
        // Only msisdn is given, so neither the option id nor the country id of the request affects
        // which cache time the DAO resets.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IRoamingOptionDetailedPersistenceEntity dbToDomain(RoamingOptionDetailedPersistenceEntity value) {
        // The stored object is returned as the interface type without mapping, which relies on
        // RoamingOptionDetailedPersistenceEntity implementing
        // IRoamingOptionDetailedPersistenceEntity.
        return value;
    }
}

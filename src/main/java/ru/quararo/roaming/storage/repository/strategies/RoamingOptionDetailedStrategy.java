/*
 * Cache-backed loader for detailed data about one roaming option within a country, keyed by
 * subscriber number, option id and country id. LoadDataStrategy is given the DAO, remote service,
 * mapper and settings. This subclass fills in the storage steps: reading the cached entity,
 * resetting the cache time, storing a fresh entity, and returning the stored entity as its
 * interface type.
 */
package ru.quararo.roaming.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.mappers.RoamingOptionDetailedMapper;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRequest;
import ru.quararo.roaming.storage.repository.remote.RoamingOptionDetailedRemoteService;

public class RoamingOptionDetailedStrategy extends LoadDataStrategy<
		RoamingOptionDetailedRequest,
		IRoamingOptionDetailedPersistenceEntity,
		DataEntityRoamingOptionDetailed,
		RoamingOptionDetailedPersistenceEntity,
		RoamingOptionDetailedRemoteService,
		RoamingOptionDetailedDao,
		RoamingOptionDetailedMapper> {

	@Inject
    public RoamingOptionDetailedStrategy(RoamingOptionDetailedDao dao,
										 RoamingOptionDetailedRemoteService remoteService,
										 RoamingOptionDetailedMapper mapper,
										 LoadDataStrategySettings config) {
		super(dao, remoteService, mapper, config);
	}

	@Override
	protected IRoamingOptionDetailedPersistenceEntity dbToDomain(RoamingOptionDetailedPersistenceEntity dbEntity) {
		// RoamingOptionDetailedPersistenceEntity is returned as its interface, with no conversion
		// or copy.
		return dbEntity;
	}

	@Override
	protected IRoamingOptionDetailedPersistenceEntity fetchCache(RoamingOptionDetailedRequest request, RoamingOptionDetailedDao dao) {
		// All three keys narrow the lookup, so the same option cached for a different country or
		// subscriber is not returned.
		return dao.loadOptionDetailed(request.getMsisdn(), request.getOptionId(), request.getCountryId());
	}

	@Override
	protected void invalidateCacheTime(RoamingOptionDetailedRequest request, RoamingOptionDetailedDao dao) {
		// Only msisdn is passed, so the reset is not narrowed to the requested option or country.
		dao.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected void storeToCache(RoamingOptionDetailedRequest request, RoamingOptionDetailedPersistenceEntity dbResult, RoamingOptionDetailedDao dao) {
		// countryId is passed separately from the entity, so the DAO receives the country from the
		// request rather than from dbResult.
		dao.updateOptionDetailed(dbResult, request.getCountryId());
	}
}

/*
 * Cache-backed loader for detailed data about one roaming country, keyed by subscriber number and
 * country id. LoadDataStrategy receives the DAO, remote service, mapper and settings. This
 * subclass supplies the storage steps: reading a cached row, resetting its cache time, writing a
 * fresh row, and returning a stored entity as the result type.
 */
package ru.quararo.roaming.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRequest;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.mappers.RoamingCountryDetailedMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryDetailedRemoteService;

public class RoamingCountryDetailedStrategy extends LoadDataStrategy<
		RoamingCountryDetailedRequest,
		IRoamingCountryDetailedPersistenceEntity,
		DataEntityRoamingCountryDetailed,
		RoamingCountryDetailedPersistenceEntity,
		RoamingCountryDetailedRemoteService,
		RoamingCountryDetailedDao,
		RoamingCountryDetailedMapper> {

	@Inject
    public RoamingCountryDetailedStrategy(RoamingCountryDetailedDao dao,
										  RoamingCountryDetailedRemoteService remoteService,
										  RoamingCountryDetailedMapper mapper,
										  LoadDataStrategySettings config) {
		super(dao, remoteService, mapper, config);
	}

	@Override
	protected IRoamingCountryDetailedPersistenceEntity dbToDomain(RoamingCountryDetailedPersistenceEntity dbEntity) {
		// The persistence entity already implements the returned interface, so it is handed back
		// as is, with no copy.
		return dbEntity;
	}

	@Override
	protected IRoamingCountryDetailedPersistenceEntity fetchCache(RoamingCountryDetailedRequest request, RoamingCountryDetailedDao dao) {
		// The lookup uses both msisdn and countryId, so each country is cached separately for each
		// subscriber.
		return dao.loadCountry(request.getMsisdn(), request.getCountryId());
	}

	@Override
	protected void invalidateCacheTime(RoamingCountryDetailedRequest request, RoamingCountryDetailedDao dao) {
		// Only msisdn is passed, so the reset is not limited to the requested country.
		dao.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected void storeToCache(RoamingCountryDetailedRequest request, RoamingCountryDetailedPersistenceEntity dbResult, RoamingCountryDetailedDao dao) {
		// The request is ignored here, and updateCountry receives only the entity.
		dao.updateCountry(dbResult);
	}
}

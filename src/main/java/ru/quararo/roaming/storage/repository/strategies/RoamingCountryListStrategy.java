/*
 * Cache-backed loader for the short list of roaming countries for one subscriber, using a plain
 * LoadDataRequest keyed by msisdn. The LoadDataStrategy base holds the DAO, remote service, mapper
 * and settings. This subclass supplies list-shaped storage steps: loading the cached list,
 * converting it to the interface list type, resetting its cache time, and replacing it with fresh
 * data.
 */
package ru.quararo.roaming.storage.repository.strategies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryList;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryShortPersistenceEntity;
import ru.quararo.roaming.storage.repository.mappers.RoamingCountryMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryListRemoteService;
import ru.zenbeno.utils.collections.UtilCollections;

public class RoamingCountryListStrategy extends LoadDataStrategy<
		LoadDataRequest,
		List<IRoamingCountryShortPersistenceEntity>,
		DataEntityRoamingCountryList,
		List<RoamingCountryShortPersistenceEntity>,
		RoamingCountryListRemoteService,
		RoamingCountryDao,
		RoamingCountryMapper> {

	@Inject
	public RoamingCountryListStrategy(RoamingCountryDao roamingCountryDao,
									  RoamingCountryListRemoteService remoteService,
									  RoamingCountryMapper mapper,
									  LoadDataStrategySettings config) {
		super(roamingCountryDao, remoteService, mapper, config);
	}

	@Override
	protected List<IRoamingCountryShortPersistenceEntity> dbToDomain(List<RoamingCountryShortPersistenceEntity> dbEntity) {
		// Copying into a new ArrayList widens the element type to the interface. Returning the
		// List<RoamingCountryShortPersistenceEntity> directly would not compile.
		return new ArrayList<>(dbEntity);
	}

	@Override
	protected List<IRoamingCountryShortPersistenceEntity> fetchCache(LoadDataRequest request, RoamingCountryDao dao) {
		List<RoamingCountryShortPersistenceEntity> roamingCountries = dao.load(request.getMsisdn());

		// When UtilCollections.isEmpty reports the loaded list empty, the shared immutable
		// Collections.emptyList() is returned instead of a copy. Otherwise the entries are copied
		// into a new mutable ArrayList.
		return !UtilCollections.isEmpty(roamingCountries)
				? new ArrayList<>(roamingCountries)
				: Collections.emptyList();
	}

	@Override
	protected void invalidateCacheTime(LoadDataRequest request, RoamingCountryDao dao) {
		// Only msisdn is passed, so the reset applies to the subscriber's list as a whole.
		dao.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected void storeToCache(LoadDataRequest request, List<RoamingCountryShortPersistenceEntity> dbResult, RoamingCountryDao dao) {
		// Unlike the single-entity strategies, this DAO update receives the msisdn along with the
		// list.
		dao.update(dbResult, request.getMsisdn());
	}
}

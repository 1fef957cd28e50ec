/*
 * Cache-backed loader for the main roaming record of one subscriber, keyed only by msisdn through
 * a plain LoadDataRequest. The LoadDataStrategy base takes the DAO, remote service, mapper and
 * settings. This subclass supplies reading, storing and cache-time reset for a single
 * RoamingPersistenceEntity, which is returned directly as its interface.
 */
package ru.quararo.roaming.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.mappers.RoamingMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingRemoteService;

public class RoamingStrategy extends LoadDataStrategy<
		LoadDataRequest,
		IRoamingPersistenceEntity,
		DataEntityRoaming,
		RoamingPersistenceEntity,
		RoamingRemoteService,
		RoamingDao,
		RoamingMapper> {

	@Inject
	public RoamingStrategy(RoamingDao roamingDao,
						   RoamingRemoteService remoteService,
						   RoamingMapper roamingMapper,
						   LoadDataStrategySettings config) {
		super(roamingDao, remoteService, roamingMapper, config);
	}

	@Override
	protected IRoamingPersistenceEntity dbToDomain(RoamingPersistenceEntity dbEntity) {
		// No mapping is needed, because the stored entity already implements
		// IRoamingPersistenceEntity.
		return dbEntity;
	}

	@Override
	protected IRoamingPersistenceEntity fetchCache(LoadDataRequest request, RoamingDao dao) {
		// The request carries no key besides msisdn, so the lookup returns one record per
		// subscriber.
		return dao.loadRoaming(request.getMsisdn());
	}

	@Override
	protected void invalidateCacheTime(LoadDataRequest request, RoamingDao dao) {
		dao.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected void storeToCache(LoadDataRequest request, RoamingPersistenceEntity dbResult, RoamingDao dao) {
		// The request is not used, and updateRoaming gets only the entity.
		dao.updateRoaming(dbResult);
	}
}

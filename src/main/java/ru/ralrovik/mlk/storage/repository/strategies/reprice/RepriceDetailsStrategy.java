/*
 * Adapts the plain, non-observable load strategy to reprice details, so unlike the other
 * strategies it has no live DAO stream to override. Reads and cache-time resets are keyed by the
 * msisdn of a generic LoadDataRequest, and stores pass only the entity. The DB entity is returned
 * as the result without mapping.
 */
package ru.ralrovik.mlk.storage.repository.strategies.reprice;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.RepriceDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.reprice.RepriceDetailsMapper;
import ru.ralrovik.mlk.storage.repository.remote.reprice.RepriceDetailsRemoteService;

/**
 * Takes the base LoadDataRequest rather than a dedicated request type, so only its msisdn is
 * available for keying.
 */
public class RepriceDetailsStrategy extends LoadDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity,
		DataEntityRepriceDetails, RepriceDetailsPersistenceEntity,
		RepriceDetailsRemoteService, RepriceDetailsDao, RepriceDetailsMapper> {

	@Inject
	public RepriceDetailsStrategy(RepriceDetailsDao dao, RepriceDetailsRemoteService remoteService,
									RepriceDetailsMapper mapper, LoadDataStrategySettings defaultConfig) {
		super(dao, remoteService, mapper, defaultConfig);
	}

	@Override
	protected IRepriceDetailsPersistenceEntity fetchCache(LoadDataRequest request, RepriceDetailsDao dao) {
		// Returns whatever the DAO yields for this msisdn; this override adds no handling of a
		// missing row.
		return dao.load(request.getMsisdn());
	}

	@Override
	protected void storeToCache(LoadDataRequest request, RepriceDetailsPersistenceEntity entity, RepriceDetailsDao dao) {
		// The request is ignored, so the saved row's key has to come from the entity.
		dao.update(entity);
	}

	@Override
	protected void invalidateCacheTime(LoadDataRequest request, RepriceDetailsDao dao) {
		// Resets the cache time for the msisdn that fetchCache reads by, so both calls address the
		// same cached data.
		dao.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected IRepriceDetailsPersistenceEntity dbToDomain(RepriceDetailsPersistenceEntity entity) {
		// Passes the entity through as its interface type, which compiles only because the
		// concrete class implements it.
		return entity;
	}

}

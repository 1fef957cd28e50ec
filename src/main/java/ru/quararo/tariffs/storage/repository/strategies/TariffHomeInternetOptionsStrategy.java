/*
 * Adapts LoadDataStrategy to home-internet options. The DAO, remote service, mapper and settings
 * are passed to the base class, and the overrides define cache access by msisdn. The remote
 * service fetches DataEntityTariffHomeInternetOptions, and the DAO loads, updates and resets
 * TariffHomeInternetOptionsPersistenceEntity rows.
 */
package ru.quararo.tariffs.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetOptions;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.mappers.TariffHomeInternetOptionsMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRemoteService;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;

public class TariffHomeInternetOptionsStrategy extends LoadDataStrategy<
		TariffHomeInternetOptionsRequest,
		ITariffHomeInternetOptionsPersistenceEntity,
		DataEntityTariffHomeInternetOptions,
		TariffHomeInternetOptionsPersistenceEntity,
		TariffHomeInternetOptionsRemoteService,
		TariffHomeInternetOptionsDao,
		TariffHomeInternetOptionsMapper> {

	@Inject
	public TariffHomeInternetOptionsStrategy(TariffHomeInternetOptionsDao tariffHomeInternetOptionsDao,
											 TariffHomeInternetOptionsRemoteService remoteService,
											 TariffHomeInternetOptionsMapper mapper,
											 LoadDataStrategySettings config) {
		super(tariffHomeInternetOptionsDao, remoteService, mapper, config);
	}

	@Override
	protected ITariffHomeInternetOptionsPersistenceEntity dbToDomain(TariffHomeInternetOptionsPersistenceEntity entity) {
		// Returns the persistence entity unchanged as its domain interface, so callers receive the
		// DAO's own object.
		return entity;
	}

	@Override
	protected ITariffHomeInternetOptionsPersistenceEntity fetchCache(TariffHomeInternetOptionsRequest data, TariffHomeInternetOptionsDao dao) {
		// The lookup key is the msisdn alone. The request's partnerId and tariffId take no part in
		// choosing the cached row, so one msisdn maps to one cached set of options.
		return dao.loadOptions(data.getMsisdn());
	}

	@Override
	protected void invalidateCacheTime(TariffHomeInternetOptionsRequest data, TariffHomeInternetOptionsDao dao) {
		// Clears only the cache timestamp for this msisdn through the DAO; the stored options stay
		// in place.
		dao.resetCacheTime(data.getMsisdn());
	}

	@Override
	protected void storeToCache(TariffHomeInternetOptionsRequest request, TariffHomeInternetOptionsPersistenceEntity entity, TariffHomeInternetOptionsDao dao) {
		// The request is not passed to the DAO, so the row written depends only on the entity's
		// own content.
		dao.update(entity);
	}
}

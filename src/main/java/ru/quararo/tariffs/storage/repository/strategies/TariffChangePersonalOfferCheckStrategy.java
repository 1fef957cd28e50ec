package ru.quararo.tariffs.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRequest;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.mappers.TariffChangePersonalOfferCheckMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffChangePersonalOfferCheckRemoteService;

/**
 * Implementation of LoadDataStrategy for checking personal tariff offer
 *
 * Uses TariffChangePersonalOfferCheckRemoteService for remote data loading,
 * TariffChangePersonalOfferCheckDao for local caching, and
 * TariffChangePersonalOfferCheckMapper for entity mapping.
 */
public class TariffChangePersonalOfferCheckStrategy extends LoadDataStrategy<
        TariffChangePersonalOfferCheckRequest,
        ITariffChangePersonalOfferCheckPersistenceEntity,
        DataEntityTariffChange,
        TariffChangePersonalOfferCheckPersistenceEntity,
        TariffChangePersonalOfferCheckRemoteService,
        TariffChangePersonalOfferCheckDao,
        TariffChangePersonalOfferCheckMapper> {

	/**
	 * Wires the DAO, remote service, mapper and settings into LoadDataStrategy. The base class
	 * drives cache and remote loading through the overrides below.
	 */
	@Inject
	public TariffChangePersonalOfferCheckStrategy(TariffChangePersonalOfferCheckDao tariffChangePersonalOfferCheckDao,
												  TariffChangePersonalOfferCheckRemoteService remoteService,
												  TariffChangePersonalOfferCheckMapper tariffChangePersonalOfferCheckMapper,
												  LoadDataStrategySettings config) {
		super(tariffChangePersonalOfferCheckDao, remoteService, tariffChangePersonalOfferCheckMapper, config);
	}

	/**
	 * Convert database entity to domain entity
	 *
	 * @param persistenceEntity the database entity to convert
	 * @return the domain entity
	 */
	@Override
	protected ITariffChangePersonalOfferCheckPersistenceEntity dbToDomain(TariffChangePersonalOfferCheckPersistenceEntity persistenceEntity) {
		// The persistence entity already implements the domain interface, so it is returned as is
		// without conversion.
		return persistenceEntity;
	}

	/**
	 * Fetch data from local cache
	 *
	 * @param data the request data
	 * @param dao the DAO to use
	 * @return the cached entity
	 */
	@Override
	protected ITariffChangePersonalOfferCheckPersistenceEntity fetchCache(TariffChangePersonalOfferCheckRequest data, TariffChangePersonalOfferCheckDao dao) {
		// The cache row is selected by msisdn alone. The request's tariffId and body play no part
		// in the lookup, so a stored result is found whatever tariff is being checked.
		return dao.loadTariffChangePersonalOfferCheck(data.getMsisdn());
	}

	/**
	 * Reset the cache time for the data in the database
	 *
	 * @param data the request data
	 * @param dao the DAO to use
	 */
	@Override
	protected void invalidateCacheTime(TariffChangePersonalOfferCheckRequest data, TariffChangePersonalOfferCheckDao dao) {
		// Cache time is reset by msisdn, the same key fetchCache reads by.
		dao.resetCacheTime(data.getMsisdn());
	}

	/**
	 * Store data in the local cache
	 *
	 * @param request the request data
	 * @param persistenceEntity the entity to store
	 * @param dao the DAO to use
	 */
	@Override
	protected void storeToCache(TariffChangePersonalOfferCheckRequest request, TariffChangePersonalOfferCheckPersistenceEntity persistenceEntity, TariffChangePersonalOfferCheckDao dao) {
		// The request is not consulted when storing. The key held in the entity decides which
		// later fetchCache call finds it.
		dao.updateTariffChangePersonalOfferCheck(persistenceEntity);
	}
}

/*
 * Loads a subscriber's widget tariff through LoadDataStrategy, which combines a DAO cache, a
 * remote service and a mapper under the given settings. The overrides here supply only the cache
 * side. They read by msisdn, write the mapped entity, return the stored entity as the domain
 * value, and drop the cached row when its cache time is invalidated. When and in what order they
 * run is decided by LoadDataStrategy.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_tariff;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteService;

public class WidgetTariffStrategy extends LoadDataStrategy<
		LoadDataRequest,
		IWidgetTariffPersistenceEntity,
		DataEntityTariffDetail,
		WidgetTariffPersistenceEntity,
		WidgetTariffRemoteService,
		WidgetTariffDao,
		WidgetTariffMapper> {

	@Inject
	public WidgetTariffStrategy(WidgetTariffDao dao,
								WidgetTariffRemoteService service,
								WidgetTariffMapper mapper,
								LoadDataStrategySettings settings) {
		super(dao, service, mapper, settings);
	}

	@Override
	protected IWidgetTariffPersistenceEntity fetchCache(LoadDataRequest request, WidgetTariffDao dao) {
		return dao.loadWidgetTariff(request.getMsisdn());
	}

	@Override
	protected void storeToCache(LoadDataRequest request, WidgetTariffPersistenceEntity entity, WidgetTariffDao dao) {
		dao.updateWidgetTariff(entity);
	}

	@Override
	protected IWidgetTariffPersistenceEntity dbToDomain(WidgetTariffPersistenceEntity persistenceEntity) {
		// The persistence entity already implements IWidgetTariffPersistenceEntity, so it is
		// returned as is with no conversion.
		return persistenceEntity;
	}

	@Override
	protected void invalidateCacheTime(LoadDataRequest request, WidgetTariffDao dao) {
		// Invalidation deletes the msisdn's row with the same DAO call that
		// WidgetTariffDeleteStrategy uses, instead of changing any stored time value.
		dao.deleteWidgetTariff(request.getMsisdn());
	}

}

/*
 * Cached load strategy for tariff widget details. The DAO, remote service, mapper and load
 * settings are given to the shared LoadDataStrategy base, and this class supplies the cache hooks.
 * Cache reads, cache-time resets and writes all go through the DAO, and the request's msisdn is
 * the key for reads and resets. The stored persistence entity already implements the domain
 * interface, so nothing is converted when data leaves the cache.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetails;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.tariffWidgetDetails.TariffWidgetDetailsMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails.TariffWidgetDetailsRemoteService;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.WidgetTariffDetailsRequest;

public class TariffWidgetDetailsStrategy extends LoadDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity, DataEntityTariffWidgetDetails, TariffWidgetDetailsPersistenceEntity, TariffWidgetDetailsRemoteService, TariffWidgetDetailsDao, TariffWidgetDetailsMapper> {

    /**
     * All four dependencies pass unchanged to the base constructor. The settings object arrives as
     * config and is not used anywhere in this class.
     */
    @Inject
    public TariffWidgetDetailsStrategy(
            TariffWidgetDetailsDao tariffWidgetDetailsDao,
            TariffWidgetDetailsRemoteService remoteService,
            TariffWidgetDetailsMapper mapper,
            LoadDataStrategySettings config) {
        super(tariffWidgetDetailsDao, remoteService, mapper, config);
    }

    @Override
    protected ITariffWidgetDetailsPersistenceEntity dbToDomain(TariffWidgetDetailsPersistenceEntity persistentEntity) {
        // Returns the very same object, only widened to its interface type, so a null input comes
        // back as null.
        return persistentEntity;
    }

    @Override
    protected ITariffWidgetDetailsPersistenceEntity fetchCache(WidgetTariffDetailsRequest request, TariffWidgetDetailsDao tariffWidgetDetailsDao) {
        // The cache lookup is keyed by the request's msisdn alone. Whatever the DAO returns is
        // passed back without change.
        return tariffWidgetDetailsDao.loadTariffWidgetDetails(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(WidgetTariffDetailsRequest request, TariffWidgetDetailsDao tariffWidgetDetailsDao) {
        // Only the stored cache time for this msisdn is reset. This method does not remove or
        // rewrite the cached entity itself.
        tariffWidgetDetailsDao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(WidgetTariffDetailsRequest request, TariffWidgetDetailsPersistenceEntity persistenceEntity, TariffWidgetDetailsDao dao) {
        // The request is not consulted here. The DAO update receives the entity alone, so the
        // row's key comes from the entity rather than from the request msisdn.
        dao.updateTariffWidgetDetails(persistenceEntity);
    }
}

/*
 * Adapts the generic LoadDataStrategy to the detailed current tariff. The injected DAO, remote
 * service, mapper and settings are handed to the base class, and the overrides supply the cache
 * operations keyed by the request's msisdn. The remote service fetches a DataEntityTariffDetail,
 * the mapper turns it into a TariffPersistenceEntity, and the DAO stores and loads that entity.
 */
package ru.quararo.tariffs.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteService;

public class TariffDetailedStrategy extends LoadDataStrategy<
        LoadDataRequest,
        ITariffPersistenceEntity,
        DataEntityTariffDetail,
        TariffPersistenceEntity,
        TariffDetailedRemoteService,
        TariffDetailedDao,
        TariffDetailedMapper> {

    @Inject
    public TariffDetailedStrategy(TariffDetailedDao tariffDetailedDao, TariffDetailedRemoteService remoteService, TariffDetailedMapper tariffDetailedMapper, LoadDataStrategySettings config) {
        super(tariffDetailedDao, remoteService, tariffDetailedMapper, config);
    }

    @Override
    protected ITariffPersistenceEntity dbToDomain(TariffPersistenceEntity data) {
        return data;
    }

    @Override
    protected ITariffPersistenceEntity fetchCache(LoadDataRequest data, TariffDetailedDao dao) {
        // The cache lookup uses only the msisdn, so there is one cached detailed tariff per
        // subscriber number.
        return dao.loadTariffDetailed(data.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest data, TariffDetailedDao dao) {
        // Resets the stored cache time for this msisdn through the DAO and leaves the row itself
        // in place.
        dao.resetCacheTime(data.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest data, TariffPersistenceEntity persistenceEntity, TariffDetailedDao dao) {
        // The DAO only ever sees the entity, since the request is not passed on. The row it
        // updates is therefore identified by the entity's own content.
        dao.updateTariffDetailed(persistenceEntity);
    }
}

/*
 * Supplies the detailed-tariff storage steps to the loading strategy it extends, keyed by the
 * request's msisdn. Requests flagged isWithoutOptions bypass the cache for both reading and
 * writing, but still reset the cache time. Dagger builds it through the @Inject constructor, which
 * passes the DAO, remote service, mapper and settings unchanged to the parent.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariffdetailed;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedStrategy extends LoadDataStrategy<TariffDetailedRequest,
        ITariffPersistenceEntity, DataEntityTariffDetail, TariffPersistenceEntity,
        TariffDetailedRemoteService, TariffDetailedDao, TariffDetailedMapper> {

    @Inject
    public TariffDetailedStrategy(TariffDetailedDao dao, TariffDetailedRemoteService remoteService,
                                  TariffDetailedMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected ITariffPersistenceEntity fetchCache(TariffDetailedRequest data, TariffDetailedDao dao) {
        // A without-options request returns null instead of calling the DAO; any other request
        // loads the detailed tariff for its msisdn. For example, isWithoutOptions true gives null
        // even when a row exists.
        return data.isWithoutOptions() ? null : dao.loadTariffDetailed(data.getMsisdn());
    }

    @Override
    protected void storeToCache(TariffDetailedRequest data, TariffPersistenceEntity entity, TariffDetailedDao dao) {
        // Mirrors fetchCache: a result fetched for a without-options request is never written, so
        // it cannot replace the tariff that other requests read.
        if (!data.isWithoutOptions()) dao.updateTariffDetailed(entity);
    }

    @Override
    protected void invalidateCacheTime(TariffDetailedRequest data, TariffDetailedDao dao) {
        // Runs regardless of isWithoutOptions, so even a request that skips the cache resets the
        // cache time for its msisdn.
        dao.resetCacheTime(data.getMsisdn());
    }

    @Override
    protected ITariffPersistenceEntity dbToDomain(TariffPersistenceEntity db) {
        // Returns the same persistence object as its interface type, with no conversion.
        return db;
    }
}

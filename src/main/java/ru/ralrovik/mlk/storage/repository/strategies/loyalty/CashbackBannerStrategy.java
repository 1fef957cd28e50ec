/*
 * Connects cashback-banner storage to LoadDataStrategy. Reads, cache-time resets and writes go
 * through CashbackBannerDao, keyed by the request's msisdn. The stored entity serves as the domain
 * type, so dbToDomain returns it unchanged. The base class, which loadCached here does not
 * override, decides when these steps run and whether the remote service is called.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBannerRemoteService;

public class CashbackBannerStrategy
        extends LoadDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity, DataEntityLoyaltyCashbackBanner, CashbackBannerPersistenceEntity,
        CashbackBannerRemoteService, CashbackBannerDao, CashbackBannerMapper> {

    @Inject
    public CashbackBannerStrategy(CashbackBannerDao cashbackBannerDao,
                                  CashbackBannerRemoteService remoteService, CashbackBannerMapper cashbackBannerMapper,
                                  LoadDataStrategySettings config) {
        super(cashbackBannerDao, remoteService, cashbackBannerMapper, config);
    }

    @Override
    protected ICashbackBannerPersistenceEntity dbToDomain(CashbackBannerPersistenceEntity dbEntity) {
        // Pass-through: CashbackBannerPersistenceEntity implements the domain interface, so no
        // mapping is needed.
        return dbEntity;
    }

    @Override
    protected ICashbackBannerPersistenceEntity fetchCache(LoadDataRequest request, CashbackBannerDao dao) {
        // The banner is looked up by msisdn alone.
        return dao.loadCashbackBanner(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, CashbackBannerDao dao) {
        // Only the cache time for this msisdn is reset through the DAO; the banner entry is left
        // in place.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, CashbackBannerPersistenceEntity dbData,
                                CashbackBannerDao dao) {
        // Writes under the same msisdn that fetchCache reads with, keeping cache reads and writes
        // consistent for one subscriber number.
        dao.updateCashbackBanner(dbData, request.getMsisdn());
    }
}

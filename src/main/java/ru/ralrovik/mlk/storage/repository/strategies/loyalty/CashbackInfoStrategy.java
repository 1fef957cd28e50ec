/*
 * Loads and caches cashback info for one subscriber through the shared cache-or-network loading
 * base class. Each data hook keys the dao by the request's msisdn: one reads the stored record,
 * one saves a fresh one, and one resets its cache time. The stored entity is returned unchanged as
 * the domain result. The dao, remote service, mapper and settings are handed to the base class,
 * which owns the load flow.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackInfoRemoteService;

public class CashbackInfoStrategy
        extends LoadDataStrategy<LoadDataRequest,
        ICashbackInfoPersistenceEntity,
        DataEntityLoyaltyCashbackInfo,
        CashbackInfoPersistenceEntity,
        CashbackInfoRemoteService,
        CashbackInfoDao,
        CashbackInfoMapper> {

    @Inject
    public CashbackInfoStrategy(CashbackInfoDao dao, CashbackInfoRemoteService remoteService, CashbackInfoMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected ICashbackInfoPersistenceEntity dbToDomain(CashbackInfoPersistenceEntity entity) {
        return entity;
    }

    @Override
    protected ICashbackInfoPersistenceEntity fetchCache(LoadDataRequest request, CashbackInfoDao dao) {
        // Only the msisdn selects the cached row. No other field of the request affects which
        // record is read.
        return dao.loadCashbackInfo(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, CashbackInfoDao dao) {
        // The reset is scoped to the request's msisdn, so other subscribers' cache times are left
        // alone.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, CashbackInfoPersistenceEntity entity, CashbackInfoDao dao) {
        // The msisdn is passed to the dao along with the entity. The content-available and
        // super-offer stores pass only the entity.
        dao.updateCashbackInfo(entity, request.getMsisdn());
    }
}

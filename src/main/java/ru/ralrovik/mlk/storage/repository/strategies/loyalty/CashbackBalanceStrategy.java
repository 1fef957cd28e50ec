/*
 * Plugs cashback-balance storage into LoadDataStrategy. CashbackBalanceDao handles the cache read,
 * the cache-time reset and the write, and each call is keyed by the request's msisdn. dbToDomain
 * is a pass-through because the stored entity already implements
 * ICashbackBalancePersistenceEntity. Deciding between cache and network, and when to store, stays
 * in the base class.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackBalanceMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBalanceRemoteService;

public class CashbackBalanceStrategy
        extends LoadDataStrategy<LoadDataRequest, ICashbackBalancePersistenceEntity, DataEntityLoyaltyCashbackBalance, CashbackBalancePersistenceEntity,
        CashbackBalanceRemoteService, CashbackBalanceDao, CashbackBalanceMapper> {

    @Inject
    public CashbackBalanceStrategy(CashbackBalanceDao cashbackBalanceDao,
                                   CashbackBalanceRemoteService remoteService, CashbackBalanceMapper mapper,
                                   LoadDataStrategySettings config) {
        super(cashbackBalanceDao, remoteService, mapper, config);
    }

    @Override
    protected ICashbackBalancePersistenceEntity dbToDomain(CashbackBalancePersistenceEntity dbEntity) {
        // Same object out as in; no field copying takes place between the persistence and domain
        // types.
        return dbEntity;
    }

    @Override
    protected ICashbackBalancePersistenceEntity fetchCache(LoadDataRequest request, CashbackBalanceDao dao) {
        // Lookup uses only the msisdn; other request data does not affect which balance is read.
        return dao.loadCashbackBalance(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, CashbackBalanceDao dao) {
        // Resets the stored cache time for this msisdn through the DAO; the cached balance itself
        // is not touched here.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, CashbackBalancePersistenceEntity dbData,
                                CashbackBalanceDao dao) {
        // The write carries the same msisdn key as the read, so fetchCache for that msisdn can
        // find the stored balance.
        dao.updateCashbackBalance(dbData, request.getMsisdn());
    }
}

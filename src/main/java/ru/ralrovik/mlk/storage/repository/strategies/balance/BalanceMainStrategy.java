/*
 * Caches the main balance for each msisdn and streams its changes through LoadDataObsStrategy's
 * subscribe hook. Every hook calls BalanceMainDao with the request's msisdn as the key:
 * loadBalanceMain reads, resetCacheTime expires, updateBalanceMain writes and loadBalanceMainObs
 * streams. The persistence entity is also the domain value, so nothing is converted.
 */
package ru.ralrovik.mlk.storage.repository.strategies.balance;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteService;

public class BalanceMainStrategy extends LoadDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity,
        DataEntityBalance, BalanceMainPersistenceEntity, BalanceMainRemoteService, BalanceMainDao, BalanceMainMapper> {

    @Inject
    public BalanceMainStrategy(BalanceMainDao balanceMainDao, BalanceMainRemoteService remoteService,
                               BalanceMainMapper mapper, LoadDataStrategySettings config) {
        super(balanceMainDao, remoteService, mapper, config);
    }

    @Override
    protected BalanceMainPersistenceEntity dbToDomain(BalanceMainPersistenceEntity entity) {
        // The input is returned unchanged; the cached and domain types are the same class.
        return entity;
    }

    @Override
    protected BalanceMainPersistenceEntity fetchCache(LoadDataRequest request, BalanceMainDao balanceMainDao) {
        // One cache row per msisdn; the request holds no other key used here.
        return balanceMainDao.loadBalanceMain(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, BalanceMainDao balanceMainDao) {
        // Expiring one msisdn leaves the cache entries of other numbers untouched.
        balanceMainDao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, BalanceMainPersistenceEntity entity, BalanceMainDao balanceMainDao) {
        // The entity comes first and the msisdn second in this DAO call.
        balanceMainDao.updateBalanceMain(entity, request.getMsisdn());
    }

    @Override
    protected Flowable<BalanceMainPersistenceEntity> subscribe(LoadDataRequest request, BalanceMainDao balanceMainDao) {
        // Consecutive equal balances are filtered out, so the values X, X, Y reach subscribers as
        // X, Y. cast errors the stream with ClassCastException if an item is of another type.
        return balanceMainDao.loadBalanceMainObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(BalanceMainPersistenceEntity.class);
    }
}

/*
 * Caches the commercial balance for each msisdn and, besides the plain load and store hooks,
 * exposes a live stream of it through LoadDataObsStrategy's subscribe hook. Reads, writes and
 * cache-time resets all go to BalanceCommercialDao with the request's msisdn as the only key. The
 * same persistence class is used for the stored and domain types, so no conversion is needed.
 */
package ru.ralrovik.mlk.storage.repository.strategies.balance;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteService;

public class BalanceCommercialStrategy extends LoadDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity,
        DataEntityBalance, BalanceCommercialPersistenceEntity, BalanceCommercialRemoteService, BalanceCommercialDao, BalanceCommercialMapper> {

    @Inject
    public BalanceCommercialStrategy(BalanceCommercialDao balanceCommercialDao, BalanceCommercialRemoteService remoteService,
                                     BalanceCommercialMapper mapper, LoadDataStrategySettings config) {
        super(balanceCommercialDao, remoteService, mapper, config);
    }

    @Override
    protected BalanceCommercialPersistenceEntity dbToDomain(BalanceCommercialPersistenceEntity entity) {
        // The stored and domain types are the same class, so the entity is returned unchanged.
        return entity;
    }

    @Override
    protected BalanceCommercialPersistenceEntity fetchCache(LoadDataRequest request, BalanceCommercialDao balanceCommercialDao) {
        // Reads through the DAO's loadBalanceMain method, keyed only by msisdn.
        return balanceCommercialDao.loadBalanceMain(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, BalanceCommercialDao balanceCommercialDao) {
        // Expires the cache time for this msisdn alone; other numbers keep their cached balances.
        balanceCommercialDao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, BalanceCommercialPersistenceEntity entity, BalanceCommercialDao balanceCommercialDao) {
        // The DAO takes the entity first and the msisdn second.
        balanceCommercialDao.updateBalanceCommercial(entity, request.getMsisdn());
    }

    @Override
    protected Flowable<BalanceCommercialPersistenceEntity> subscribe(LoadDataRequest request, BalanceCommercialDao balanceCommercialDao) {
        // distinctUntilChanged drops any value equal to the one before it, so a database
        // notification that leaves the row unchanged sends nothing downstream. For example, the
        // values A, A, B emit A, B. cast then checks each item at runtime and fails the stream
        // with ClassCastException if an item is not a BalanceCommercialPersistenceEntity.
        return balanceCommercialDao.loadCommercialMainObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(BalanceCommercialPersistenceEntity.class);
    }
}

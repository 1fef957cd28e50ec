/*
 * Adapts the generic observable load strategy to remainders expenses, keying each DAO call by six
 * request fields: msisdn, remainder type, date range, call type and charge. Reads, stores and the
 * live stream all pass that same tuple, so a cached row belongs to one exact filter combination.
 * The cache-time reset is the exception: it passes only the msisdn. The persistence entity is
 * returned unchanged as the result.
 */
package ru.ralrovik.mlk.storage.repository.strategies.remainders;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.remainders.RemaindersExpensesMapper;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;
import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteService;

public class RemaindersDataObsStrategy
        extends LoadDataObsStrategy
        <RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity,
                DataEntityRemaindersExpenses, RemaindersExpensesPersistenceEntity,
                RemaindersExpensesRemoteService, RemaindersExpensesDao, RemaindersExpensesMapper> {

    @Inject
    public RemaindersDataObsStrategy(RemaindersExpensesDao dao,
                                     RemaindersExpensesRemoteService remoteService,
                                     RemaindersExpensesMapper mapper,
                                     LoadDataStrategySettings defaultConfig) {
        super(dao, remoteService, mapper, defaultConfig);
    }

    @Override
    protected IRemaindersExpensesPersistenceEntity fetchCache(RemaindersExpensesRequest request, RemaindersExpensesDao dao) {
        // The request's six getters are passed in a fixed order that the other DAO calls below
        // repeat. Changing one call's order or field set without the others would make reads and
        // writes address different rows.
        return dao.loadExpenses(request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(), request.getCallType(), request.getCharge());
    }

    @Override
    protected void storeToCache(RemaindersExpensesRequest request, RemaindersExpensesPersistenceEntity entity, RemaindersExpensesDao dao) {
        // Unlike the promo banner store, the key comes from the request rather than from the
        // entity, so the same entity saved under two requests with different dates is kept
        // separately.
        dao.updateExpenses(entity, request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(), request.getCallType(), request.getCharge());
    }

    @Override
    protected Flowable<IRemaindersExpensesPersistenceEntity> subscribe(RemaindersExpensesRequest request, RemaindersExpensesDao dao) {
        // Subscribes to the same six-field key that fetchCache reads. Repeated equal values are
        // dropped, so the emissions A, A, B become A, B. The cast gives the stream the interface
        // type this method returns.
        return dao.expensesObs(request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(), request.getCallType(), request.getCharge())
                .distinctUntilChanged(Objects::equals)
                .cast(IRemaindersExpensesPersistenceEntity.class);
    }

    @Override
    protected void invalidateCacheTime(RemaindersExpensesRequest request, RemaindersExpensesDao dao) {
        // Only the msisdn is passed here, without the type, dates, call type or charge that key
        // the other calls.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IRemaindersExpensesPersistenceEntity dbToDomain(RemaindersExpensesPersistenceEntity entity) {
        // Returns the stored entity itself as the domain value; this compiles only because the
        // concrete entity implements the interface.
        return entity;
    }

}

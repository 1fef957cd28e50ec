/*
 * Ties the generic observable load strategy to remainder expenses. Cache reads, cache writes and
 * the live stream all go through the expenses DAO, keyed by the request's msisdn, remainder type,
 * date range, call type and charge. Cache-time invalidation is keyed by msisdn alone. On the read
 * side the persistence entity is handed out as the domain value, so nothing is mapped there.
 */
package ru.quararo.remainders.storage.repository.strategies;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersExpensesDao;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.mappers.RemaindersExpensesMapper;
import ru.quararo.remainders.storage.repository.remote.RemaindersExpensesRemoteService;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRequest;

public class RemaindersDataObsStrategy extends LoadDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity, DataEntityRemaindersExpenses, RemaindersExpensesPersistenceEntity, RemaindersExpensesRemoteService, RemaindersExpensesDao, RemaindersExpensesMapper> {

    @Inject
    public RemaindersDataObsStrategy(RemaindersExpensesDao dao, RemaindersExpensesRemoteService remoteService, RemaindersExpensesMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IRemaindersExpensesPersistenceEntity dbToDomain(RemaindersExpensesPersistenceEntity persistenceEntity) {
        // No conversion is needed because the persistence entity is already typed as the interface
        // the base class returns. Callers get the same object the DAO produced.
        return persistenceEntity;
    }

    @Override
    protected IRemaindersExpensesPersistenceEntity fetchCache(RemaindersExpensesRequest request, RemaindersExpensesDao dao) {
        // The six keys must stay in the same order and set as in storeToCache and subscribe.
        // Otherwise a write lands under a key that later reads never look up.
        return dao.loadExpenses(request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(), request.getCallType(), request.getCharge());
    }

    @Override
    protected void invalidateCacheTime(RemaindersExpensesRequest request, RemaindersExpensesDao dao) {
        // Only the msisdn is passed, so the other filters in the request have no effect on which
        // cache time is reset.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(RemaindersExpensesRequest request, RemaindersExpensesPersistenceEntity persistenceEntity, RemaindersExpensesDao dao) {
        // The entity is stored under exactly the key fetchCache reads. A later request with equal
        // fields therefore finds it.
        dao.updateExpenses(persistenceEntity, request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(), request.getCallType(), request.getCharge());
    }

    @Override
    protected Flowable<IRemaindersExpensesPersistenceEntity> subscribe(RemaindersExpensesRequest params, RemaindersExpensesDao dao) {
        // distinctUntilChanged with Objects::equals drops a DAO emission equal to the one just
        // before it, so subscribers are not re-notified when the stored value did not change. The
        // cast widens each element to the interface type the base strategy streams.
        return dao.expensesObs(params.getMsisdn(), params.getRemainderType(), params.getDateFrom(), params.getDateTo(), params.getCallType(), params.getCharge()).distinctUntilChanged(Objects::equals).cast(IRemaindersExpensesPersistenceEntity.class);
    }
}

/*
 * Serves expenses through a data strategy. loadExpenses runs the strategy's load for a request on
 * the transaction scheduler, and loadExpensesObs merges that load with the strategy's observation
 * of stored data.
 */
package ru.quararo.remainders.storage.repository.repositories;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;

public class RemaindersExpensesRepositoryImpl implements RemaindersExpensesRepository {
    private final IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public RemaindersExpensesRepositoryImpl(final IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> strategy,
                                            final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpenses(RemaindersExpensesRequest request) {
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpensesObs(RemaindersExpensesRequest request) {
        // Items from both sources are interleaved as they arrive. Observed entities are wrapped as
        // success resources, and an emission equal to the one just before it is dropped, so the
        // same data from load and observe is not delivered twice in a row.
        return Observable.merge(
                loadExpenses(request),
                strategy.observe(request).map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}

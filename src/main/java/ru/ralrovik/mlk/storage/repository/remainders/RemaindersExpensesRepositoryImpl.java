/*
 * Serves remainders expenses through an injected observable strategy. loadExpenses subscribes the
 * strategy's load on the transaction scheduler. loadExpensesObs merges that load with the
 * strategy's observe stream, wrapping each observed entity as a success, and drops a Resource
 * equal to the one just before it.
 */
package ru.ralrovik.mlk.storage.repository.remainders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;

public class RemaindersExpensesRepositoryImpl implements RemaindersExpensesRepository {

    private final IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public RemaindersExpensesRepositoryImpl(IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpenses(RemaindersExpensesRequest request) {
        // subscribeOn only sets where subscribing to the load happens. Callers that need results
        // on a specific thread must add their own observeOn.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpensesObs(RemaindersExpensesRequest request) {
        // The load and observe are subscribed together, so a stored value can arrive from both.
        // distinctUntilChanged with Resource::equals drops the second copy only when it directly
        // follows an equal one.
        return Observable.merge(
                loadExpenses(request),
                strategy.observe(request).map(Resource::success))
                .distinctUntilChanged(Resource::equals);
    }
}

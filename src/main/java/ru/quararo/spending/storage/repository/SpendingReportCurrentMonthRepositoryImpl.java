package ru.quararo.spending.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.spending.storage.repository.db.entities.ISpendingReportPersistenceEntity;

/**
 * Thin wrapper around the observable strategy. It only adds the scheduler and the merge of load
 * and observe streams.
 */
public class SpendingReportCurrentMonthRepositoryImpl implements SpendingReportCurrentMonthRepository {

    private final IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public SpendingReportCurrentMonthRepositoryImpl(IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity> strategy,
                                                    RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ISpendingReportPersistenceEntity>> loadSpendingReport(SpendingReportCurrentMonthRequest request) {
        // The whole load is subscribed on the transaction scheduler, so it never runs on the
        // caller's thread.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<ISpendingReportPersistenceEntity>> loadSpendingReportObs(SpendingReportCurrentMonthRequest request) {
        // The one-shot load is merged with observed values wrapped as success. Only the load
        // branch is moved to the transaction scheduler. distinctUntilChanged(Resource::equals)
        // drops a Resource equal to the previous one, e.g. when the load and the observer both
        // deliver the same report.
        return Observable
                .merge(
                        loadSpendingReport(request),
                        strategy
                                .observe(request)
                                .map(Resource::success)
                )
                .distinctUntilChanged(Resource::equals);
    }
}

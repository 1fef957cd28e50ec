/*
 * Serves the current services amount entity through an injected observable data strategy.
 * getServicesCurrentAmount subscribes the strategy's load on RoomRxSchedulers' transaction
 * scheduler. getServicesCurrentAmountObs merges that load with the strategy's observe stream,
 * wraps each observed entity in Resource.success, and suppresses an item equal to the one just
 * before it.
 */
package ru.quararo.services.storage.repository.repositories.currentAmount;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.currentAmount.IServicesCurrentAmountPersistenceEntity;

public class ServicesCurrentAmountRepositoryImpl implements ServicesCurrentAmountRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public ServicesCurrentAmountRepositoryImpl(final IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity> strategy,
                                               final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IServicesCurrentAmountPersistenceEntity>> getServicesCurrentAmount(final LoadDataRequest request) {
        // The load is subscribed on the transaction scheduler rather than on whichever thread
        // subscribes to the returned Observable.
        return strategy.load(request)
            .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IServicesCurrentAmountPersistenceEntity>> getServicesCurrentAmountObs(final LoadDataRequest request) {
        // Reuses getServicesCurrentAmount, so the load half keeps its scheduler while the observe
        // half does not get one here. For example, a loaded success followed by an equal observed
        // entity reaches subscribers once, because Resource::equals compares each item with the
        // previous one.
        return Observable.merge(
            getServicesCurrentAmount(request),
            strategy.observe(request)
                .map(Resource::success)
            )
            .distinctUntilChanged(Resource::equals);
    }
}

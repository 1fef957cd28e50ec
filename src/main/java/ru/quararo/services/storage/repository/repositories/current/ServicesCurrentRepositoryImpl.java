/*
 * Serves the current services entity through an injected observable data strategy.
 * getServicesCurrent runs the strategy's load on the transaction scheduler from RoomRxSchedulers.
 * getServicesCurrentObs merges that load stream with the strategy's observe stream, wraps each
 * observed entity as a successful Resource, and drops consecutive equal items.
 */
package ru.quararo.services.storage.repository.repositories.current;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;

public class ServicesCurrentRepositoryImpl implements ServicesCurrentRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public ServicesCurrentRepositoryImpl(final IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity> strategy,
                                         final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IServicesCurrentPersistenceEntity>> getServicesCurrent(final LoadDataRequest request) {
        // subscribeOn moves the subscription to load onto the transaction scheduler, so the load
        // does not start on the caller's thread.
        return strategy.load(request)
            .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IServicesCurrentPersistenceEntity>> getServicesCurrentObs(final LoadDataRequest request) {
        // Both sources are subscribed together and their items interleave. If the load emits a
        // success equal to the next observed value, distinctUntilChanged passes only the first.
        // Only the load branch is moved to the transaction scheduler.
        return Observable.merge(
            getServicesCurrent(request),
            strategy.observe(request)
                .map(Resource::success)
            )
            .distinctUntilChanged(Resource::equals);
    }
}

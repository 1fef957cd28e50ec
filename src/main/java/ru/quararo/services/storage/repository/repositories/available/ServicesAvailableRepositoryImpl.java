/*
 * Provides available-services data by delegating to an IRequestDataObsStrategy keyed by
 * LoadDataRequest. getServicesAvailable subscribes the strategy's load on the transaction
 * scheduler from RoomRxSchedulers. getServicesAvailableObs merges that load with the strategy's
 * observe stream and wraps each observed entity as a successful Resource. No state is held beyond
 * the two injected dependencies.
 */
package ru.quararo.services.storage.repository.repositories.available;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;

public class ServicesAvailableRepositoryImpl implements ServicesAvailableRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public ServicesAvailableRepositoryImpl(
            final IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IServicesAvailablePersistenceEntity>> getServicesAvailable(LoadDataRequest request) {
        // subscribeOn moves subscription, and thus any work the load starts when subscribed, onto
        // the transaction scheduler. Callers still choose their own observeOn for results.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IServicesAvailablePersistenceEntity>> getServicesAvailableObs(LoadDataRequest request) {
        // merge interleaves both streams in arrival order. distinctUntilChanged with
        // Resource::equals drops an item only when it equals the immediately preceding one, so a
        // load success followed by an equal Resource.success of the same entity from observe is
        // emitted once. Only the load branch carries the subscribeOn.
        return Observable.merge(
                        getServicesAvailable(request),
                        strategy.observe(request).map(Resource::success)
                )
                .distinctUntilChanged(Resource::equals);
    }
}

/*
 * Serves the offers summary through an injected data strategy, choosing on each call between a
 * cached copy and a load, and runs the result on the transaction scheduler. getOffersSummaryObs
 * merges that one-off result with the strategy's change stream.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.summary;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.strategies.base.RxResource;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public class OffersSummaryRepositoryImpl implements OffersSummaryRepository {

    private final IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public OffersSummaryRepositoryImpl(IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> strategy,
                                       RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IOffersSummaryPersistenceEntity>> getOffersSummary(OffersSummaryRequest request) {

        FetchResource<IOffersSummaryPersistenceEntity> resourceLocal = null;

        // loadCached runs synchronously on the caller's thread while the Observable is assembled;
        // a forced fetch leaves resourceLocal null and goes straight to load.
        if (!request.isShouldFetch()) {
            resourceLocal = strategy.loadCached(request);
        }

        Observable<Resource<IOffersSummaryPersistenceEntity>> fetch;
        // A cache hit needs a non-null FetchResource holding non-null data, so with shouldFetch
        // false and nothing cached the code still loads.
        if (resourceLocal == null || resourceLocal.getData() == null) {
            fetch = strategy.load(request);
        } else {
            FetchResource<IOffersSummaryPersistenceEntity> finalResourceLocal = resourceLocal;
            fetch = RxResource.create(emitter -> emitter.onNext(Resource.success(finalResourceLocal.getData())));
        }

        // subscribeOn applies to whichever source was chosen, the load or the cached emission.
        return fetch.subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IOffersSummaryPersistenceEntity>> getOffersSummaryObs(OffersSummaryRequest request) {
        // distinctUntilChanged drops a value equal to the one just emitted, such as the observed
        // entity repeating the cached one.
        return Observable.merge(
                getOffersSummary(request),
                strategy.observe(request).map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }

}

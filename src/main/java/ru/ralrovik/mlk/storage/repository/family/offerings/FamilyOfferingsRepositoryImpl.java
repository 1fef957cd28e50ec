/*
 * Loads family offerings through an injected request strategy, and its observing variant also
 * follows the strategy's live updates. The one-shot load runs its subscription on the query
 * scheduler. The observing variant merges that load with the strategy's observed entities, wraps
 * each observed entity as a successful Resource, and drops an item equal to the one just before
 * it.
 */
package ru.ralrovik.mlk.storage.repository.family.offerings;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;

public class FamilyOfferingsRepositoryImpl implements FamilyOfferingsRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public FamilyOfferingsRepositoryImpl(final IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IFamilyOfferingsPersistenceEntity>> loadFamilyOfferings(final LoadDataRequest request) {
        // subscribeOn runs the strategy's subscription work on the query scheduler, whatever
        // thread the caller subscribes from.
        return this.strategy.load(request).subscribeOn(this.schedulers.getQueryScheduler());
    }

    @Override
    public Observable<Resource<IFamilyOfferingsPersistenceEntity>> loadFamilyOfferingsObs(final LoadDataRequest request) {
        // merge subscribes to both sources at once, so load and observe results interleave in
        // arrival order. distinctUntilChanged then drops an item only when it equals the
        // immediately preceding one. For example, a load success equal to the first observed value
        // is emitted once.
        return Observable.merge(
                this.loadFamilyOfferings(request),
                this.strategy.observe(request).map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}

/*
 * Serves partner offers through an injected observable request strategy. getPartnerOffers runs the
 * strategy's load on the transaction scheduler. getPartnerOffersObs merges that load with the
 * strategy's observe stream and wraps each observed entity as a success resource.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;

public class PartnerOffersRepositoryImpl implements PartnerOffersRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PartnerOffersRepositoryImpl(IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity> strategy,
                                       RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPartnerOffersPersistenceEntity>> getPartnerOffers(LoadDataRequest request) {
        // subscribeOn moves the subscription to the strategy's load onto the transaction
        // scheduler, so the load does not start on the caller's thread.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    /**
     * Goes through getPartnerOffers rather than strategy.load, so the merged load keeps the
     * transaction scheduler; the observe branch gets no subscribeOn here. distinctUntilChanged
     * drops only consecutive equal resources, e.g. success(A), success(A), success(B) becomes
     * success(A), success(B).
     */
    @Override
    public Observable<Resource<IPartnerOffersPersistenceEntity>> getPartnerOffersObs(LoadDataRequest request) {
        // Combines the load result with stored data updates, skipping repeated equal resources
        return Observable.merge(
                getPartnerOffers(request),
                strategy.observe(request)
                        .map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}

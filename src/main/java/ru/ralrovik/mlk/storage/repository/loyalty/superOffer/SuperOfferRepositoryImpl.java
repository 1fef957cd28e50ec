/*
 * Loads the super offer by delegating to a request strategy that already returns an Observable of
 * Resource. The only thing added is the scheduler on which subscription happens.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;

public class SuperOfferRepositoryImpl implements SuperOfferRepository {

    private final IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public SuperOfferRepositoryImpl(final IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> strategy,
                                    final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ISuperOfferPersistenceEntity>> getSuperOffer(SuperOfferRequest request) {
        // subscribeOn moves subscription onto the transaction scheduler from RoomRxSchedulers,
        // along with any strategy work that starts at subscribe time; downstream operators may
        // still switch threads.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}

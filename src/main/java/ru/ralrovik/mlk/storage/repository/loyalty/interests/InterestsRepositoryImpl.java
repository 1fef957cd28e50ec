/*
 * Supplies loyalty interests by delegating to a request data strategy that already returns an
 * Observable of Resource values. The only work added is choosing where the subscription runs: the
 * strategy's stream is subscribed on the transaction scheduler taken from the injected
 * RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.interests;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;

public class InterestsRepositoryImpl implements InterestsRepository {

    private final IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public InterestsRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> strategy,
                                   RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IInterestsPersistenceEntity>> getInterests(LoadDataRequest request) {
        // subscribeOn moves the subscription, and so the strategy's loading work, onto the
        // transaction scheduler; the thread that receives results is left for the caller to pick
        // with observeOn.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }
}

/*
 * Serves detailed roaming option data by handing the whole load to an injected request strategy
 * and moving the subscription onto the transaction scheduler.
 */
package ru.quararo.roaming.storage.repository.optionDetailed;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public class RoamingOptionDetailedRepositoryImpl implements RoamingOptionDetailedRepository {

    private final IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingOptionDetailedRepositoryImpl(final IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> strategy,
                                               final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRoamingOptionDetailedPersistenceEntity>> getRoamingOptionDetailed(RoamingOptionDetailedRequest request) {
        // strategy.load runs as soon as this method is called, but subscribeOn makes the
        // subscription, and any work the Observable does when subscribed, happen on the
        // transaction scheduler; an observer that needs results on another thread must add
        // observeOn itself.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}

/*
 * Implements the interests repository by handing the whole load to an injected data strategy. Its
 * only addition is choosing the scheduler that subscription happens on. Both collaborators arrive
 * through the injected constructor.
 */
package ru.quararo.interests.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;

public class InterestsRepositoryImpl implements InterestsRepository {

    private final IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public InterestsRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IInterestsPersistenceEntity>> getInterests(final LoadDataRequest params) {
        // strategy.load runs on the caller's thread. subscribeOn then moves the Observable's
        // subscription work onto the transaction scheduler, and that work happens only once
        // someone subscribes.
        return strategy.load(params).subscribeOn(schedulers.getTransactionScheduler());
    }
}

/*
 * Fetches roaming data by delegating to a request strategy that already returns an Observable,
 * adding only a subscribeOn to the transaction scheduler.
 */
package ru.ralrovik.mlk.storage.repository.roaming.main;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;

public class RoamingRepositoryImpl implements RoamingRepository {

    private final IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingRepositoryImpl(
        IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> strategy,
        RoomRxSchedulers schedulers) {

        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRoamingPersistenceEntity>> getRoaming(LoadDataRequest requestData) {

        // strategy.load runs right away on the caller's thread when getRoaming is called;
        // subscribeOn only changes where the returned Observable is subscribed, not where this
        // call runs.
        return strategy.load(requestData)
            .subscribeOn(schedulers.getTransactionScheduler());
    }
}

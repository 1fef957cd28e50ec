/*
 * Serves roaming data by handing each request to an injected load strategy. The stream the
 * strategy returns is moved to the transaction scheduler before it is passed back.
 */
package ru.quararo.roaming.storage.repository.main;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;

public class RoamingRepositoryImpl implements RoamingRepository {

    private final IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> strategy,
                                 final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRoamingPersistenceEntity>> getRoaming(LoadDataRequest request) {
        // subscribeOn only affects where the strategy's stream starts once someone subscribes;
        // nothing is loaded when this method returns, and each subscription runs the load again.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}

/*
 * Exposes reprice details by delegating to an injected request strategy and moving the
 * subscription onto the query scheduler from RoomRxSchedulers. The strategy decides where the data
 * comes from; this class only adds the threading.
 */
package ru.quararo.reprice.storage.repository.repositories;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;

public class RepriceRepositoryImpl implements RepriceRepository {

    /**
     * Typed on the strategy interface, so any strategy with these type arguments can be supplied.
     */
    private final IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;


    @Inject
    public RepriceRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRepriceDetailsPersistenceEntity>> details(LoadDataRequest input) {
        // subscribeOn runs the strategy's subscription work on the query scheduler, so subscribing
        // from a UI thread does not run it there.
        return strategy.load(input).subscribeOn(schedulers.getQueryScheduler());
    }
}

/*
 * Delegates loading of reprice details to an injected request strategy and moves the subscription
 * onto the query scheduler. The strategy produces the stream, and this class only chooses where
 * subscribing happens.
 */
package ru.ralrovik.mlk.storage.repository.reprice;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;

public class RepriceRepositoryImpl implements RepriceRepository {

    /**
     * Source of the Resource stream for each request.
     */
    private final IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RepriceRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> strategy,
                                 RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRepriceDetailsPersistenceEntity>> details(LoadDataRequest request) {
        // subscribeOn makes the subscription work start on the query scheduler, and where results
        // are observed is left to the caller.
        return strategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }

}

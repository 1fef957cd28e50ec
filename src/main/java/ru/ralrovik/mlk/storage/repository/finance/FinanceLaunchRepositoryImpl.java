/*
 * Serves finance launch data by handing each request to an injected request strategy, which builds
 * the Observable of Resource values. The returned stream is set to subscribe on the transaction
 * scheduler from the injected RoomRxSchedulers, so this class adds scheduling and nothing else.
 */
package ru.ralrovik.mlk.storage.repository.finance;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.IFinanceLaunchPersistenceEntity;

public class FinanceLaunchRepositoryImpl implements FinanceLaunchRepository {

    /**
     * Source of the stream; whatever it emits reaches the caller unchanged.
     */
    private final IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public FinanceLaunchRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity> strategy,
                                       RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IFinanceLaunchPersistenceEntity>> loadFinanceLaunch(LoadDataRequest request) {
        // load itself runs on the caller's thread when this method is called; subscribeOn only
        // moves the subscription, and any work the strategy does on subscribe, onto the
        // transaction scheduler.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }
}

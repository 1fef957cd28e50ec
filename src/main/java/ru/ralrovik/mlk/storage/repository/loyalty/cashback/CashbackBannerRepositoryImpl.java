/*
 * Serves cashback banner data by delegating each request to an injected request strategy that
 * builds the Observable of Resource values. The result is set to subscribe on the transaction
 * scheduler from the injected RoomRxSchedulers; nothing else is added.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBannerPersistenceEntity;

public class CashbackBannerRepositoryImpl implements CashbackBannerRepository {

    /**
     * Produces the banner stream; emitted items pass through untouched.
     */
    private final IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public CashbackBannerRepositoryImpl(IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity> strategy,
                                       RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ICashbackBannerPersistenceEntity>> getBanner(LoadDataRequest request) {
        // load is called on the caller's thread; subscribeOn shifts subscription, and any strategy
        // work done on subscribe, to the transaction scheduler.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }
}

/*
 * Loads cards info by handing the request straight to a generic request strategy and moving the
 * subscription onto the transaction scheduler.
 */
package ru.ralrovik.mlk.storage.repository.topup.cards;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.ICardsInfoPersistenceEntity;

public class CardsInfoRepositoryImpl implements CardsInfoRepository {

    private final IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public CardsInfoRepositoryImpl(IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ICardsInfoPersistenceEntity>> loadCardsInfo(LoadDataRequest request) {
        // The strategy alone decides where data comes from. subscribeOn makes subscribing to its
        // Observable, and work done at subscribe time, run on the transaction scheduler instead of
        // the subscriber's thread.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}

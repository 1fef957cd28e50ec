/*
 * Implements the online-shop repository by handing each request to an injected load strategy and
 * moving subscription onto a query scheduler; the class adds no logic of its own beyond choosing
 * that scheduler.
 */
package ru.ralrovik.mlk.storage.repository.online_shop;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;

public class WidgetShelfAppOnlineShopRepositoryImpl implements WidgetShelfAppOnlineShopRepository {

    private final IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public WidgetShelfAppOnlineShopRepositoryImpl(final IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity> strategy,
                                           final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IWidgetShelfAppOnlineShopPersistenceEntity>> getOnlineShop(OnlineShopRequest request) {
        // strategy.load runs on the calling thread when this method is called, but subscribeOn
        // makes the subscription to the returned Observable, and any work the strategy does at
        // subscription time, happen on the query scheduler.
        return strategy.load(request)
            .subscribeOn(schedulers.getQueryScheduler());
    }
}

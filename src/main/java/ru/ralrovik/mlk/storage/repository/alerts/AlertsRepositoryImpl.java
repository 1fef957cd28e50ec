/*
 * Loads alerts through an injected request strategy and subscribes to the strategy's stream on the
 * Room query scheduler instead of the caller's thread.
 */
package ru.ralrovik.mlk.storage.repository.alerts;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;

public class AlertsRepositoryImpl
        implements AlertsRepository {

    private final IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public AlertsRepositoryImpl(final IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IAlertsPersistenceEntity>> loadAlerts(AlertsRequest request) {
        // strategy.load(request) itself runs on the caller's thread; only the subscription to the
        // returned Observable moves to the query scheduler. The caller still picks where results
        // are delivered, for example with observeOn.
        return strategy.load(request).subscribeOn(schedulers.getQueryScheduler());
    }
}

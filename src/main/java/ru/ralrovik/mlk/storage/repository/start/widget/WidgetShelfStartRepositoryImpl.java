/*
 * Exposes widget shelf start data by delegating to an IRequestDataStrategy, which already returns
 * an Observable of Resource values. The repository shifts that Observable's subscription onto the
 * query scheduler from RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.start.widget;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;

public class WidgetShelfStartRepositoryImpl implements WidgetShelfStartRepository {

    private final IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public WidgetShelfStartRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity> widgetStartStrategy,
                                          final RoomRxSchedulers schedulers) {
        this.strategy = widgetStartStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IWidgetShelfAppStartPersistenceEntity>> loadStart(LoadDataRequest request) {
        // strategy.load runs on the calling thread when loadStart is invoked; subscribeOn moves
        // only the subscription, and any work done at subscription time, onto the query scheduler.
        return strategy.load(request).subscribeOn(schedulers.getQueryScheduler());
    }
}

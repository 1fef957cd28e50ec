/*
 * Loads the guide list by handing each request straight to an injected strategy and moving the
 * subscription onto the query scheduler from the injected RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.app_guide;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;

public class AppGuideRepositoryImpl implements AppGuideRepository {

    /**
     * Sole source of the guide list: this class adds no caching or mapping, so what is emitted,
     * and when, comes from the strategy.
     */
    private final IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public AppGuideRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<List<IAppGuideItemPersistenceEntity>>> loadGuide(LoadDataRequest request) {
        // subscribeOn makes the strategy's work start on the query scheduler instead of on
        // whatever thread subscribes.
        return strategy.load(request).subscribeOn(schedulers.getQueryScheduler());
    }
}

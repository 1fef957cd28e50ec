/*
 * Serves IWidgetShelfEvePersistenceEntity data through an injected request strategy: load runs the
 * strategy's load on the query scheduler, and loadObs merges that with the strategy's observe
 * stream, wrapping each observed entity in Resource.success and dropping consecutive equal items.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;

public class WidgetShelfEveRepositoryImpl implements WidgetShelfEveRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public WidgetShelfEveRepositoryImpl(
        final IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity> strategy,
        final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IWidgetShelfEvePersistenceEntity>> load(LoadDataRequest request) {
        return strategy.load(request)
            .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * Both strategy calls are made when loadObs runs, but nothing is subscribed until the returned
     * stream is. Merging interleaves items in arrival order and completes only after both branches
     * complete. An error from either branch ends it.
     */
    @Override
    public Observable<Resource<IWidgetShelfEvePersistenceEntity>> loadObs(LoadDataRequest request) {
        // Initial load combined with stored data updates, skipping repeated values
        return Observable.merge(
            load(request),
            strategy.observe(request).map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}

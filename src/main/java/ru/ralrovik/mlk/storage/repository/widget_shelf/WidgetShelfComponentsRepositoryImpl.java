/*
 * Serves widget shelf component lists through an injected request strategy: loadComponents runs
 * the strategy's load on the query scheduler, and loadComponentsObs merges that with the
 * strategy's observe stream, wrapping each observed list in Resource.success and dropping
 * consecutive equal items.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;

public class WidgetShelfComponentsRepositoryImpl implements WidgetShelfComponentsRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>> requestDataStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public WidgetShelfComponentsRepositoryImpl(
        final IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>> requestDataStrategy,
        final RoomRxSchedulers schedulers
    ) {
        this.requestDataStrategy = requestDataStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<List<IWidgetShelfComponentPersistenceEntity>>> loadComponents(LoadDataRequest request) {
        return requestDataStrategy.load(request)
            .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * Example: if the last item emitted is a Resource that Resource.equals reports equal to
     * Resource.success([a, b]), and observe then emits [a, b], the new item is dropped. The
     * observe branch has no subscribeOn, so it subscribes on the caller's thread unless the
     * strategy sets a scheduler. An error from either branch ends the merged stream.
     */
    @Override
    public Observable<Resource<List<IWidgetShelfComponentPersistenceEntity>>> loadComponentsObs(LoadDataRequest request) {
        // Initial load combined with stored data updates, skipping repeated values
        return Observable.merge(
                loadComponents(request),
                requestDataStrategy.observe(request).map(Resource::success)
            ).distinctUntilChanged(Resource::equals);
    }
}

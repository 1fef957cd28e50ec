/*
 * Serves additional-number data through an injected request strategy: load runs the strategy's
 * load on the query scheduler, and loadObs merges that with the strategy's observe stream,
 * wrapping each observed entity in Resource.success and dropping consecutive equal items.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;

public class WidgetShelfAdditionalNumberRepositoryImpl implements WidgetShelfAdditionalNumberRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public WidgetShelfAdditionalNumberRepositoryImpl(
        final IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity> strategy,
        final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IWidgetShelfAdditionalNumberPersistenceEntity>> load(LoadDataRequest request) {
        return strategy.load(request)
            .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * The observe branch gets no subscribeOn here, so unless the strategy sets a scheduler it
     * subscribes on the caller's thread. Example: if load emits a Resource equal to
     * Resource.success(A) and observe then emits A, the wrapped copy is dropped. An error from
     * either branch ends the merged stream.
     */
    @Override
    public Observable<Resource<IWidgetShelfAdditionalNumberPersistenceEntity>> loadObs(LoadDataRequest request) {
        // Initial load combined with stored data updates, skipping repeated values
        return Observable.merge(
                load(request),
                strategy.observe(request).map(Resource::success)
            ).distinctUntilChanged(Resource::equals);
    }
}

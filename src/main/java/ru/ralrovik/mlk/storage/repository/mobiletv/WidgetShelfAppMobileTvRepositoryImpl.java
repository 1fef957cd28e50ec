/*
 * Serves widget shelf mobile TV data by passing each MobileTvRequest unchanged to an injected
 * request strategy. The subscription is placed on the query scheduler from RoomRxSchedulers.
 * Because the request object reaches the strategy unchanged, its staging value is available there.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;

public class WidgetShelfAppMobileTvRepositoryImpl implements WidgetShelfAppMobileTvRepository {

    /**
     * Typed on MobileTvRequest rather than plain LoadDataRequest, so the strategy gets the staging
     * field.
     */
    private final IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public WidgetShelfAppMobileTvRepositoryImpl(final IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity> strategy,
                                                final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IWidgetShelfAppMobileTvPersistenceEntity>> getMobileTv(MobileTvRequest request) {
        // subscribeOn starts the strategy's work on the query scheduler. Nothing here switches the
        // thread that receives results, so that is left to the caller.
        return strategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}

/*
 * Fetches badge data through a remote strategy that reports by callback, and turns those callbacks
 * into an Observable of Resource values built with RxResource.create. Each success or error the
 * strategy reports becomes one emitted Resource item. Unlike the request-strategy repositories in
 * this package family, getBadge applies no subscribeOn to the stream it returns.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.badge;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;

public class BadgeRepositoryImpl implements BadgeRepository {

    /**
     * Callback-based source; its results arrive through the listener passed to load, not as a
     * return value.
     */
    private final IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public BadgeRepositoryImpl(IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity> strategy,
                                           RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IBadgePersistenceEntity>> getBadge(LoadDataRequest param) {
        // strategy.load is issued only when RxResource invokes this lambda with its emitter, so
        // the listener below is bound to that one emitter.
        return RxResource.create(resourceEmitter ->
            strategy.load(param, new IRemoteDataStrategyListener<IBadgePersistenceEntity>() {
                @Override
                public void onError(ResourceError error) {
                    // A failure is passed on as an ordinary item wrapped in an error Resource
                    // rather than as a stream error, so subscribers see it in onNext.
                    resourceEmitter.onNext(Resource.error(error));
                }
                @Override
                public void onSuccess(IBadgePersistenceEntity data) {
                    // The loaded entity goes through the same emitter, wrapped as a success
                    // Resource.
                    resourceEmitter.onNext(Resource.success(data));
                }
            })
        );
    }
}

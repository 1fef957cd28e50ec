/*
 * Loads the token entity only through an injected remote data strategy and reports the outcome as
 * a Resource stream. getToken passes a listener to strategy.load inside RxResource.create: an
 * error callback becomes an error Resource and a success callback becomes a success Resource, both
 * pushed to the emitter. The schedulers object supplies the query scheduler that the stream is
 * subscribed on.
 */
package ru.ralrovik.mlk.storage.repository.zkz;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.IZkzFedSsoTokenPersistenceEntity;

public class ZkzFedSsoTokenRepositoryImpl implements ZkzFedSsoTokenRepository {

    private final RoomRxSchedulers schedulers;
    private final IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity> strategy;

    @Inject
    public ZkzFedSsoTokenRepositoryImpl(IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity> strategy,
                                        RoomRxSchedulers schedulers) {
        this.schedulers = schedulers;
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IZkzFedSsoTokenPersistenceEntity>> getToken(LoadDataRequest request) {
        // The listener calls only onNext and never signals completion, so whether the stream ends
        // after one result depends on RxResource or the strategy, not on this method.
        return RxResource.<IZkzFedSsoTokenPersistenceEntity>create(stateEmitter ->
                strategy.load(request, new IRemoteDataStrategyListener<IZkzFedSsoTokenPersistenceEntity>() {

                    @Override
                    public void onError(ResourceError resourceError) {
                        stateEmitter.onNext(Resource.error(resourceError));
                    }

                    @Override
                    public void onSuccess(IZkzFedSsoTokenPersistenceEntity token) {
                        stateEmitter.onNext(Resource.success(token));
                    }
                }))
                .subscribeOn(schedulers.getQueryScheduler());
    }
}

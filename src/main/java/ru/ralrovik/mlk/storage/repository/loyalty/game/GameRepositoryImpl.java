/*
 * Bridges a callback-based remote data strategy into an RxJava Observable for the loyalty game
 * entity. getGame hands the request to the strategy and turns its success and error callbacks into
 * Resource values pushed through the RxResource emitter. The schedulers dependency is injected and
 * stored alongside the strategy.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.game;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;

public class GameRepositoryImpl implements GameRepository {

    private final IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public GameRepositoryImpl(IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> strategy,
                              RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IGamePersistenceEntity>> getGame(LoadDataRequest request) {
        // Nothing is loaded until the Observable is subscribed, since the strategy call runs
        // inside the RxResource.create lambda.
        return RxResource.create(emitter ->
                strategy.load(request, new IRemoteDataStrategyListener<IGamePersistenceEntity>() {
                    @Override
                    public void onSuccess(IGamePersistenceEntity data) {
                        // Success is delivered as a Resource value through onNext.
                        emitter.onNext(Resource.success(data));
                    }

                    @Override
                    public void onError(ResourceError error) {
                        // Errors also go out through onNext as Resource.error, not through the
                        // emitter's error channel, so subscribers read failures from the Resource
                        // instead of an onError handler.
                        emitter.onNext(Resource.error(error));
                    }
                })
        );
    }
}

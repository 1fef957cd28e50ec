/*
 * Fetches the game through an injected remote data strategy. getGame wraps strategy.load in
 * RxResource.create, and the listener turns each success or error callback into a Resource pushed
 * with emitter.onNext. Failures therefore reach subscribers as ERROR items in their normal item
 * handler, not as stream errors. Nothing in this class completes the stream, so completion depends
 * on RxResource and the strategy.
 */
package ru.quararo.games.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;

public class GameRepositoryImpl implements GameRepository {

    private final IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> strategy;

    @Inject
    public GameRepositoryImpl(IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IGamePersistenceEntity>> getGame(LoadDataRequest request) {

        // A new listener is created for each emitter, so each subscription's callbacks go only to
        // its own emitter.
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<IGamePersistenceEntity>() {

            @Override
            public void onError(ResourceError error) {

                // Sent as an item rather than with onError, so the subscription survives and
                // handleResult can examine the error code.
                emitter.onNext(Resource.error(error));
            }

            @Override
            public void onSuccess(IGamePersistenceEntity data) {

                emitter.onNext(Resource.success(data));
            }
        }));
    }
}

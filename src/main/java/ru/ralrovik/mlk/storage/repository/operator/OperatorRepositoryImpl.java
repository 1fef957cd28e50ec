/*
 * Loads operator data by bridging a callback-based remote strategy into an Observable.
 * loadOperator wraps the strategy call in RxResource.create, and the listener passed to the
 * strategy turns each success or error callback into a Resource pushed to the emitter.
 */
package ru.ralrovik.mlk.storage.repository.operator;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;

public class OperatorRepositoryImpl implements OperatorRepository {

    private final IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity> strategy;

    protected final RoomRxSchedulers schedulers;

    @Inject
    public OperatorRepositoryImpl(
        final IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity> strategy,
        final RoomRxSchedulers schedulers) {

        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IOperatorPersistenceEntity>> loadOperator(OperatorRequest operatorRequest) {
        // strategy.load is called inside the lambda given to RxResource.create, so no load starts
        // when loadOperator returns; it starts whenever that lambda is invoked.
        return RxResource.create(emitter -> strategy.load(
            operatorRequest,
            new IRemoteDataStrategyListener<IOperatorPersistenceEntity>() {
                @Override
                public void onError(ResourceError error) {
                    // Errors travel as a Resource value through onNext rather than through the
                    // Observable's error channel, so subscribers receive failures as ordinary
                    // items.
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(IOperatorPersistenceEntity model) {
                    // A success is emitted as Resource.success; if the strategy calls back more
                    // than once, each call yields its own item.
                    emitter.onNext(Resource.success(model));

                }
            }
        ));
    }
}

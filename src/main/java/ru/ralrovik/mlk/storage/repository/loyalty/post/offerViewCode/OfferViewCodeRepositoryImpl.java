/*
 * Turns a callback-based remote strategy into an RxJava stream for the view-code request. The
 * request goes to the strategy unchanged. Each listener callback becomes one Resource item on the
 * emitter: success carries the entity, and error carries the ResourceError.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;

public class OfferViewCodeRepositoryImpl implements OfferViewCodeRepository {

    private final IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public OfferViewCodeRepositoryImpl(final IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity> strategy,
                                       final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IOfferViewCodePersistenceEntity>> viewCode(OfferViewCodeRequest request) {

        // The strategy call happens inside the lambda passed to RxResource.create, so RxResource
        // decides when it runs, not viewCode itself.
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<IOfferViewCodePersistenceEntity>() {
            @Override
            public void onError(ResourceError error) {
                // A failure is emitted as an ordinary onNext item wrapping the ResourceError
                // rather than through the stream's onError, so subscribers must inspect each
                // Resource to tell success from failure.
                emitter.onNext(Resource.error(error));
            }

            @Override
            public void onSuccess(IOfferViewCodePersistenceEntity data) {
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}

/*
 * Accepts an offer by passing the request to an injected remote data strategy and turning its
 * listener callbacks into items of an RxJava Observable. acceptOffer builds the stream with
 * RxResource.create. Inside that lambda it calls strategy.load with the request and an anonymous
 * listener. Either callback wraps its outcome in a Resource and pushes it onto the emitter, so
 * errors and results arrive through the same onNext channel.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;

public class OfferAcceptRepositoryImpl implements OfferAcceptRepository {

    private final IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity> strategy;
    /**
     * Declared protected, so subclasses can read it. acceptOffer itself uses only the strategy.
     */
    protected final RoomRxSchedulers schedulers;

    @Inject
    public OfferAcceptRepositoryImpl(IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity> strategy,
                                     RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IOfferAcceptPersistenceEntity>> acceptOffer(OfferAcceptRequest request) {
        // strategy.load is called from the lambda handed to RxResource.create, so the anonymous
        // listener can reach the emitter that this lambda receives.
        return RxResource.create(
                emitter -> strategy.load(request,
                        new IRemoteDataStrategyListener<IOfferAcceptPersistenceEntity>() {

                            @Override
                        public void onError(ResourceError error) {
                                // A ResourceError is not signalled as a stream error. It is
                                // wrapped by Resource.error and emitted as a normal item, so
                                // subscribers must check each Resource.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                        public void onSuccess(IOfferAcceptPersistenceEntity data) {
                                // The returned entity is wrapped by Resource.success and emitted
                                // through the same onNext path used for errors.
                                emitter.onNext(Resource.success(data));
                            }
                        }));
    }

}

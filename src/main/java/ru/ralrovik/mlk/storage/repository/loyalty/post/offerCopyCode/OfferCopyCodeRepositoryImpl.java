/*
 * Runs the copy-code action by passing the request to an injected remote data strategy and turning
 * its listener callbacks into items of an RxJava Observable. copyCode creates the stream with
 * RxResource.create, and inside it calls strategy.load with an anonymous listener. Each callback
 * wraps its outcome in a Resource on the emitter's onNext. Because the result type is Void, a
 * success carries no payload, only the fact that it completed.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class OfferCopyCodeRepositoryImpl implements OfferCopyCodeRepository {

    /**
     * The Void result type means a success has nothing to hand back beyond completion itself.
     */
    private final IRemoteDataStrategy<OfferCopyCodeRequest, Void> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public OfferCopyCodeRepositoryImpl(IRemoteDataStrategy<OfferCopyCodeRequest, Void> strategy,
                                       RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<Void>> copyCode(OfferCopyCodeRequest request) {
        // strategy.load is called from the lambda handed to RxResource.create, so the listener can
        // reach that lambda's emitter.
        return RxResource.create(
                emitter -> strategy.load(request,
                        new IRemoteDataStrategyListener<Void>() {

                            @Override
                        public void onError(ResourceError error) {
                                // Errors are emitted as Resource items via onNext, not as a stream
                                // error, so subscribers must inspect each Resource.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                        public void onSuccess(Void data) {
                                // Void has no instances, so data can only be null here.
                                // Resource.success therefore receives null.
                                emitter.onNext(Resource.success(data));
                            }
                        }));
    }

}

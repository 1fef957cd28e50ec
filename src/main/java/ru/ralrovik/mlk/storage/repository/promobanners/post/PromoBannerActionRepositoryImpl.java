/*
 * Sends a promo banner action through an injected remote strategy and turns its callback into an
 * observable. promoBannerAction passes the request and a listener to the strategy inside
 * RxResource.create. The listener forwards each outcome to the emitter as either a success or an
 * error Resource.
 */
package ru.ralrovik.mlk.storage.repository.promobanners.post;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class PromoBannerActionRepositoryImpl implements PromoBannerActionRepository {

    private final IRemoteDataStrategy<PromoBannerActionRequest, Void> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public PromoBannerActionRepositoryImpl(IRemoteDataStrategy<PromoBannerActionRequest, Void> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<Void>> promoBannerAction(PromoBannerActionRequest request) {
        // The strategy's load starts inside the create callback, so nothing is sent until the
        // returned observable is subscribed.
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<Void>() {

            @Override
            public void onSuccess(Void data) {
                // data has type Void, so it is always null, and the success Resource carries no
                // value.
                emitter.onNext(Resource.success(data));
            }

            @Override
            public void onError(ResourceError error) {
                // A failure arrives as an ordinary onNext item rather than an Rx onError.
                // Subscribers therefore read errors from the Resource, and the emitter is not
                // terminated by them.
                emitter.onNext(Resource.error(error));
            }
        }));
    }
}

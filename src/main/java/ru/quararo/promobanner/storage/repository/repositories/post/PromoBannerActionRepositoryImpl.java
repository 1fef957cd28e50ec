/*
 * Reports a banner action by handing the request to an injected remote data strategy and turning
 * the listener's callbacks into Resource emissions. An error becomes Resource.error and a success
 * becomes Resource.success with a Void payload, so the stream carries only the outcome.
 */
package ru.quararo.promobanner.storage.repository.repositories.post;

import androidx.annotation.NonNull;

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
    public PromoBannerActionRepositoryImpl(@NonNull final IRemoteDataStrategy<PromoBannerActionRequest, Void> strategy,
                                           @NonNull final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @NonNull
    @Override
    public Observable<Resource<Void>> promoBannerAction(@NonNull PromoBannerActionRequest request) {
        // The anonymous listener turns each strategy callback into a single onNext. Neither
        // callback signals completion, so ending the stream is left to RxResource or the strategy.
        return RxResource
                .<Void>create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onError(@NonNull ResourceError error) {
                        // The failure is delivered as a value rather than through an error signal.
                        // Subscribers therefore read it from the Resource instead of an onError
                        // handler.
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        // data is typed Void, so it can only be null. The success Resource marks
                        // the outcome and carries no content.
                        emitter.onNext(Resource.success(data));
                    }
                }));
    }
}

/*
 * Adapts a callback-based remote strategy that returns no payload into an RxJava stream of
 * Resource items for resetting a badge. The request goes straight to the strategy, and each
 * listener callback becomes one emitted Resource.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class ResetBadgeRepositoryImpl implements ResetBadgeRepository {

    private final IRemoteDataStrategy<LoadDataRequest, Void> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public ResetBadgeRepositoryImpl(final IRemoteDataStrategy<LoadDataRequest, Void> strategy,
                                       final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<Void>> resetBadge(LoadDataRequest request) {

        // The strategy is invoked inside the RxResource.create lambda, so the request is sent when
        // RxResource runs that lambda, not when resetBadge returns.
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<Void>() {
            @Override
            public void onError(ResourceError error) {
                // A failure is emitted as an ordinary item instead of through the stream's
                // onError.
                emitter.onNext(Resource.error(error));
            }

            @Override
            public void onSuccess(Void data) {
                // data is a Void and can only be null, so this success Resource signals that the
                // reset finished rather than carrying a value.
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}

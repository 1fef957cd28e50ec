/*
 * Saves interests by handing the request to a remote data strategy and turning its callback into
 * an Observable. saveInterests wraps strategy.load in RxResource.create. The listener emits
 * Resource.error on failure and Resource.success on success, so subscribers get one Resource item
 * per callback.
 */
package ru.quararo.interests.storage.repository.post;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class InterestsSaveRepositoryImpl implements InterestsSaveRepository {

    protected final RoomRxSchedulers schedulers;
    private final IRemoteDataStrategy<InterestsSaveRequest, Void> strategy;

    @Inject
    public InterestsSaveRepositoryImpl(final IRemoteDataStrategy<InterestsSaveRequest, Void> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<Void>> saveInterests(final InterestsSaveRequest request) {
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<Void>() {
            @Override
            public void onError(ResourceError error) {
                emitter.onNext(Resource.error(error));
            }

            @Override
            public void onSuccess(Void data) {
                // data is typed Void, so it can only be null. The success Resource therefore
                // carries no payload, and only its state matters.
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}

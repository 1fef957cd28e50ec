/*
 * Sends an InterestsSaveRequest through a remote data strategy and adapts its callback listener
 * into an Observable of Resource. The success callback becomes a success resource and the error
 * callback an error resource.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class InterestsSaveRepositoryImpl implements InterestsSaveRepository {

    private final IRemoteDataStrategy<InterestsSaveRequest, Void> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public InterestsSaveRepositoryImpl(IRemoteDataStrategy<InterestsSaveRequest, Void> strategy,
                                       RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<Void>> saveInterests(InterestsSaveRequest request) {
        // The strategy is called only inside the lambda handed to RxResource.create; saveInterests
        // itself makes no request, it only builds the observable around that lambda.
        return RxResource.create(emitter ->
                strategy.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        emitter.onNext(Resource.success(data));
                    }

                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }
                }));
    }
}

/*
 * Adapts a callback-based remote data strategy into a reactive stream of resources. Each call to
 * getServiceIsCurrent hands the request and a listener to the injected strategy inside
 * RxResource.create. The strategy's success or error callback then becomes one resource emitted on
 * the stream.
 */
package ru.quararo.services.storage.repository.repositories.isCurrent;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.services.storage.repository.db.entities.isCurrent.IServicesIsCurrentPersistenceEntity;

public class ServicesIsCurrentRepositoryImpl implements ServicesIsCurrentRepository {

    /**
     * Set once by injection and used for every call, so all loading work for every request goes
     * through this one instance.
     */
    private final IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity> strategy;

    @Inject
    public ServicesIsCurrentRepositoryImpl(@NonNull IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IServicesIsCurrentPersistenceEntity>> getServiceIsCurrent(@NonNull ServicesIsCurrentRequest request) {
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<IServicesIsCurrentPersistenceEntity>() {
            @Override
            public void onError(ResourceError resError) {
                // An error is sent downstream as an error resource through onNext, not through
                // onError. The stream is not ended by it, so subscribers must check the resource
                // state rather than rely on an error handler.
                emitter.onNext(Resource.error(resError));
            }

            @Override
            public void onSuccess(IServicesIsCurrentPersistenceEntity data) {
                // Neither callback calls onComplete on the emitter, so this listener never
                // completes the stream itself.
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}

/*
 * Adapts a callback-based remote data strategy for service search into a reactive stream.
 * getServicesSearch passes the request and a listener to the injected strategy inside
 * RxResource.create. Each success or error callback is turned into one resource on the stream.
 */
package ru.quararo.services.storage.repository.repositories.search;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;

public class ServicesSearchRepositoryImpl implements ServicesSearchRepository {

    /**
     * Set once by injection and shared by every search call; this class does no loading of its
     * own.
     */
    private final IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity> strategy;

    @Inject
    public ServicesSearchRepositoryImpl(@NonNull IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IServicesSearchPersistenceEntity>> getServicesSearch(@NonNull ServicesSearchRequest request) {
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<IServicesSearchPersistenceEntity>() {
            @Override
            public void onError(ResourceError resError) {
                // A failure arrives as an error resource through onNext, not through onError, so
                // the stream stays open and subscribers must inspect each resource's state.
                emitter.onNext(Resource.error(resError));
            }

            @Override
            public void onSuccess(IServicesSearchPersistenceEntity data) {
                // No callback completes the emitter here, so this listener never ends the stream
                // after a result.
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}

/*
 * Turns a callback-style remote data strategy into an RxJava stream. getServiceDetailedCurrent
 * builds an Observable through RxResource.create. Its body passes the request and a listener to
 * the strategy's load, and the listener turns each callback into one Resource pushed to the
 * emitter.
 */
package ru.quararo.services.storage.repository.repositories.detailedCurrent;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;

public class ServiceDetailedCurrentRepositoryImpl implements ServiceDetailedCurrentRepository {

    private final IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity> strategy;

    @Inject
    public ServiceDetailedCurrentRepositoryImpl(final IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IServiceDetailedCurrentPersistenceEntity>> getServiceDetailedCurrent(final ServiceDetailedCurrentRequest request) {
        return RxResource.create(emitter -> {
            strategy.load(request, new IRemoteDataStrategyListener<IServiceDetailedCurrentPersistenceEntity>() {

                @Override
                public void onError(final ResourceError error) {
                    // The error is sent through onNext as an error Resource, not as an Rx error
                    // signal, so subscribers receive failures as ordinary items.
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(final IServiceDetailedCurrentPersistenceEntity data) {
                    // Each success callback adds one success item, so the strategy decides how
                    // many items appear.
                    emitter.onNext(Resource.success(data));
                }
            });
        });
    }
}

/*
 * Serves service-category content by combining a request strategy, used for loading and observing,
 * with a local strategy used here only for deletion. Loads are subscribed on the transaction
 * scheduler. The observable variant merges that load with the request strategy's observe stream
 * and suppresses consecutive equal Resources.
 */
package ru.quararo.services.storage.repository.repositories.category;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;

public class ServicesCategoryRepositoryImpl implements ServicesCategoryRepository {

    /**
     * Keyed by ServicesCategoryRequest, so category id and type travel with each load and observe
     * call.
     */
    private final IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity> requestStrategy;
    /**
     * Typed with local fetch and save requests as well, but this class invokes only delete, keyed
     * by ServicesCategoriesDeleteRequest.
     */
    private final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity> localStrategy;
    /**
     * Protected, so subclasses can reach it. Loads and the cache delete both use its transaction
     * scheduler.
     */
    protected final RoomRxSchedulers schedulers;

    @Inject
    public ServicesCategoryRepositoryImpl(
            final IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity> requestStrategy,
            final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity> localStrategy,
            final RoomRxSchedulers schedulers
    ) {
        this.requestStrategy = requestStrategy;
        this.localStrategy = localStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public void clearCategoriesCache(ServicesCategoriesDeleteRequest request) {
        // Deletes through the local strategy only, on the transaction scheduler (Room refuses the
        // main thread); nothing waits for it. The request strategy is not called, so nothing is
        // reloaded here.
        schedulers.getTransactionScheduler().scheduleDirect(() -> localStrategy.delete(request));
    }

    @Override
    public Observable<Resource<IServicesCategoryContentPersistenceEntity>> getServicesCategory(ServicesCategoryRequest request) {
        // subscribeOn shifts the load's subscription onto the transaction scheduler. Without it,
        // subscribe-time work would run on the caller's thread.
        return requestStrategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IServicesCategoryContentPersistenceEntity>> getServicesCategoryObs(ServicesCategoryRequest request) {
        // observe emits bare entities, so each is wrapped in Resource.success to match the load
        // stream's type. If the last load item equals the next observed success,
        // distinctUntilChanged emits it only once.
        return Observable.merge(
                        getServicesCategory(request),
                        requestStrategy.observe(request).map(Resource::success)
                )
                .distinctUntilChanged(Resource::equals);
    }
}

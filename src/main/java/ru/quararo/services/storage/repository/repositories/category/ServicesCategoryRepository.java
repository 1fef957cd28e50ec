/*
 * Contract for service-category content. In ServicesCategoryRepositoryImpl, one method runs a
 * load, one also follows later changes, and one clears cached categories.
 */
package ru.quararo.services.storage.repository.repositories.category;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;

public interface ServicesCategoryRepository {

    /**
     * Returns immediately. The implementation schedules the delete rather than waiting for it.
     */
    void clearCategoriesCache(ServicesCategoriesDeleteRequest request);

    /**
     * Emits the Resource states of one category load for the given request.
     */
    Observable<Resource<IServicesCategoryContentPersistenceEntity>> getServicesCategory(ServicesCategoryRequest request);

    /**
     * Emits the load merged with observed content, without consecutive equal items.
     */
    Observable<Resource<IServicesCategoryContentPersistenceEntity>> getServicesCategoryObs(ServicesCategoryRequest request);
}

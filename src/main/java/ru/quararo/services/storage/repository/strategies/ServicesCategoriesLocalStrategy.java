/*
 * Local-only strategy over the services category DAO. The only operation that reaches the database
 * is deleting all categories stored for a subscriber number. Fetch always returns null and save
 * does nothing, so only the delete path touches the DAO.
 */
package ru.quararo.services.storage.repository.strategies;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoriesDeleteRequest;

/**
 * The save request type is the generic LocalSaveRequest, while deletes use a dedicated
 * ServicesCategoriesDeleteRequest.
 */
public class ServicesCategoriesLocalStrategy extends LocalDataStrategy<IServicesCategoryContentPersistenceEntity,
        LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, ServicesCategoryDao> {

    @Inject
    public ServicesCategoriesLocalStrategy(@NonNull ServicesCategoryDao servicesCategoryDao) {
        super(servicesCategoryDao);
    }

    @Override
    protected IServicesCategoryContentPersistenceEntity fetch(LocalFetchRequest localFetchRequest, ServicesCategoryDao servicesCategoryDao) {
        // Always returns null whatever the request, so fetching through this strategy yields no
        // data.
        return null;
    }

    @Override
    protected void save(LocalSaveRequest saveRequest, ServicesCategoryDao servicesCategoryDao) {
        // no save needed
    }

    @Override
    protected void delete(ServicesCategoriesDeleteRequest servicesCategoriesDeleteRequest, ServicesCategoryDao servicesCategoryDao) {
        // Deletes by msisdn alone. Every stored category for that subscriber is targeted, whatever
        // its id or type.
        servicesCategoryDao.deleteServicesCategories(servicesCategoriesDeleteRequest.getMsisdn());
    }
}

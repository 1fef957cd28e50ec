/*
 * Cache-backed loading strategy for the contents of one services category. Its key is the triple
 * of subscriber number, category id and category type taken from the request. The base class
 * drives the loading. This subclass supplies the DAO hooks: a one-off cache read, a live observed
 * stream, storing a fresh entity and resetting cache time.
 */
package ru.quararo.services.storage.repository.strategies;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.services.storage.entities.DataEntityServicesCategoryContent;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServicesCategoryMapper;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteService;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRequest;

public class ServicesCategoryStrategy extends LoadDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity,
        DataEntityServicesCategoryContent, ServicesCategoryContentPersistenceEntity, ServicesCategoryRemoteService,
        ServicesCategoryDao, ServicesCategoryMapper> {

    @Inject
    public ServicesCategoryStrategy(@NonNull ServicesCategoryDao dao,
                                    @NonNull ServicesCategoryRemoteService remoteService,
                                    @NonNull ServicesCategoryMapper mapper,
                                    @NonNull LoadDataStrategySettings config) {

        // Hands the DAO, remote service, mapper and settings to the base class, which passes the
        // DAO back into each hook below.
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IServicesCategoryContentPersistenceEntity dbToDomain(ServicesCategoryContentPersistenceEntity entity) {
        // The persistence entity already implements the domain interface, so it is returned
        // unchanged with no mapping step.
        return entity;
    }

    @Override
    protected IServicesCategoryContentPersistenceEntity fetchCache(ServicesCategoryRequest request, ServicesCategoryDao dao) {
        // The same three values are passed in the same order to fetchCache, invalidateCacheTime
        // and subscribe. Changing the key in one of these hooks means changing it in all three, or
        // reads, resets and the observed stream will refer to different entries.
        return dao.loadServicesCategory(request.getMsisdn(), request.getCategoryId(), request.getCategoryType());
    }

    @Override
    protected void invalidateCacheTime(ServicesCategoryRequest request, ServicesCategoryDao dao) {
        // Resets only the cache time of the entry matching all three key values; the stored
        // contents are left in place.
        dao.resetCacheTime(request.getMsisdn(), request.getCategoryId(), request.getCategoryType());
    }

    @Override
    protected void storeToCache(ServicesCategoryRequest request, ServicesCategoryContentPersistenceEntity entity, ServicesCategoryDao dao) {
        // Unlike the other hooks, this one does not pass the request's key values to the DAO; only
        // the entity goes to updateServicesCategory.
        dao.updateServicesCategory(entity);
    }

    @Override
    protected Flowable<IServicesCategoryContentPersistenceEntity> subscribe(ServicesCategoryRequest request, ServicesCategoryDao dao) {
        // Observes the entry for the same three-part key. distinctUntilChanged with
        // Objects::equals suppresses an emission equal to the previous one, so a write of
        // identical content does not reach subscribers again. cast widens the elements to the
        // interface type.
        return dao.loadServicesCategoryObs(request.getMsisdn(), request.getCategoryId(), request.getCategoryType())
                .distinctUntilChanged(Objects::equals)
                .cast(IServicesCategoryContentPersistenceEntity.class);
    }
}

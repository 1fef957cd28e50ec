/*
 * Cache-backed loading strategy for the available-services list, keyed only by the subscriber
 * number on the request. The base class, set up with the DAO, remote service, mapper and settings,
 * drives the loading. This subclass supplies the DAO hooks: a one-off cache read, a live observed
 * stream, storing a fresh entity and resetting the cached cache time. Every keyed hook uses
 * request.getMsisdn().
 */
package ru.quararo.services.storage.repository.strategies;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.services.storage.entities.DataEntityServicesAvailable;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServicesAvailableMapper;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteService;

public class ServicesAvailableStrategy extends LoadDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity,
        DataEntityServicesAvailable, ServicesAvailablePersistenceEntity, ServicesAvailableRemoteService,
        ServicesAvailableDao, ServicesAvailableMapper> {

    @Inject
    public ServicesAvailableStrategy(@NonNull ServicesAvailableDao dao,
                                     @NonNull ServicesAvailableRemoteService remoteService,
                                     @NonNull ServicesAvailableMapper mapper,
                                     @NonNull LoadDataStrategySettings config) {

        // Hands all four collaborators to the base class, which holds them and passes the DAO back
        // into each hook below.
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IServicesAvailablePersistenceEntity dbToDomain(ServicesAvailablePersistenceEntity entity) {
        // The persistence entity already implements the domain interface, so it is returned as is,
        // with no mapping or copying.
        return entity;
    }

    @Override
    protected IServicesAvailablePersistenceEntity fetchCache(LoadDataRequest request, ServicesAvailableDao dao) {
        // Only the msisdn is read from the request, so two requests that differ only in their
        // refresh flag read the same cached entry.
        return dao.loadServicesAvailable(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, ServicesAvailableDao dao) {
        // Resets the cache time for this subscriber's row by msisdn; the cached entity itself is
        // not deleted here.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, ServicesAvailablePersistenceEntity entity, ServicesAvailableDao dao) {
        // The request is not passed to the DAO here. Only the entity goes to
        // updateServicesAvailable.
        dao.updateServicesAvailable(entity);
    }

    @Override
    protected Flowable<IServicesAvailablePersistenceEntity> subscribe(LoadDataRequest request, ServicesAvailableDao dao) {
        // distinctUntilChanged with Objects::equals drops any database emission equal to the one
        // before it, so subscribers only see real changes. cast then widens the element type to
        // the interface that the base class expects.
        return dao.loadServicesAvailableObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IServicesAvailablePersistenceEntity.class);
    }
}

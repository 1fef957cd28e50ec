/*
 * Adapts the current-amount records to the generic LoadDataObsStrategy by supplying the DAO calls
 * it needs: a one-shot cache read, a cache-time reset, a cache write and a live database stream.
 * Every per-request lookup keys on request.getMsisdn(), while the write depends only on the
 * entity. The persistence entity is returned as the result type, so nothing is converted between
 * the database and the caller.
 */
package ru.quararo.services.storage.repository.strategies;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.services.storage.entities.DataEntityServicesCurrentAmount;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.db.entities.currentAmount.IServicesCurrentAmountPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.currentAmount.ServicesCurrentAmountPersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentAmountMapper;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteService;

public class ServicesCurrentAmountStrategy extends LoadDataObsStrategy<LoadDataRequest,
        IServicesCurrentAmountPersistenceEntity,
        DataEntityServicesCurrentAmount,
        ServicesCurrentAmountPersistenceEntity,
        ServicesCurrentAmountRemoteService,
        ServicesCurrentAmountDao,
        ServicesCurrentAmountMapper>
{
    /**
     * All four dependencies go straight to the base class; this subclass holds no fields of its
     * own.
     */
    @Inject
    public ServicesCurrentAmountStrategy(
            ServicesCurrentAmountDao dao,
            ServicesCurrentAmountRemoteService remoteService,
            ServicesCurrentAmountMapper mapper,
            LoadDataStrategySettings settings
    ) {
        super(dao, remoteService, mapper, settings);
    }

    /**
     * Returns the very object it receives, only viewed through its interface, so callers share the
     * stored instance.
     */
    @Override
    protected IServicesCurrentAmountPersistenceEntity dbToDomain(ServicesCurrentAmountPersistenceEntity persistenceEntity) {
        return persistenceEntity;
    }

    @Override
    protected IServicesCurrentAmountPersistenceEntity fetchCache(LoadDataRequest request, ServicesCurrentAmountDao dao) {
        return dao.loadServicesCurrentAmount(request.getMsisdn());
    }

    /**
     * Delegates to the DAO's resetCacheTime for this request's msisdn; no other DAO method is
     * called.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request, ServicesCurrentAmountDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    /**
     * The request argument is unused; which record gets updated is decided by the entity and
     * updateServicesCurrentAmount.
     */
    @Override
    protected void storeToCache(LoadDataRequest request, ServicesCurrentAmountPersistenceEntity persistenceEntity, ServicesCurrentAmountDao dao) {
        dao.updateServicesCurrentAmount(persistenceEntity);
    }

    /**
     * distinctUntilChanged compares each item with the previous one using equals, so consecutive
     * identical rows for this msisdn reach subscribers once. cast only changes the element type,
     * and an item that is not an IServicesCurrentAmountPersistenceEntity ends the stream with
     * ClassCastException.
     */
    @Override
    protected Flowable<IServicesCurrentAmountPersistenceEntity> subscribe(LoadDataRequest request, ServicesCurrentAmountDao dao) {
        return dao.loadServicesCurrentAmountObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IServicesCurrentAmountPersistenceEntity.class);
    }

}

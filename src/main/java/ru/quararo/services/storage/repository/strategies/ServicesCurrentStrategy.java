/*
 * Connects the current-services records to LoadDataObsStrategy by supplying per-request DAO
 * operations: reading the cached entity, resetting its cache time, writing a new entity and
 * observing changes. Lookups use the request's getMsisdn() value. The write uses only the entity,
 * and the persistence type itself serves as the returned data, with no mapping step between
 * database and caller.
 */
package ru.quararo.services.storage.repository.strategies;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.services.storage.entities.DataEntityServicesCurrent;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentMapper;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteService;

public class ServicesCurrentStrategy
    extends LoadDataObsStrategy<LoadDataRequest, 
        IServicesCurrentPersistenceEntity, 
        DataEntityServicesCurrent, 
        ServicesCurrentPersistenceEntity,
        ServicesCurrentRemoteService, 
        ServicesCurrentDao,
        ServicesCurrentMapper> {
    
    /**
     * The constructor forwards everything to the base class, which holds the dao, service, mapper
     * and config.
     */
    @Inject
    public ServicesCurrentStrategy(
            ServicesCurrentDao dao, 
            ServicesCurrentRemoteService service,
            ServicesCurrentMapper mapper, 
            LoadDataStrategySettings config) {
        super(dao, service, mapper, config);
    }

    /**
     * No conversion: the same instance is returned under its interface type, so it is shared with
     * whatever the DAO produced.
     */
    @Override
    protected IServicesCurrentPersistenceEntity dbToDomain(ServicesCurrentPersistenceEntity dbEntity) {
        return dbEntity;
    }

    /**
     * A one-shot read keyed by msisdn; the result is what loadServicesCurrent returns for it.
     */
    @Override
    protected IServicesCurrentPersistenceEntity fetchCache(LoadDataRequest request,
                                                        ServicesCurrentDao dao) {
        return dao.loadServicesCurrent(request.getMsisdn());
    }

    /**
     * Only resetCacheTime is called for this msisdn; this override does nothing else.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request,
                                       ServicesCurrentDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    /**
     * The request is ignored; the serverDto is handed to updateServicesCurrent as it is.
     */
    @Override
    protected void storeToCache(LoadDataRequest request, 
                                ServicesCurrentPersistenceEntity serverDto,
                                ServicesCurrentDao dao) {
        dao.updateServicesCurrent(serverDto);
    }

    /**
     * Repeated equal items in a row are collapsed through equals, so subscribers see one emission
     * per change of content. The cast changes only the static type and fails the stream with
     * ClassCastException on a non-matching item.
     */
    @Override
    protected Flowable<IServicesCurrentPersistenceEntity>
    subscribe(LoadDataRequest request, ServicesCurrentDao dao) {
        return dao.loadServicesCurrentObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IServicesCurrentPersistenceEntity.class);
    }
}

/*
 * Specialises the shared LoadDataStrategy for reprice details. It passes the DAO, remote service,
 * mapper and settings to the base class and fills in its cache hooks. Cache reads, cache-time
 * resets and writes all go through RepriceDetailsDao, with reads and resets keyed by the request's
 * msisdn. The base class decides when each hook runs.
 */
package ru.quararo.reprice.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;
import ru.quararo.reprice.storage.repository.db.entities.RepriceDetailsPersistenceEntity;
import ru.quararo.reprice.storage.repository.mappers.RepriceDetailsMapper;
import ru.quararo.reprice.storage.repository.remote.RepriceDetailsRemoteService;

public class RepriceDetailsStrategy extends LoadDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity,
        DataEntityRepriceDetails, RepriceDetailsPersistenceEntity,
        RepriceDetailsRemoteService, RepriceDetailsDao, RepriceDetailsMapper> {

    @Inject
    public RepriceDetailsStrategy(RepriceDetailsDao dao, RepriceDetailsRemoteService remoteService, RepriceDetailsMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IRepriceDetailsPersistenceEntity dbToDomain(RepriceDetailsPersistenceEntity dbEntity) {
        // The persistence entity already implements the domain interface, so it is returned as is
        // and nothing is mapped.
        return dbEntity;
    }

    @Override
    protected IRepriceDetailsPersistenceEntity fetchCache(LoadDataRequest request, RepriceDetailsDao repriceDetailsDao) {
        // Looks up the cached row by the request's msisdn; what comes back when nothing is stored
        // depends on the DAO.
        return repriceDetailsDao.load(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, RepriceDetailsDao repriceDetailsDao) {
        // Resets only the cache time for this msisdn and leaves the stored row in place.
        repriceDetailsDao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, RepriceDetailsPersistenceEntity entity, RepriceDetailsDao repriceDetailsDao) {
        // The request is not consulted here, so which row gets written depends only on the
        // entity's own fields.
        repriceDetailsDao.update(entity);
    }

}

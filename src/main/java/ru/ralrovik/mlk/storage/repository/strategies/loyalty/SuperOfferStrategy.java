/*
 * Loads and caches the super offer for one subscriber through the shared cache-or-network loading
 * base. The read and cache-time hooks are keyed by the request's msisdn, while the save hook
 * passes only the entity. It also overrides the public loadCached method to handle requests that
 * allow expired data.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.SuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteService;

public class SuperOfferStrategy
        extends LoadDataStrategy<SuperOfferRequest,
        ISuperOfferPersistenceEntity,
        DataEntityLoyaltySuperOffer,
        SuperOfferPersistenceEntity,
        SuperOfferRemoteService,
        SuperOfferDao,
        SuperOfferMapper> {

    @Inject
    public SuperOfferStrategy(SuperOfferDao dao, SuperOfferRemoteService remoteService, SuperOfferMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected ISuperOfferPersistenceEntity dbToDomain(SuperOfferPersistenceEntity persistenceEntity) {
        // The entity is returned unchanged, because it already implements the result interface.
        return persistenceEntity;
    }

    @Override
    protected ISuperOfferPersistenceEntity fetchCache(SuperOfferRequest request, SuperOfferDao dao) {
        // Only the msisdn selects the cached row. This read is reused by loadCached's expired-data
        // path.
        return dao.loadSuperOffer(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(SuperOfferRequest request, SuperOfferDao dao) {
        // The reset is limited to this msisdn's cache time.
        dao.resetCacheTime(request.getMsisdn());
    }

    // When expired data is allowed, the cached entry is read straight from the dao.
    @Override
    public FetchResource<ISuperOfferPersistenceEntity> loadCached(SuperOfferRequest request) {
        // The expired-data path reuses fetchCache, so it reads the same msisdn-keyed record. It
        // wraps that record with the fixed flags true and false rather than anything the base path
        // would compute. For all other requests the base class's loadCached is used unchanged.
        return request.allowExpiredData() ? new FetchResource<>(fetchCache(request, getDao()), true, false) : super.loadCached(request);
    }

    @Override
    protected void storeToCache(SuperOfferRequest request, SuperOfferPersistenceEntity entity, SuperOfferDao dao) {
        // Only the entity is handed to the dao. The msisdn from the request is not passed.
        dao.updateSuperOffer(entity);
    }
}

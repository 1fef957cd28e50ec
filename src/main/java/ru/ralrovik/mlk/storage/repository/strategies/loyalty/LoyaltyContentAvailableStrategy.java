/*
 * Cache-backed strategy for loyalty content availability, keyed by the request's msisdn. The
 * inherited load logic calls the DAO-based hooks here to read, store and expire the cached row,
 * while `subscribe` feeds the base class's observable view. The persistence entity serves directly
 * as the domain object, so no conversion occurs. When a request allows expired data, the cached
 * row is returned without going through the superclass's cached-load path.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.LoyaltyContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.contentAvailable.LoyaltyContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.LoyaltyContentAvailableRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.observable.LoadDataObsStrategy;

public class LoyaltyContentAvailableStrategy
        extends LoadDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity, DataEntityLoyaltyContentAvailable, LoyaltyContentAvailablePersistenceEntity, LoyaltyContentAvailableRemoteService, LoyaltyContentAvailableDao, LoyaltyContentAvailableMapper> {

    @Inject
    public LoyaltyContentAvailableStrategy(LoyaltyContentAvailableDao dao,
                                           LoyaltyContentAvailableRemoteService remoteService,
                                           LoyaltyContentAvailableMapper mapper,
                                           LoadDataStrategySettings settings) {
        super(dao, remoteService, mapper, settings);
    }

    @Override
    protected ILoyaltyContentAvailablePersistenceEntity fetchCache(LoyaltyContentAvailableRequest request, LoyaltyContentAvailableDao dao) {
        // Reads the row for the request's msisdn; whatever the DAO returns, null included, is
        // passed back as is.
        return dao.loadContentAvailable(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoyaltyContentAvailableRequest request, LoyaltyContentAvailablePersistenceEntity data, LoyaltyContentAvailableDao dao) {
        // Only the entity is passed to the DAO, so the row is identified by the data itself.
        dao.updateContentAvailable(data);
    }

    @Override
    protected void invalidateCacheTime(LoyaltyContentAvailableRequest request, LoyaltyContentAvailableDao dao) {
        // Resets the cache time for the request's msisdn, which lets the base strategy treat that
        // row as needing a refresh.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected Flowable<ILoyaltyContentAvailablePersistenceEntity> subscribe(LoyaltyContentAvailableRequest request, LoyaltyContentAvailableDao dao) {
        // Consecutive equal rows are suppressed, so repeated DAO emissions with identical data
        // produce no duplicates. Because the base class skips the first item, observers hear only
        // about real changes after subscribing. The cast narrows the element type to the domain
        // interface.
        return dao.loadContentAvailableObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(ILoyaltyContentAvailablePersistenceEntity.class);
    }

    @Override
    public FetchResource<ILoyaltyContentAvailablePersistenceEntity> loadCached(LoyaltyContentAvailableRequest request) {
        // With expired data allowed, the cached row is wrapped directly with flags true and false
        // and returned. Otherwise the superclass decides.
        return request.allowExpiredData() ?
                new FetchResource<>(fetchCache(request, getDao()), true, false) : super.loadCached(request);
    }

    @Override
    protected ILoyaltyContentAvailablePersistenceEntity dbToDomain(LoyaltyContentAvailablePersistenceEntity persistance) {
        // Returns the same instance, since the persistence entity already implements the domain
        // interface.
        return persistance;
    }
}

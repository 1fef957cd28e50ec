/*
 * Supplies the token-specific steps of a cached-or-remote load built on LoadDataStrategy. Every
 * cache read, cache-time reset and cache write goes through FedSsoTokenDao, and reads and resets
 * are keyed by the request's msisdn. The stored entity already implements the domain interface, so
 * nothing is converted on the way out. loadCached is overridden to work out freshness here,
 * passing the stored entity and the current cache strategy type to shouldRevalidate.
 */
package ru.ralrovik.mlk.storage.repository.strategies.fedSsoToken;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken.FedSsoTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteService;

public class FedSsoTokenStrategy
        extends LoadDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity, DataEntityFedSsoToken, FedSsoTokenPersistenceEntity,
        FedSsoTokenRemoteService, FedSsoTokenDao, FedSsoTokenMapper> {

    @Inject
    public FedSsoTokenStrategy(
            FedSsoTokenDao fedSsoTokenDao,
            FedSsoTokenRemoteService remoteService,
            FedSsoTokenMapper fedSsoTokenMapper,
            LoadDataStrategySettings config) {
        super(fedSsoTokenDao, remoteService, fedSsoTokenMapper, config);
    }

    @Override
    protected IFedSsoTokenPersistenceEntity dbToDomain(FedSsoTokenPersistenceEntity dbEntity) {
        // No mapping step: the persistence entity is returned as IFedSsoTokenPersistenceEntity, so
        // callers get the same object the DAO handed back.
        return dbEntity;
    }

    @Override
    protected IFedSsoTokenPersistenceEntity fetchCache(LoadDataRequest request, FedSsoTokenDao dao) {
        // Only the msisdn is used as the lookup key, and loadCached treats a null result as a
        // cache miss.
        return dao.loadToken(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, FedSsoTokenDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    public FetchResource<IFedSsoTokenPersistenceEntity> loadCached(LoadDataRequest request) {
        IFedSsoTokenPersistenceEntity cachedData = fetchCache(request, getDao());
        // A null entry is never fresh, and the && short-circuits so shouldRevalidate is not
        // reached with null. The cast requires the DAO to hand back the concrete
        // FedSsoTokenPersistenceEntity class.
        boolean isFresh = cachedData != null && !shouldRevalidate((FedSsoTokenPersistenceEntity) cachedData, getCacheStrategyType());
        // Stale data is still returned with isFresh set to false rather than dropped; the third
        // constructor argument is fixed to false.
        return new FetchResource<>(cachedData, isFresh, false);
    }

    @Override
    protected void storeToCache(LoadDataRequest request, FedSsoTokenPersistenceEntity dbData, FedSsoTokenDao dao) {
        // saveToken receives only the entity, so the request and its msisdn play no part in the
        // write, unlike fetchCache and invalidateCacheTime.
        dao.saveToken(dbData);
    }
}

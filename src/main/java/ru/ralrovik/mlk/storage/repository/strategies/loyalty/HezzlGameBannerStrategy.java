/*
 * Supplies the game banner hooks to the generic observable load strategy, together with the DAO,
 * the remote service and the mapper. The hooks read the cached banner, write a fresh one, reset
 * its cache time and observe it as a stream. Every hook keys the DAO by the request's msisdn, so
 * banners for different numbers stay apart. Whether caching is on comes from the debug settings,
 * and cache header handling uses a new ApiCacheHeadersConfig.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.HezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame.HezzlGameBannerMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.HezzlGameBannerRemoteService;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.network.api.ApiCacheHeadersConfig;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.repository.strategies.base.observable.LoadDataObsStrategy;

public class HezzlGameBannerStrategy extends LoadDataObsStrategy<LoadDataRequest,
        IHezzlGameBannerPersistenceEntity, DataEntityLoyaltyHezzlGameBanner, HezzlGameBannerPersistenceEntity,
        HezzlGameBannerRemoteService, HezzlGameDao, HezzlGameBannerMapper> {

    @Inject
    public HezzlGameBannerStrategy(HezzlGameDao dao, HezzlGameBannerRemoteService remoteService, HezzlGameBannerMapper mapper) {
        // Whatever SpDebugSettings.cacheEnabled() returns at construction is what these settings
        // hold for the lifetime of this strategy.
        super(dao, remoteService, mapper, new LoadDataStrategySettings(SpDebugSettings.cacheEnabled(), new ApiCacheHeadersConfig()));
    }

    @Override
    protected IHezzlGameBannerPersistenceEntity fetchCache(LoadDataRequest request, HezzlGameDao dao) {
        return dao.loadHezzlGameBanner(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, HezzlGameDao dao) {
        // This resets only the cache time for this msisdn's banner, so the stored row is kept
        // while its freshness is cleared.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, HezzlGameBannerPersistenceEntity persistence, HezzlGameDao dao) {
        // The base class has mapped the answer with its expiry data, so the stored row can later
        // count as stale. The msisdn is passed to the DAO alongside the entity.
        dao.updateHezzlGameBanner(persistence, request.getMsisdn());
    }

    @Override
    protected IHezzlGameBannerPersistenceEntity dbToDomain(HezzlGameBannerPersistenceEntity persistence) {
        // The persistence entity already implements the domain interface, so it is returned as is,
        // with no copy made.
        return persistence;
    }

    @Override
    protected Flowable<IHezzlGameBannerPersistenceEntity> subscribe(LoadDataRequest request, HezzlGameDao dao) {
        // distinctUntilChanged with Objects::equals drops an item equal to the previous one. A
        // table write that leaves this banner unchanged therefore produces no new emission. cast
        // only widens the element type to the interface.
        return dao.hezzlGameBannerObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IHezzlGameBannerPersistenceEntity.class);
    }
}

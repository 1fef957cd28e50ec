/*
 * Plugs banner data into the shared LoadDataStrategy by supplying its cache hooks, each keyed on
 * the request's msisdn and screen. fetchCache reads the stored banners, invalidateCacheTime resets
 * their cache time, storeToCache writes a fresh result, and dbToDomain hands the stored entity
 * back as the interface type it already implements. The DAO, remote service, mapper and settings
 * all go to the base constructor, which decides when each hook runs.
 */
package ru.ralrovik.mlk.storage.repository.strategies.banner;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBanners;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteService;

public class BannerDataStrategy extends LoadDataStrategy<BannerRequest, IBannersPersistenceEntity, DataEntityBanners, BannersPersistenceEntity, BannerRemoteService, BannerDao, BannerMapper> {
    @Inject
    public BannerDataStrategy(BannerDao dao, BannerRemoteService remoteService, BannerMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IBannersPersistenceEntity fetchCache(BannerRequest params, BannerDao dao) {
        return dao.loadBanners(params.getMsisdn(), params.getScreen());
    }

    @Override
    protected void invalidateCacheTime(BannerRequest params, BannerDao dao) {
        dao.resetCacheTime(params.getMsisdn(), params.getScreen());
    }

    @Override
    protected void storeToCache(BannerRequest params, BannersPersistenceEntity result, BannerDao dao) {
        // The screen is stamped onto the entity before saving, so the stored row carries the same
        // screen that fetchCache later queries by; this changes the result object the caller
        // passed in.
        result.screenName = params.getScreen();
        dao.updateBannerList(params.getMsisdn(), params.getScreen(), result);
    }

    @Override
    protected IBannersPersistenceEntity dbToDomain(BannersPersistenceEntity dbResult) {
        // No conversion is done, so the caller receives the same instance that was read from the
        // DAO.
        return dbResult;
    }
}

/*
 * Supplies the banner-specific steps for a generic LoadDataStrategy. Every DAO call is keyed by
 * the msisdn from the LoadDataRequest, and the calls read, write or reset the stored time of one
 * banner record. The same GameCenterBannerDao handed to the superclass constructor comes back as
 * an argument to each overridden hook, so the hooks keep no state of their own. No mapping happens
 * here, because the stored entity is returned as the result type unchanged.
 */
package ru.quararo.gamecenter.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.gamecenter.storage.entities.DataEntityGameCenterBanner;
import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;
import ru.quararo.gamecenter.storage.repository.db.entities.GameCenterBannerPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.mappers.GameCenterBannerMapper;
import ru.quararo.gamecenter.storage.repository.remote.GameCenterBannerRemoteService;

public class GameCenterBannerStrategy extends LoadDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity, DataEntityGameCenterBanner, GameCenterBannerPersistenceEntity, GameCenterBannerRemoteService, GameCenterBannerDao, GameCenterBannerMapper> {

    @Inject
    public GameCenterBannerStrategy(GameCenterBannerDao dao, GameCenterBannerRemoteService remoteService, GameCenterBannerMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IGameCenterBannerPersistenceEntity fetchCache(LoadDataRequest request, GameCenterBannerDao dao) {
        // Returns whatever the DAO holds for this msisdn. The override adds no null check, so an
        // absent record reaches the caller exactly as the DAO reports it.
        return dao.loadGameCenterBanner(request.getMsisdn());
    }

    @Override
    protected IGameCenterBannerPersistenceEntity dbToDomain(GameCenterBannerPersistenceEntity entity) {
        // The persistence class is a subtype of the result interface, so the same object is
        // returned without a copy. Changes a caller makes to the result affect this entity object
        // itself.
        return entity;
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, GameCenterBannerDao dao) {
        // Touches only the stored time for this msisdn; no entity is passed, so the record's
        // contents are not rewritten here.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, GameCenterBannerPersistenceEntity dbEntity, GameCenterBannerDao dao) {
        // The msisdn is passed alongside the entity, so the write is tied to the same key that
        // fetchCache reads and invalidateCacheTime resets.
        dao.updateGameCenterBanner(dbEntity, request.getMsisdn());
    }
}

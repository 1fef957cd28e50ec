/*
 * Adapts the generic cached-load strategy to the game center banner. It wires a banner DAO, remote
 * service, mapper and settings into LoadDataStrategy and supplies the cache hooks. Each hook keys
 * the cache by the request's msisdn, so banners are stored per subscriber number. The persistence
 * entity is handed back unchanged as the domain result.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.GameCenterBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameCenterBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteService;

/**
 * The type parameters fix, in order: the request, the domain result type, the network payload, the
 * stored entity, the remote service, the DAO and the mapper used by the base strategy.
 */
public class GameCenterBannerStrategy extends LoadDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity,
        DataEntityLoyaltyGameCenterBanner, GameCenterBannerPersistenceEntity,
        GameCenterBannerRemoteService, GameCenterBannerDao, GameCenterBannerMapper> {

    @Inject
    public GameCenterBannerStrategy(GameCenterBannerDao dao,
                                    GameCenterBannerRemoteService service,
                                    GameCenterBannerMapper mapper,
                                    LoadDataStrategySettings settings) {
        // All four collaborators go to the base class, which holds them. This class keeps no
        // fields of its own.
        super(dao, service, mapper, settings);
    }

    @Override
    protected IGameCenterBannerPersistenceEntity fetchCache(LoadDataRequest request, GameCenterBannerDao db) {
        // Reads the stored banner for this subscriber number. Whatever the DAO returns for a
        // missing row is passed on unchanged.
        return db.loadGameCenterBanner(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, GameCenterBannerPersistenceEntity persistenceEntity,
                                GameCenterBannerDao db) {
        // Unlike the interests and partner offers strategies, the banner update also receives the
        // msisdn, so the DAO gets the row key explicitly.
        db.updateGameCenterBanner(persistenceEntity, request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, GameCenterBannerDao db) {
        // Resets only the cache timestamp for this subscriber number; the stored banner itself is
        // not touched here.
        db.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IGameCenterBannerPersistenceEntity dbToDomain(GameCenterBannerPersistenceEntity persistenceEntity) {
        // Returns the same object without copying. The stored entity already implements the domain
        // interface.
        return persistenceEntity;
    }
}

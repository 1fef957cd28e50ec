/*
 * Wires the game-center banner feature: a feature-scoped DAO read from AppDataBase, plus bindings
 * from the banner strategy, remote service and repository interfaces to their implementations.
 * Because the DAO method is static, Dagger can call it without creating this module, and the
 * component never has to be given an instance.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.gameCenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.IGameCenterBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.GameCenterBannerRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.GameCenterBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.GameCenterBannerStrategy;

@Module (includes = GameCenterBannerModule.BaseBinds.class)
public class GameCenterBannerModule {

    @Provides
    @FeatureScope
    static GameCenterBannerDao getGameCenterBannerDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyGameCenterBannerDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> bindStrategy(GameCenterBannerStrategy strategy);

        /**
         * The method name plays no part in resolution, because Dagger matches on the return type
         * only; this binds the banner remote service.
         */
        @Binds
        GameCenterBannerRemoteService bindGamesRemoteService(GameCenterBannerRemoteServiceImpl gameCenterBannerRemoteService);

        @Binds
        GameCenterBannerRepository bindGameCenterBannerRepository(GameCenterBannerRepositoryImpl gameCenterBannerRepository);

    }

}

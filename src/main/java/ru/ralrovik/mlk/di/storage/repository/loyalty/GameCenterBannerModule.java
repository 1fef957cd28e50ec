/*
 * Wires the game center banner feature. The nested BaseBinds interface maps the repository, remote
 * service and request strategy interfaces to their implementations, and the outer class supplies
 * the DAO from AppDataBase. Dagger requires @Binds methods to be abstract, so they sit in an
 * interface that the class module includes, and the class keeps the concrete @Provides method.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.GameCenterBannerRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.GameCenterBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.GameCenterBannerStrategy;

@Module(includes = GameCenterBannerModule.BaseBinds.class)
public class GameCenterBannerModule {

    @Module
    public interface BaseBinds {

        @Binds
        GameCenterBannerRepository bindGameCenterBannerRepository(GameCenterBannerRepositoryImpl repository);

        @Binds
        GameCenterBannerRemoteService bindGamesRemoteService(GameCenterBannerRemoteServiceImpl remoteServiceImpl);

        /**
         * The binding key is the whole parameterized type, so an injection point must ask for
         * IRequestDataStrategy with exactly these two type arguments.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> bindStrategy(GameCenterBannerStrategy strategy);
    }

    @Provides
    @FeatureScope
    static GameCenterBannerDao getGameCenterBannerDao(AppDataBase db) {
        return db.loyaltyGameCenterBannerDao();
    }
}

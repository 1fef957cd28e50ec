/*
 * Wires the game banner loyalty feature. The outer module provides the game DAO from the main
 * application database. BaseBinds maps the banner repository, its two remote services and a
 * request strategy to their implementations. The strategy is exposed only as
 * IRequestDataObsStrategy with LoadDataRequest and the banner persistence entity as type
 * arguments.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.hezzlGame;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameBannerRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameBannerRepositoryImpl;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.HezzlGameBannerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.HezzlGameBannerRemoteServiceImpl;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.HezzlGameBannerStrategy;

@Module(includes = HezzlGameBannerModule.BaseBinds.class)
public class HezzlGameBannerModule {
    @Provides
    @FeatureScope
    HezzlGameDao hezzlGameDao(AppDataBase dataBase) {
        return dataBase.loyaltyHezzlGameDao();
    }

    @Module
    public interface BaseBinds {
        /**
         * Dagger matches the full generic type. An injection point with other type arguments, or a
         * raw IRequestDataObsStrategy, does not receive this strategy.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity>
        binsStrategy(HezzlGameBannerStrategy impl);

        @Binds
        HezzlGameBannerRepository bindHezzlGameBannerRepository(HezzlGameBannerRepositoryImpl impl);

        @Binds
        HezzlGameBannerRemoteService bindService(HezzlGameBannerRemoteServiceImpl impl);

        @Binds
        GamesRemoteService bindGamesRemoteService(GamesRemoteServiceImpl impl);
    }
}

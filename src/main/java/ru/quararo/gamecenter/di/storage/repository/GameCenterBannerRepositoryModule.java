/*
 * Wires the game-center banner storage stack for Dagger. A static provider takes the banner DAO
 * from GameCenterDataBase, and a nested interface module maps the remote service, the repository
 * and the load strategy interfaces onto their concrete classes. The DAO comes from whatever
 * database binding the enclosing component supplies, so this module must be installed next to one
 * that provides GameCenterDataBase.
 */
package ru.quararo.gamecenter.di.storage.repository;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.gamecenter.storage.repository.GameCenterBannerRepository;
import ru.quararo.gamecenter.storage.repository.GameCenterBannerRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.remote.GameCenterBannerRemoteService;
import ru.quararo.gamecenter.storage.repository.remote.GameCenterBannerRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.strategies.GameCenterBannerStrategy;

@dagger.Module(includes = GameCenterBannerRepositoryModule.BaseBinds.class)
public class GameCenterBannerRepositoryModule {

    /**
     * Because this method is static, the component can call it without creating a module instance.
     * Its result must not be null, since the factory rejects null from it.
     */
    @Provides
    static GameCenterBannerDao gameCenterBannerDao(GameCenterDataBase dataBase) { return dataBase.gameCenterBannerDao(); }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        GameCenterBannerRemoteService bindRemoteService(GameCenterBannerRemoteServiceImpl remoteService);
        @Binds
        GameCenterBannerRepository bindRepository(GameCenterBannerRepositoryImpl repositoryService);
        /**
         * A request for this exact parameterized type, with LoadDataRequest and banner persistence
         * entities, receives a GameCenterBannerStrategy. The generic arguments at the injection
         * site must match it exactly.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> bindStrategy(GameCenterBannerStrategy strategy);
    }
}

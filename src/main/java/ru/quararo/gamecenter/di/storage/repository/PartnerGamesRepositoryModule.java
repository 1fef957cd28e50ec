/*
 * Wires the partner games storage stack. A @Provides method takes the DAO from GameCenterDataBase,
 * and a nested interface module binds the remote service, the repository and the load strategy to
 * their implementations. The layout follows the banner module, but partnerGamesDao is an instance
 * method, so the component must hold an instance of this module to call it.
 */
package ru.quararo.gamecenter.di.storage.repository;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.gamecenter.storage.repository.PartnerGamesRepository;
import ru.quararo.gamecenter.storage.repository.PartnerGamesRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGamesRemoteService;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGamesRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.strategies.PartnerGamesStrategy;

@dagger.Module(includes = PartnerGamesRepositoryModule.BaseBinds.class)
public class PartnerGamesRepositoryModule {

    /**
     * Needs a GameCenterDataBase binding in the same component, such as the one
     * GameCenterDataBaseModule provides.
     */
    @Provides
    PartnerGamesDao partnerGamesDao(GameCenterDataBase dataBase) { return dataBase.partnerGamesDao(); }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        PartnerGamesRemoteService bindRemoteService(PartnerGamesRemoteServiceImpl remoteService);
        @Binds
        PartnerGamesRepository bindRepository(PartnerGamesRepositoryImpl repositoryService);
        /**
         * Has the same IRequestDataStrategy shape with LoadDataRequest as the banner binding but
         * uses partner games entities. The two keys therefore differ and can live in one graph.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> bindStrategy(PartnerGamesStrategy strategy);
    }
}

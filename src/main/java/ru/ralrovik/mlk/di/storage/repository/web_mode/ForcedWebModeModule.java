/*
 * Tells Dagger which concrete class answers each forced web mode storage dependency: the
 * repository, the remote data strategy, the local data strategy and the remote service. Dagger
 * must be able to build every implementation itself. The outer class has no members and only pulls
 * in BaseBinds, so installing ForcedWebModeModule in a component is what makes these four bindings
 * visible.
 */
package ru.ralrovik.mlk.di.storage.repository.web_mode;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeLocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRequest;

@Module(includes = ForcedWebModeModule.BaseBinds.class)
public class ForcedWebModeModule {

    @Module
    public interface BaseBinds {

        @Binds
        ForcedWebModeRepository bindRepository(ForcedWebModeRepositoryImpl repository);

        /**
         * The binding key is the whole parameterized type, so only injection points asking for
         * exactly these two type arguments receive ForcedWebModeRemoteStrategy.
         */
        @Binds
        IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity> bindStrategy(ForcedWebModeRemoteStrategy strategy);

        /**
         * All four type arguments, in this order, form the key; a request that differs in any one
         * of them will not be served by ForcedWebModeLocalStrategy.
         */
        @Binds
        ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity> bindLocalStrategy(ForcedWebModeLocalStrategy localStrategy);

        @Binds
        ForcedWebModeRemoteService bindRemoteService(ForcedWebModeRemoteServiceImpl remoteService);
    }


}

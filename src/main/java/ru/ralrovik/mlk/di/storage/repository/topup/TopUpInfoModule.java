/*
 * Binds the top-up info strategy, remote service and repository interfaces to their
 * implementations for Dagger.
 */
package ru.ralrovik.mlk.di.storage.repository.topup;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.topup.TopUpInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.topup.TopUpInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.topup.TopUpInfoStrategy;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRepository;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRequest;

/**
 * The annotation takes a single class here instead of an array; either way BaseBind's bindings
 * join any component that installs this module.
 */
@Module(includes = TopUpInfoModule.BaseBind.class)
public class TopUpInfoModule {

    @Module
    public interface BaseBind {

        /**
         * Keyed by TopUpInfoRequest and ITopUpInfoPersistenceEntity together, so only that exact
         * IRemoteDataStrategy parameterisation yields TopUpInfoStrategy.
         */
        @Binds
        IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity> bindStrategy(TopUpInfoStrategy strategy);

        @Binds
        TopUpInfoRemoteService bindTopUpInfoRemoteService(TopUpInfoRemoteServiceImpl remoteService);

        /**
         * No DAO is provided in this module. TopUpInfoRepositoryImpl's dependencies must come from
         * elsewhere in the graph.
         */
        @Binds
        TopUpInfoRepository bindTopUpInfoRepository(TopUpInfoRepositoryImpl repository);
    }
}

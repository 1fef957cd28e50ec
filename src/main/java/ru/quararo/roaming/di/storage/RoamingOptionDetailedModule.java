/*
 * Supplies the option-detailed storage stack: a DAO from the shared RoamingDataBase, plus bindings
 * for the request strategy, the remote service and the repository. The strategy maps a
 * RoamingOptionDetailedRequest to one IRoamingOptionDetailedPersistenceEntity. The module needs a
 * RoamingDataBase binding from elsewhere in the graph, and each bound implementation must itself
 * be injectable.
 */
package ru.quararo.roaming.di.storage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRepository;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRepositoryImpl;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRequest;
import ru.quararo.roaming.storage.repository.remote.RoamingOptionDetailedRemoteService;
import ru.quararo.roaming.storage.repository.remote.RoamingOptionDetailedRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingOptionDetailedStrategy;

/**
 * Including BaseBinds lets callers install one module and get both the DAO and the interface
 * bindings.
 */
@Module(includes = RoamingOptionDetailedModule.BaseBinds.class)
public class RoamingOptionDetailedModule {
    @Provides
    RoamingOptionDetailedDao dao(RoamingDataBase appDataBase) {
        // Fetched from the injected database, so it shares that instance with the other roaming
        // DAOs provided in the same graph.
        return appDataBase.roamingOptionDetailedDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> bindStrategy(RoamingOptionDetailedStrategy strategy);

        @Binds
        RoamingOptionDetailedRemoteService bindRemoteService(RoamingOptionDetailedRemoteServiceImpl remoteService);

        @Binds
        RoamingOptionDetailedRepository bindRepository(RoamingOptionDetailedRepositoryImpl repository);
    }
}

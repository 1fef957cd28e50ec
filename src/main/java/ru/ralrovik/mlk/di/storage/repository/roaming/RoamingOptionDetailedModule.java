/*
 * Wires the roaming option detail feature. BaseBinds maps the repository, the request strategy
 * keyed by RoamingOptionDetailedRequest and the remote service to their implementations. The outer
 * class provides RoamingOptionDetailedDao from the shared AppDataBase, reused within FeatureScope.
 * It has the same shape as the country detail module, with only the option types changed.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed.RoamingOptionDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed.RoamingOptionDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRepository;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRequest;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingOptionDetailedStrategy;

@Module(
        includes = {
                RoamingOptionDetailedModule.BaseBinds.class,
        }
)
public class RoamingOptionDetailedModule {

    @Module
    public interface BaseBinds {

        @Binds
        RoamingOptionDetailedRepository bindRepository(RoamingOptionDetailedRepositoryImpl repository);

        /**
         * A consumer requesting IRequestDataStrategy with RoamingOptionDetailedRequest and the
         * option entity type gets RoamingOptionDetailedStrategy. Any other type arguments do not
         * match this binding.
         */
        @Binds
        IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> bindStrategy(RoamingOptionDetailedStrategy strategy);

        @Binds
        RoamingOptionDetailedRemoteService bindRemoteService(RoamingOptionDetailedRemoteServiceImpl remoteService);
    }

    // Static, so no module instance is needed. A null result is rejected by the factory's check.
    @Provides
    @FeatureScope
    static RoamingOptionDetailedDao getDao(AppDataBase db) {
        return db.roamingOptionDetailedDao();
    }
}

/*
 * Wires the roaming country detail feature. The nested BaseBinds interface maps the repository,
 * request strategy and remote service interfaces to their implementations. The outer class
 * provides the RoamingCountryDetailedDao taken from the shared AppDataBase. The DAO method is
 * static, so Dagger can call it without creating the module, and FeatureScope keeps one DAO per
 * scoped component.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed.RoamingCountryDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed.RoamingCountryDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRepository;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRequest;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingCountryDetailedStrategy;

@Module(
        includes = {
                RoamingCountryDetailedModule.BaseBinds.class,
        }
)
public class RoamingCountryDetailedModule {

    @Module
    public interface BaseBinds {

        @Binds
        RoamingCountryDetailedRepository bindRepository(RoamingCountryDetailedRepositoryImpl repository);

        /**
         * This strategy is keyed by RoamingCountryDetailedRequest, not by the LoadDataRequest used
         * in RoamingModule, so the two strategy bindings stay distinct.
         */
        @Binds
        IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> bindStrategy(RoamingCountryDetailedStrategy strategy);

        @Binds
        RoamingCountryDetailedRemoteService bindRemoteService(RoamingCountryDetailedRemoteServiceImpl remoteService);
    }

    // The returned DAO must be non-null, or the factory's null check throws when the DAO is first
    // requested.
    @Provides
    @FeatureScope
    static RoamingCountryDetailedDao getDao(AppDataBase db) {
        return db.roamingCountryDetailedDao();
    }
}

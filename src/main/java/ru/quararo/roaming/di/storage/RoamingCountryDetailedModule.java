/*
 * Supplies the country-detailed storage stack: a DAO taken from the shared RoamingDataBase, plus
 * interface bindings for the request strategy, the remote service and the repository. The strategy
 * maps a RoamingCountryDetailedRequest to a single IRoamingCountryDetailedPersistenceEntity. A
 * graph that installs this module must also provide RoamingDataBase, for example through
 * RoamingDataBaseModule.
 */
package ru.quararo.roaming.di.storage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRepository;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRepositoryImpl;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRequest;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryDetailedRemoteService;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryDetailedRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingCountryDetailedStrategy;

/**
 * Including BaseBinds means installing this class also brings in the interface bindings, so
 * callers list only one module.
 */
@Module(includes = RoamingCountryDetailedModule.BaseBinds.class)
public class RoamingCountryDetailedModule {
    @Provides
    RoamingCountryDetailedDao getDao(RoamingDataBase appDataBase) {
        // The DAO is fetched from whatever database instance the graph supplies, so it shares that
        // database's connection and lifetime.
        return appDataBase.roamingCountryDetailedDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> bindStrategy(RoamingCountryDetailedStrategy strategy);

        @Binds
        RoamingCountryDetailedRemoteService bindRemoteService(RoamingCountryDetailedRemoteServiceImpl remoteService);

        @Binds
        RoamingCountryDetailedRepository bindRepository(RoamingCountryDetailedRepositoryImpl repository);
    }
}

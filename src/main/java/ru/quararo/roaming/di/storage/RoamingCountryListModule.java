/*
 * Supplies the country-list storage stack: a RoamingCountryDao from the shared RoamingDataBase,
 * plus bindings for the strategy, the remote service and the repository. Here the strategy takes a
 * generic LoadDataRequest rather than a feature-specific request, and yields a list of
 * IRoamingCountryShortPersistenceEntity. RoamingDataBase must be available in any graph that
 * installs this module.
 */
package ru.quararo.roaming.di.storage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.countryList.RoamingCountryListRepository;
import ru.quararo.roaming.storage.repository.countryList.RoamingCountryListRepositoryImpl;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryListRemoteService;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryListRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingCountryListStrategy;

/**
 * Including BaseBinds lets one module entry bring in both the DAO and the interface bindings.
 */
@Module(includes = RoamingCountryListModule.BaseBinds.class)
public class RoamingCountryListModule {
    @Provides
    RoamingCountryDao getDao(RoamingDataBase appDataBase) {
        // Reuses the graph's single database instance rather than opening its own.
        return appDataBase.roamingCountryDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>> bindStrategy(RoamingCountryListStrategy strategy);

        @Binds
        RoamingCountryListRemoteService bindRemoteService(RoamingCountryListRemoteServiceImpl remoteService);

        @Binds
        RoamingCountryListRepository bindRepository(RoamingCountryListRepositoryImpl repository);
    }
}

/*
 * Binds the is-current feature's remote service and repository to their implementations, and its
 * strategy under IRemoteDataStrategy keyed on ServicesIsCurrentRequest. Like the search and
 * detailed-current modules, it provides no DAO.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.services.storage.repository.db.entities.isCurrent.IServicesIsCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.remote.isCurrent.ServicesIsCurrentRemoteService;
import ru.quararo.services.storage.repository.remote.isCurrent.ServicesIsCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRepository;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRequest;
import ru.quararo.services.storage.repository.strategies.ServicesIsCurrentStrategy;

@Module
public interface ServicesIsCurrentModule {

    @Binds
    ServicesIsCurrentRemoteService bindRemoteService(ServicesIsCurrentRemoteServiceImpl remoteService);

    @Binds
    ServicesIsCurrentRepository bindRepository(ServicesIsCurrentRepositoryImpl repository);

    /**
     * An injection point must ask for exactly these type arguments for this mapping to apply.
     */
    @Binds
    IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity> bindStrategy(ServicesIsCurrentStrategy strategy);
}

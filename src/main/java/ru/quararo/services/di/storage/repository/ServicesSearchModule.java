/*
 * Binds the search feature's remote service and repository to their implementations, and its
 * strategy under IRemoteDataStrategy keyed on ServicesSearchRequest and the search persistence
 * entity. Nothing is taken from the database.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;
import ru.quararo.services.storage.repository.remote.search.ServicesSearchRemoteService;
import ru.quararo.services.storage.repository.remote.search.ServicesSearchRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRepository;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRequest;
import ru.quararo.services.storage.repository.strategies.ServicesSearchStrategy;

@Module
public interface ServicesSearchModule {

    @Binds
    ServicesSearchRemoteService bindRemoteService(ServicesSearchRemoteServiceImpl remoteService);

    @Binds
    ServicesSearchRepository bindRepository(ServicesSearchRepositoryImpl repository);

    /**
     * The strategy type is ServicesSearchStrategy; swapping it means changing this single mapping.
     */
    @Binds
    IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity> bindStrategy(ServicesSearchStrategy strategy);
}

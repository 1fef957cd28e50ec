/*
 * Maps the detailed-current feature's remote service and repository interfaces onto their
 * implementations, and binds its strategy as an IRemoteDataStrategy. There is no DAO, since this
 * module takes nothing from the database.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.remote.detailedCurrent.ServiceDetailedCurrentRemoteService;
import ru.quararo.services.storage.repository.remote.detailedCurrent.ServiceDetailedCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRepository;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRequest;
import ru.quararo.services.storage.repository.strategies.ServiceDetailedCurrentStrategy;

@Module
public interface ServicesDetailsCurrentModule {

    @Binds
    ServiceDetailedCurrentRemoteService bindRemoteService(ServiceDetailedCurrentRemoteServiceImpl remoteService);

    @Binds
    ServiceDetailedCurrentRepository bindRepository(ServiceDetailedCurrentRepositoryImpl repository);

    /**
     * This is a remote strategy keyed on ServiceDetailedCurrentRequest, unlike the observable
     * strategies that the DAO-backed modules bind.
     */
    @Binds
    IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity> bindStrategy(ServiceDetailedCurrentStrategy strategy);
}

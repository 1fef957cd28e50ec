/*
 * Wires the available-services feature into Dagger. The database supplies the DAO, and three
 * interfaces are mapped onto their implementations. Code that injects the remote service, the
 * repository or the observable load strategy therefore receives the concrete classes.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteService;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesAvailableStrategy;

@Module(includes = ServicesAvailableModule.BaseBinds.class)
public class ServicesAvailableModule {

    /**
     * No scope annotation is declared, so each injection point that requests the DAO calls the
     * database accessor again.
     */
    @Provides
    ServicesAvailableDao servicesAvailableDao(ServicesDataBase dataBase) { return dataBase.servicesAvailableDao(); }

    @Module
    public interface BaseBinds {

        @Binds
        ServicesAvailableRemoteService bindRemoteService(ServicesAvailableRemoteServiceImpl remoteService);

        @Binds
        ServicesAvailableRepository bindRepository(ServicesAvailableRepositoryImpl repository);

        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity> bindStrategy(ServicesAvailableStrategy strategy);
    }
}

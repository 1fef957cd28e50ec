/*
 * Wires the current-services feature into Dagger. The database supplies the current DAO, and the
 * included bindings map the remote service, repository and observable strategy onto their
 * implementations. Injecting the interface type therefore yields the matching Impl or strategy
 * class.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteService;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepository;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentStrategy;

@Module(includes = ServicesCurrentModule.BaseBinds.class)
public class ServicesCurrentModule {

    @Provides
    ServicesCurrentDao servicesCurrentDao(ServicesDataBase dataBase) { return dataBase.servicesCurrentDao(); }

    @Module
    public interface BaseBinds {

        @Binds
        ServicesCurrentRemoteService bindRemoteService(ServicesCurrentRemoteServiceImpl remoteService);

        @Binds
        ServicesCurrentRepository bindRepository(ServicesCurrentRepositoryImpl repository);

        /**
         * Requests for any other type arguments of IRequestDataObsStrategy will not match this
         * binding.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity> bindStrategy(ServicesCurrentStrategy strategy);
    }
}

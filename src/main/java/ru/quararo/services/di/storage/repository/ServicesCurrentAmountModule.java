/*
 * Wires the current-amount feature into Dagger the same way as the available module. The database
 * supplies the DAO, and the included bindings map the remote service, repository and observable
 * strategy onto their implementations. The strategy here is keyed on LoadDataRequest and the
 * current-amount persistence entity.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.db.entities.currentAmount.IServicesCurrentAmountPersistenceEntity;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteService;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepository;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentAmountStrategy;

@Module(includes = ServicesCurrentAmountModule.BaseBinds.class)
public class ServicesCurrentAmountModule {

    /**
     * Each injection of the DAO invokes the database accessor again, since no scope is declared.
     */
    @Provides
    ServicesCurrentAmountDao servicesCurrentAmountDao(ServicesDataBase dataBase) { return dataBase.servicesCurrentAmountDao(); }

    @Module
    public interface BaseBinds {

        @Binds
        ServicesCurrentAmountRemoteService bindRemoteService(ServicesCurrentAmountRemoteServiceImpl remoteService);

        @Binds
        ServicesCurrentAmountRepository bindRepository(ServicesCurrentAmountRepositoryImpl repository);

        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity> bindStrategy(ServicesCurrentAmountStrategy strategy);
    }
}

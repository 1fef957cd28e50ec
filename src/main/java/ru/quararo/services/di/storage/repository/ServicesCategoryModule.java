/*
 * Wires the services-category feature into Dagger. The database supplies the category DAO, and the
 * included bindings map the remote service, repository, local storage strategy and observable
 * request strategy onto their implementations. Unlike the available, current-amount and current
 * modules, this one adds a local strategy bound with separate fetch, save and delete request
 * types.
 */
package ru.quararo.services.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteService;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoriesDeleteRequest;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepository;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepositoryImpl;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRequest;
import ru.quararo.services.storage.repository.strategies.ServicesCategoriesLocalStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCategoryStrategy;

@Module(includes = ServicesCategoryModule.BaseBinds.class)
public class ServicesCategoryModule {

    /**
     * This provider is unscoped, so each request for the DAO calls the database accessor anew.
     */
    @Provides
    ServicesCategoryDao servicesCategoryDao(ServicesDataBase dataBase) { return dataBase.servicesCategoryDao(); }

    @Module
    public interface BaseBinds {

        @Binds
        ServicesCategoryRemoteService bindRemoteService(ServicesCategoryRemoteServiceImpl remoteService);

        /**
         * Callers must request exactly these four type arguments; any other parameterisation of
         * ILocalDataStrategy finds no binding.
         */
        @Binds
        ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity> bindLocalStrategy(ServicesCategoriesLocalStrategy localStrategy);

        @Binds
        ServicesCategoryRepository bindRepository(ServicesCategoryRepositoryImpl repository);

        /**
         * This strategy is keyed on ServicesCategoryRequest, not on LoadDataRequest as the other
         * observable strategies are.
         */
        @Binds
        IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity> bindStrategy(ServicesCategoryStrategy strategy);
    }
}

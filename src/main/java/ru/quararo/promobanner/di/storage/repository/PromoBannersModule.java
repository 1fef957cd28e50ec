/*
 * Wires the banner list path: the DAO comes from the banner database, and the bound strategy,
 * remote service and repository resolve to their concrete classes. In the component the repository
 * is built from the strategy plus a scheduler helper. The strategy combines the DAO, the remote
 * service, a mapper and load settings, so the DAO and remote service feed the strategy that the
 * repository reads through.
 */
package ru.quararo.promobanner.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteService;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteServiceImpl;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepository;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepositoryImpl;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;
import ru.quararo.promobanner.storage.repository.strategies.PromoBannersStrategy;

@Module(includes = PromoBannersModule.BaseBinds.class)
public class PromoBannersModule {

    /**
     * Takes the database as a parameter, so a PromoBannerDataBase binding, such as the one in
     * PromoBannerDataBaseModule, must be in the same component. The DAO is read from the database
     * again on each request.
     */
    @Provides
    PromoBannersDao promoBannersDao(PromoBannerDataBase dataBase) {
        return dataBase.promoBannersDao();
    }

    @Module
    public interface BaseBinds {
        /**
         * Binds the strategy as an observable request strategy keyed by PromoBannersRequest that
         * yields IPromoBannersPersistenceEntity values.
         */
        @Binds
        IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>
        bindStrategy(PromoBannersStrategy strategy);

        @Binds
        PromoBannersRemoteService
        bindRemoteService(PromoBannersRemoteServiceImpl promoBannersRemoteService);

        @Binds
        PromoBannersRepository
        bindRepository(PromoBannersRepositoryImpl promoBannersRepository);
    }
}

/*
 * Binds the reprice-details storage layer: the DAO comes from RepriceDataBase, and the nested
 * BaseBind interface maps the remote service, the data strategy and the repository interfaces to
 * their implementations. Components that include this module also need some binding for
 * RepriceDataBase, which dao takes as a parameter.
 */
package ru.quararo.reprice.di.storage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.reprice.storage.repository.db.RepriceDataBase;
import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;
import ru.quararo.reprice.storage.repository.remote.RepriceDetailsRemoteService;
import ru.quararo.reprice.storage.repository.remote.RepriceDetailsRemoteServiceImpl;
import ru.quararo.reprice.storage.repository.repositories.RepriceRepository;
import ru.quararo.reprice.storage.repository.repositories.RepriceRepositoryImpl;
import ru.quararo.reprice.storage.repository.strategies.RepriceDetailsStrategy;

@Module(includes = {
        ScreenRepriceDetailsModule.BaseBind.class
})
public class ScreenRepriceDetailsModule {

    @Provides
    RepriceDetailsDao dao(RepriceDataBase dataBase) {
        // The DAO is taken from the database on each call; this module keeps no reference to it.
        return dataBase.repriceDetailsDao();
    }

    @Module
    public interface BaseBind {

        @Binds
        RepriceDetailsRemoteService bindDetailsRemoteService(RepriceDetailsRemoteServiceImpl remoteService);

        /**
         * The strategy is exposed under its generic interface, keyed by LoadDataRequest as the
         * request type and IRepriceDetailsPersistenceEntity as the result type, so only that exact
         * parameterisation resolves to RepriceDetailsStrategy.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> bindStrategy(RepriceDetailsStrategy strategy);

        /**
         * Consumers that depend on RepriceRepository get RepriceRepositoryImpl.
         */
        @Binds
        RepriceRepository bindRepository(RepriceRepositoryImpl repository);

    }
}

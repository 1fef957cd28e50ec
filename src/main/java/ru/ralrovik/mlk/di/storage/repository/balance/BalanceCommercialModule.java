/*
 * Connects the commercial-balance storage pieces for Dagger: the request strategy, the remote
 * service and the repository interfaces are each bound to one concrete class, and the DAO is taken
 * from the shared AppDataBase. A component that installs this module gets the three bindings
 * through the included BaseBinds and the DAO through the static provider method.
 */
package ru.ralrovik.mlk.di.storage.repository.balance;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepository;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;

/**
 * Listing BaseBinds in includes is what brings its abstract bindings into any component that
 * installs this class.
 */
@Module(includes = {BalanceCommercialModule.BaseBinds.class})
public class BalanceCommercialModule {

    @Module
    public interface BaseBinds {

        /**
         * A request for the strategy with exactly this LoadDataRequest and entity type pair
         * resolves to BalanceCommercialStrategy, which Dagger must be able to construct.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity> bindBalanceCommercialStrategy(BalanceCommercialStrategy balanceStrategy);

        @Binds
        BalanceCommercialRemoteService bindBalanceCommercialRemoteService(BalanceCommercialRemoteServiceImpl repositoryImpl);

        @Binds
        BalanceCommercialRepository bindBalanceCommercialRepository(BalanceCommercialRepositoryImpl repositoryImpl);
    }

    //region DAO
    @Provides
    static BalanceCommercialDao getBalanceCommercialDao(AppDataBase appDataBase) {
        // Static, so no module instance is needed; unscoped, so it runs again on every request for
        // the DAO.
        return appDataBase.balanceCommercialDao();
    }
    //endregion
}

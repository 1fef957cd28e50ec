/*
 * Binds the main-balance strategy, remote service and repository interfaces to their
 * implementations, and exposes the main-balance DAO from AppDataBase. It has the same shape as the
 * commercial-balance module, but with main-balance types, so the two can be installed side by side
 * without clashing bindings.
 */
package ru.ralrovik.mlk.di.storage.repository.balance;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepository;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;

/**
 * Without this includes entry, the interface bindings below would not be visible to the component.
 */
@Module(includes = {BalanceMainModule.BaseBinds.class})
public class BalanceMainModule {

    @Module
    public interface BaseBinds {

        /**
         * The generic pair keyed on BalanceMainPersistenceEntity keeps this binding distinct from
         * the commercial one that shares LoadDataRequest.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity> bindBalanceMainStrategy(BalanceMainStrategy balanceStrategy);

        @Binds
        BalanceMainRemoteService bindBalanceMainRemoteService(BalanceMainRemoteServiceImpl repositoryImpl);

        @Binds
        BalanceMainRepository bindBalanceMainRepository(BalanceMainRepositoryImpl repositoryImpl);
    }

    //region DAO
    @Provides
    static BalanceMainDao getBalanceMainDao(AppDataBase appDataBase) {
        // Static and unscoped, so Dagger calls it without a module object each time the DAO is
        // requested.
        return appDataBase.balanceMainDao();
    }
    //endregion
}

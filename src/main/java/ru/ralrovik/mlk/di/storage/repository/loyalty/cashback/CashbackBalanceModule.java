/*
 * Wires the cashback balance feature into Dagger. The outer module gets the balance DAO from the
 * app database, and the included BaseBinds interface maps the strategy, repository and remote
 * service interfaces to their concrete classes. Consumers can then inject those interfaces without
 * naming the implementations. The feature-scoped DAO is shared by everything resolved inside one
 * component of that scope.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBalanceRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBalanceRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBalanceRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBalanceRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackBalanceStrategy;

@Module(includes = CashbackBalanceModule.BaseBinds.class)
public class CashbackBalanceModule {

    /**
     * FeatureScope makes Dagger cache the first DAO per scoped component, so the database accessor
     * runs once per component rather than on every injection.
     */
    @FeatureScope
    @Provides
    CashbackBalanceDao cashbackBalanceDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyCashbackBalanceDao();
    }

    @dagger.Module
    public interface BaseBinds {

        /**
         * The generic arguments must match the injection site exactly; a request for another type
         * pair finds no binding.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, ICashbackBalancePersistenceEntity> bindStrategy(CashbackBalanceStrategy strategy);

        @Binds
        CashbackBalanceRepository bindRepository(CashbackBalanceRepositoryImpl impl);

        @Binds
        CashbackBalanceRemoteService bindRemoteService(CashbackBalanceRemoteServiceImpl impl);

    }

}

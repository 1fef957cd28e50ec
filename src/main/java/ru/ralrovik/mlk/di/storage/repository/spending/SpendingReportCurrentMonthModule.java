/*
 * Supplies the current-month spending report feature's dependencies to Dagger. It takes the
 * SpendingReportDao from the shared AppDataBase. Through the included BaseBinds interface, it maps
 * the remote service, repository and observable request strategy onto their concrete classes.
 * BaseBinds is reached only through the includes list, so installing this module installs both
 * sets of bindings together.
 */
package ru.ralrovik.mlk.di.storage.repository.spending;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.ISpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.spending.SpendingReportCurrentMonthRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.spending.SpendingReportCurrentMonthRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRepository;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRequest;
import ru.ralrovik.mlk.storage.repository.strategies.spending.SpendingReportCurrentMonthStrategy;

@dagger.Module(includes = SpendingReportCurrentMonthModule.BaseBinds.class)
public class SpendingReportCurrentMonthModule {
    /**
     * With FeatureScope, a component of that scope calls spendingReportDao() once and hands the
     * same DAO to every consumer inside it.
     */
    @Provides
    @FeatureScope
    SpendingReportDao getSpendingReportDao(AppDataBase dataBase) {
        return dataBase.spendingReportDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        SpendingReportCurrentMonthRemoteService bindRemoteService(SpendingReportCurrentMonthRemoteServiceImpl service);

        @Binds
        SpendingReportCurrentMonthRepository bindRepository(SpendingReportCurrentMonthRepositoryImpl repository);

        /**
         * Consumers must inject exactly this parameterized IRequestDataObsStrategy type, since
         * Dagger matches bindings on the full generic key.
         */
        @Binds
        IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity> bindStrategy(SpendingReportCurrentMonthStrategy strategy);
    }
}

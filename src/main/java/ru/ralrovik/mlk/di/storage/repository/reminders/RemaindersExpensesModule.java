/*
 * Wires remainders expenses into Dagger. The nested BaseBinds interface aliases the repository,
 * the remote service and an observable data strategy to their implementations, and the outer class
 * builds the DAO from the app database. Because the annotation includes BaseBinds, installing this
 * one module brings in all four bindings.
 */
package ru.ralrovik.mlk.di.storage.repository.reminders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRepository;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;
import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.remainders.RemaindersDataObsStrategy;

@Module(includes = RemaindersExpensesModule.BaseBinds.class)
public class RemaindersExpensesModule {

    @Module
    public interface BaseBinds {
        @Binds
        RemaindersExpensesRepository bindRemaindersExpensesRepository(RemaindersExpensesRepositoryImpl repository);

        @Binds
        RemaindersExpensesRemoteService bindRemaindersExpensesRemoteService(RemaindersExpensesRemoteServiceImpl remoteService);

        /**
         * Any request for this strategy type with these exact type arguments receives
         * RemaindersDataObsStrategy. A second binding for the same type in one component would be
         * a duplicate-binding error.
         */
        @Binds
        IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> bindStrategy(RemaindersDataObsStrategy remindersExpensesStrategy);
    }

    @Provides
    @FeatureScope
    RemaindersExpensesDao remaindersExpensesDao(AppDataBase appDataBase) {
        return appDataBase.remaindersExpensesDao();
    }
}

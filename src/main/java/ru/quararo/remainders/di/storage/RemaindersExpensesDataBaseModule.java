/*
 * Dagger module for remainders expenses storage. It takes the RemaindersExpensesDao from whichever
 * RemaindersDataBase binding the enclosing graph supplies. Its BaseBinds interface maps the remote
 * service, the observable data strategy and the repository interfaces to their implementations.
 */
package ru.quararo.remainders.di.storage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersExpensesDao;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.remote.RemaindersExpensesRemoteService;
import ru.quararo.remainders.storage.repository.remote.RemaindersExpensesRemoteServiceImpl;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRepository;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRepositoryImpl;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRequest;
import ru.quararo.remainders.storage.repository.strategies.RemaindersDataObsStrategy;

@Module(
        includes = {
                RemaindersExpensesDataBaseModule.BaseBinds.class
        }
)
public class RemaindersExpensesDataBaseModule {

    @Provides
    RemaindersExpensesDao remaindersExpensesDao(RemaindersDataBase dataBase) {
        // Gets the DAO from the database object instead of constructing one. No scope is declared,
        // so every request for the DAO runs this method again.
        return dataBase.remaindersExpensesDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        RemaindersExpensesRemoteService bindRemaindersExpensesRemoteService(RemaindersExpensesRemoteServiceImpl remoteService);
        /**
         * Binds RemaindersDataObsStrategy only to the strategy interface typed by
         * RemaindersExpensesRequest and IRemaindersExpensesPersistenceEntity, so consumers must
         * request exactly that parameterisation.
         */
        @Binds
        IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> bindStrategy(RemaindersDataObsStrategy strategy);
        @Binds
        RemaindersExpensesRepository bindRemaindersExpensesRepository(RemaindersExpensesRepositoryImpl repository);
    }
}

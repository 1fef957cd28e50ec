/*
 * A Dagger Factory for RemaindersDataObsStrategy that keeps four providers and builds a new
 * strategy each time get() is called. The static create method wraps providers without resolving
 * them, and newInstance takes already-resolved dependencies and calls the injected constructor.
 * Both get() and newInstance end in the same constructor call, so the argument order (DAO, remote
 * service, mapper, settings) is kept in one place.
 */
package ru.ralrovik.mlk.storage.repository.strategies.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.mappers.remainders.RemaindersExpensesMapper;
import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteService;

public final class RemaindersDataObsStrategy_Factory implements Factory<RemaindersDataObsStrategy>  {
    /**
     * Holds the providers unresolved; nothing is fetched until get() runs, so building the factory
     * does not build the DAO or any other dependency.
     */
    private final Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider;

    private final Provider<RemaindersExpensesRemoteService> remoteServiceProvider;

    private final Provider<RemaindersExpensesMapper> remaindersExpensesMapperProvider;

    private final Provider<LoadDataStrategySettings> configProvider;

    /**
     * Only stores the four providers, with no null checks or lookups.
     */
    public RemaindersDataObsStrategy_Factory(Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider,
                                       Provider<RemaindersExpensesRemoteService> remoteServiceProvider,
                                       Provider<RemaindersExpensesMapper> remaindersExpensesMapperProvider,
                                       Provider<LoadDataStrategySettings> configProvider) {
        this.remaindersExpensesDaoProvider = remaindersExpensesDaoProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.remaindersExpensesMapperProvider = remaindersExpensesMapperProvider;
        this.configProvider = configProvider;
    }

    @Override
    public RemaindersDataObsStrategy get() {

        // Resolves each provider in constructor order on every call and builds a fresh strategy,
        // so repeated get() calls return distinct strategy objects. Whether the DAO, service,
        // mapper or settings are shared depends on their providers.
        return newInstance(remaindersExpensesDaoProvider.get(), remoteServiceProvider.get(), remaindersExpensesMapperProvider.get(), configProvider.get());
    }

    /**
     * A static entry point equivalent to the constructor. It resolves nothing and can be called
     * before any dependency is available.
     */
    public static RemaindersDataObsStrategy_Factory create(Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider,
                                                     Provider<RemaindersExpensesRemoteService> remoteServiceProvider,
                                                     Provider<RemaindersExpensesMapper> remaindersExpensesMapperProvider,
                                                     Provider<LoadDataStrategySettings> configProvider) {
        return new RemaindersDataObsStrategy_Factory(remaindersExpensesDaoProvider, remoteServiceProvider, remaindersExpensesMapperProvider, configProvider);
    }

    /**
     * Builds the strategy directly from resolved instances; get() goes through this method, so a
     * change to the constructor's arguments needs changing only here and in get().
     */
    public static RemaindersDataObsStrategy newInstance(RemaindersExpensesDao dao,
                                                  RemaindersExpensesRemoteService remoteService,
                                                  RemaindersExpensesMapper mapper,
                                                  LoadDataStrategySettings defaultConfig) {
        return new RemaindersDataObsStrategy(dao, remoteService, mapper, defaultConfig);
    }
}

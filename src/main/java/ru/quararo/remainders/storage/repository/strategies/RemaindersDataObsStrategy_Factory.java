/*
 * A Dagger Factory that builds RemaindersDataObsStrategy from four providers: DAO, remote service,
 * mapper and load settings. The constructor and create only store the providers. Each get call
 * asks every provider for a value and passes the values through newInstance to the strategy
 * constructor. newInstance also lets callers that already hold the dependencies build a strategy
 * directly.
 */
package ru.quararo.remainders.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersExpensesDao;
import ru.quararo.remainders.storage.repository.mappers.RemaindersExpensesMapper;
import ru.quararo.remainders.storage.repository.remote.RemaindersExpensesRemoteService;

public final class RemaindersDataObsStrategy_Factory implements Factory<RemaindersDataObsStrategy> {
  private final Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider;

  private final Provider<RemaindersExpensesRemoteService> remoteServiceProvider;

  private final Provider<RemaindersExpensesMapper> remaindersExpensesMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  /**
   * Providers are only stored here, and none is invoked. Dependencies are resolved later, on each
   * get.
   */
  public RemaindersDataObsStrategy_Factory(
      Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider,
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
    // Every call builds a new strategy and asks each provider again. Whether the DAO, service,
    // mapper and settings are shared between strategies therefore depends on how those providers
    // are scoped.
    return newInstance(
        remaindersExpensesDaoProvider.get(),
        remoteServiceProvider.get(),
        remaindersExpensesMapperProvider.get(),
        configProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory over the given
   * providers.
   */
  public static RemaindersDataObsStrategy_Factory create(
      Provider<RemaindersExpensesDao> remaindersExpensesDaoProvider,
      Provider<RemaindersExpensesRemoteService> remoteServiceProvider,
      Provider<RemaindersExpensesMapper> remaindersExpensesMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new RemaindersDataObsStrategy_Factory(remaindersExpensesDaoProvider, remoteServiceProvider, remaindersExpensesMapperProvider, configProvider);
  }

  /**
   * Builds a strategy from already resolved dependencies without going through any provider. The
   * argument order (DAO, remote service, mapper, settings) matches the strategy constructor.
   */
  public static RemaindersDataObsStrategy newInstance(
      RemaindersExpensesDao remaindersExpensesDao,
      RemaindersExpensesRemoteService remoteService,
      RemaindersExpensesMapper remaindersExpensesMapper,
      LoadDataStrategySettings config) {
    return new RemaindersDataObsStrategy(remaindersExpensesDao, remoteService, remaindersExpensesMapper, config);
  }
}

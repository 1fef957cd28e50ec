/*
 * Produces BalanceMainStrategy for Dagger. The factory stores four providers and resolves them
 * only in get(). get() forwards the resolved values to newInstance, which calls the constructor,
 * so every get() yields a new strategy. The static create() builds the factory from providers, and
 * newInstance() builds a strategy from values the caller already holds.
 */
package ru.ralrovik.mlk.storage.repository.strategies.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteService;

public final class BalanceMainStrategy_Factory implements Factory<BalanceMainStrategy> {
  /**
   * Held unresolved, so each get() requests the DAO afresh.
   */
  private final Provider<BalanceMainDao> balanceMainDaoProvider;

  private final Provider<BalanceMainRemoteService> remoteServiceProvider;

  private final Provider<BalanceMainMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public BalanceMainStrategy_Factory(Provider<BalanceMainDao> balanceMainDaoProvider,
      Provider<BalanceMainRemoteService> remoteServiceProvider,
      Provider<BalanceMainMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.balanceMainDaoProvider = balanceMainDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BalanceMainStrategy get() {
    // The values are passed in constructor order: DAO, remote service, mapper, settings.
    return newInstance(balanceMainDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static BalanceMainStrategy_Factory create(Provider<BalanceMainDao> balanceMainDaoProvider,
      Provider<BalanceMainRemoteService> remoteServiceProvider,
      Provider<BalanceMainMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Only stores the providers; resolution waits until get().
    return new BalanceMainStrategy_Factory(balanceMainDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static BalanceMainStrategy newInstance(BalanceMainDao balanceMainDao,
      BalanceMainRemoteService remoteService, BalanceMainMapper mapper,
      LoadDataStrategySettings config) {
    // Calls the constructor directly with the values it is given.
    return new BalanceMainStrategy(balanceMainDao, remoteService, mapper, config);
  }
}

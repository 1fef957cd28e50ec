/*
 * Creates BalanceCommercialStrategy for Dagger. The factory keeps one provider for each
 * constructor argument and resolves them only when get() is called. get() passes the resolved
 * values to newInstance, which calls the constructor, so every get() returns a new strategy and
 * never caches one. create() is the static entry that wraps the providers, and newInstance()
 * builds from ready values.
 */
package ru.ralrovik.mlk.storage.repository.strategies.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteService;

public final class BalanceCommercialStrategy_Factory implements Factory<BalanceCommercialStrategy> {
  /**
   * Resolved on every get(), so a scoped or unscoped DAO binding is honoured each time.
   */
  private final Provider<BalanceCommercialDao> balanceCommercialDaoProvider;

  private final Provider<BalanceCommercialRemoteService> remoteServiceProvider;

  private final Provider<BalanceCommercialMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public BalanceCommercialStrategy_Factory(
      Provider<BalanceCommercialDao> balanceCommercialDaoProvider,
      Provider<BalanceCommercialRemoteService> remoteServiceProvider,
      Provider<BalanceCommercialMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.balanceCommercialDaoProvider = balanceCommercialDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BalanceCommercialStrategy get() {
    // The order must match the constructor: DAO, remote service, mapper, settings.
    return newInstance(balanceCommercialDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static BalanceCommercialStrategy_Factory create(
      Provider<BalanceCommercialDao> balanceCommercialDaoProvider,
      Provider<BalanceCommercialRemoteService> remoteServiceProvider,
      Provider<BalanceCommercialMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Stores the providers only; no dependency is requested at this point.
    return new BalanceCommercialStrategy_Factory(balanceCommercialDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static BalanceCommercialStrategy newInstance(BalanceCommercialDao balanceCommercialDao,
      BalanceCommercialRemoteService remoteService, BalanceCommercialMapper mapper,
      LoadDataStrategySettings config) {
    // Builds the strategy from already-resolved values, without any providers.
    return new BalanceCommercialStrategy(balanceCommercialDao, remoteService, mapper, config);
  }
}

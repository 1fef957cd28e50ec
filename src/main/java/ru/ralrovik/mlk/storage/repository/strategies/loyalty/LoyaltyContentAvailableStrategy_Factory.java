/*
 * Dagger factory that builds the loyalty content-availability strategy from four providers: DAO,
 * remote service, mapper and load settings. Each `get()` pulls fresh values from every provider
 * and passes them to the strategy constructor in the order that constructor declares.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.LoyaltyContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.contentAvailable.LoyaltyContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.LoyaltyContentAvailableRemoteService;

public final class LoyaltyContentAvailableStrategy_Factory implements Factory<LoyaltyContentAvailableStrategy> {
  /**
   * Supplies the DAO, the strategy's first constructor argument.
   */
  private final Provider<LoyaltyContentAvailableDao> contentAvailableDaoProvider;

  /**
   * Supplies the remote service, the second argument.
   */
  private final Provider<LoyaltyContentAvailableRemoteService> remoteServiceProvider;

  /**
   * Supplies the mapper, the third argument.
   */
  private final Provider<LoyaltyContentAvailableMapper> contentAvailableMapperProvider;

  /**
   * Supplies the load settings, the fourth argument.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public LoyaltyContentAvailableStrategy_Factory(
      Provider<LoyaltyContentAvailableDao> contentAvailableDaoProvider,
      Provider<LoyaltyContentAvailableRemoteService> remoteServiceProvider,
      Provider<LoyaltyContentAvailableMapper> contentAvailableMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.contentAvailableDaoProvider = contentAvailableDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.contentAvailableMapperProvider = contentAvailableMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoyaltyContentAvailableStrategy get() {
    // Each call creates a new strategy. Whether the dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(contentAvailableDaoProvider.get(), remoteServiceProvider.get(), contentAvailableMapperProvider.get(), configProvider.get());
  }

  public static LoyaltyContentAvailableStrategy_Factory create(
      Provider<LoyaltyContentAvailableDao> contentAvailableDaoProvider,
      Provider<LoyaltyContentAvailableRemoteService> remoteServiceProvider,
      Provider<LoyaltyContentAvailableMapper> contentAvailableMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Unlike the remote-service factory, this one keeps per-component providers, so it is a new
    // object rather than a shared singleton.
    return new LoyaltyContentAvailableStrategy_Factory(contentAvailableDaoProvider, remoteServiceProvider, contentAvailableMapperProvider, configProvider);
  }

  public static LoyaltyContentAvailableStrategy newInstance(
      LoyaltyContentAvailableDao contentAvailableDao,
      LoyaltyContentAvailableRemoteService remoteService,
      LoyaltyContentAvailableMapper contentAvailableMapper, LoadDataStrategySettings config) {
    // Argument order must match the strategy constructor: dao, remoteService, mapper, settings.
    return new LoyaltyContentAvailableStrategy(contentAvailableDao, remoteService, contentAvailableMapper, config);
  }
}

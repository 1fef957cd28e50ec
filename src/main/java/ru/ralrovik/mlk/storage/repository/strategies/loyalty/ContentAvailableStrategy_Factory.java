/*
 * Dagger factory that builds a ContentAvailableStrategy from four providers. Each call to get()
 * resolves every provider anew and passes the values to newInstance, so each call yields a
 * separate strategy. The static create method builds the factory, and the static newInstance
 * method builds the strategy from dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteService;

public final class ContentAvailableStrategy_Factory implements Factory<ContentAvailableStrategy> {
  /**
   * Each provider is held unresolved until get() is called.
   */
  private final Provider<ContentAvailableDao> daoProvider;

  private final Provider<ContentAvailableRemoteService> remoteServiceProvider;

  private final Provider<ContentAvailableMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public ContentAvailableStrategy_Factory(Provider<ContentAvailableDao> daoProvider,
      Provider<ContentAvailableRemoteService> remoteServiceProvider,
      Provider<ContentAvailableMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContentAvailableStrategy get() {
    // The argument order matches the strategy constructor: dao, remote service, mapper, settings.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Takes the same four providers as the constructor, in the same order.
   */
  public static ContentAvailableStrategy_Factory create(
      Provider<ContentAvailableDao> daoProvider,
      Provider<ContentAvailableRemoteService> remoteServiceProvider,
      Provider<ContentAvailableMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new ContentAvailableStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Calls the injected constructor directly, without any provider.
   */
  public static ContentAvailableStrategy newInstance(ContentAvailableDao dao,
      ContentAvailableRemoteService remoteService, ContentAvailableMapper mapper,
      LoadDataStrategySettings config) {
    return new ContentAvailableStrategy(dao, remoteService, mapper, config);
  }
}

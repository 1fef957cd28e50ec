/*
 * Builds StoriesInfoDataStrategy instances for Dagger from four providers, one per constructor
 * argument. create only stores the providers in a new factory. get pulls a value from every
 * provider at call time and hands them to newInstance, which calls the constructor directly. Each
 * get call yields a new strategy; any sharing of the DAO, service, mapper or settings comes from
 * the providers themselves.
 */
package ru.ralrovik.mlk.storage.repository.strategies.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesInfoRemoteService;

public final class StoriesInfoDataStrategy_Factory implements Factory<StoriesInfoDataStrategy> {
  /**
   * Queried on every get call rather than once at construction.
   */
  private final Provider<StoriesInfoDao> daoProvider;

  private final Provider<StoriesInfoRemoteService> remoteServiceProvider;

  private final Provider<StoriesInfoMapper> storiesInfoMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public StoriesInfoDataStrategy_Factory(
      Provider<StoriesInfoDao> daoProvider,
      Provider<StoriesInfoRemoteService> remoteServiceProvider,
      Provider<StoriesInfoMapper> storiesInfoMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.storiesInfoMapperProvider = storiesInfoMapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Reads each provider once per call, in constructor parameter order: DAO, remote service,
   * mapper, settings.
   */
  @Override
  public StoriesInfoDataStrategy get() {
    return newInstance(
        daoProvider.get(),
        remoteServiceProvider.get(),
        storiesInfoMapperProvider.get(),
        configProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static StoriesInfoDataStrategy_Factory create(
      Provider<StoriesInfoDao> daoProvider,
      Provider<StoriesInfoRemoteService> remoteServiceProvider,
      Provider<StoriesInfoMapper> storiesInfoMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new StoriesInfoDataStrategy_Factory(
        daoProvider, remoteServiceProvider, storiesInfoMapperProvider, configProvider);
  }

  /**
   * Proxies {@link StoriesInfoDataStrategy#StoriesInfoDataStrategy} constructor.
   */
  public static StoriesInfoDataStrategy newInstance(
      StoriesInfoDao dao,
      StoriesInfoRemoteService remoteService,
      StoriesInfoMapper mapper,
      LoadDataStrategySettings config) {
    // Usable directly by callers that already hold all four values.
    return new StoriesInfoDataStrategy(dao, remoteService, mapper, config);
  }
}

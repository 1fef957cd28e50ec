/*
 * Supplies StoriesInfoDataStrategy instances through Dagger's Factory interface. The four
 * providers are held as given; each get call resolves all four in constructor order (dao, remote
 * service, mapper, settings) and hands them to newInstance, so every get builds a fresh strategy.
 */
package ru.quararo.stories.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;
import ru.quararo.stories.storage.repository.mappers.StoriesInfoMapper;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteService;

public final class StoriesInfoDataStrategy_Factory implements Factory<StoriesInfoDataStrategy> {
  private final Provider<StoriesInfoDao> daoProvider;

  private final Provider<StoriesInfoRemoteService> remoteServiceProvider;

  private final Provider<StoriesInfoMapper> storiesInfoMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public StoriesInfoDataStrategy_Factory(Provider<StoriesInfoDao> daoProvider,
      Provider<StoriesInfoRemoteService> remoteServiceProvider,
      Provider<StoriesInfoMapper> storiesInfoMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.storiesInfoMapperProvider = storiesInfoMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StoriesInfoDataStrategy get() {
    // Providers are resolved here, not in the constructor, so creating the factory never builds
    // any dependency.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), storiesInfoMapperProvider.get(), configProvider.get());
  }

  public static StoriesInfoDataStrategy_Factory create(Provider<StoriesInfoDao> daoProvider,
      Provider<StoriesInfoRemoteService> remoteServiceProvider,
      Provider<StoriesInfoMapper> storiesInfoMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Static entry point equivalent to the constructor; keeps the providers unresolved until get.
    return new StoriesInfoDataStrategy_Factory(daoProvider, remoteServiceProvider, storiesInfoMapperProvider, configProvider);
  }

  public static StoriesInfoDataStrategy newInstance(StoriesInfoDao dao,
      StoriesInfoRemoteService remoteService, StoriesInfoMapper storiesInfoMapper,
      LoadDataStrategySettings config) {
    // Direct construction path for callers that already hold the four dependencies, bypassing the
    // providers; argument order must match the strategy's constructor.
    return new StoriesInfoDataStrategy(dao, remoteService, storiesInfoMapper, config);
  }
}

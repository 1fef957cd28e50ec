/*
 * Dagger factory for the interests strategy. It keeps one provider for each constructor argument:
 * the DAO, remote service, mapper and strategy settings. On each get it takes a value from every
 * provider and builds a new strategy. The static create builds the factory from providers, and
 * newInstance builds the strategy from plain values.
 */
package ru.quararo.interests.storage.repository.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao;
import ru.quararo.interests.storage.repository.mappers.InterestsMapper;
import ru.quararo.interests.storage.repository.remote.InterestsRemoteService;

@SuppressWarnings({
            "javax.inject.Provider",
            "cast"
        })
public final class InterestsStrategy_Factory implements Factory<InterestsStrategy> {
  private final Provider<InterestsDao> daoProvider;

  private final Provider<InterestsRemoteService> remoteServiceProvider;

  private final Provider<InterestsMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public InterestsStrategy_Factory(Provider<InterestsDao> daoProvider,
      Provider<InterestsRemoteService> remoteServiceProvider,
      Provider<InterestsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InterestsStrategy get() {
    // The providers are read in constructor order: DAO, remote service, mapper, then settings.
    // Whether the values are shared or fresh depends on the providers.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static InterestsStrategy_Factory create(Provider<InterestsDao> daoProvider,
      Provider<InterestsRemoteService> remoteServiceProvider,
      Provider<InterestsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new InterestsStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static InterestsStrategy newInstance(InterestsDao dao,
      InterestsRemoteService remoteService, InterestsMapper mapper,
      LoadDataStrategySettings config) {
    // The argument order must match the strategy constructor exactly, because the DAO, service and
    // mapper types are all distinct but the positions are fixed.
    return new InterestsStrategy(dao, remoteService, mapper, config);
  }
}

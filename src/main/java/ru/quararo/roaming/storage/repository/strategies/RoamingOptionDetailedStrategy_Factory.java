/*
 * Dagger factory for RoamingOptionDetailedStrategy that holds providers for its DAO, remote
 * service, mapper and load settings. create() and the constructor capture the providers without
 * calling them. get() resolves them in constructor order and delegates to newInstance. Because no
 * result is stored, every get() call constructs a fresh strategy from freshly requested
 * dependencies.
 */
package ru.quararo.roaming.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingOptionDetailedMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingOptionDetailedRemoteService;

public final class RoamingOptionDetailedStrategy_Factory
    implements Factory<RoamingOptionDetailedStrategy> {
  /**
   * The fields store providers rather than resolved values, so the dependencies are not obtained
   * until get().
   */
  private final Provider<RoamingOptionDetailedDao> daoProvider;

  private final Provider<RoamingOptionDetailedRemoteService> remoteServiceProvider;

  private final Provider<RoamingOptionDetailedMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingOptionDetailedStrategy_Factory(
      Provider<RoamingOptionDetailedDao> daoProvider,
      Provider<RoamingOptionDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingOptionDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoamingOptionDetailedStrategy get() {
    // Java evaluates the arguments left to right, so the DAO provider is resolved first, then the
    // remote service, mapper and settings providers.
    return newInstance(
        daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static RoamingOptionDetailedStrategy_Factory create(
      Provider<RoamingOptionDetailedDao> daoProvider,
      Provider<RoamingOptionDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingOptionDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new RoamingOptionDetailedStrategy_Factory(
        daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static RoamingOptionDetailedStrategy newInstance(
      RoamingOptionDetailedDao dao,
      RoamingOptionDetailedRemoteService remoteService,
      RoamingOptionDetailedMapper mapper,
      LoadDataStrategySettings config) {
    // A plain constructor call with no provider lookup, for when the dependencies are already at
    // hand.
    return new RoamingOptionDetailedStrategy(dao, remoteService, mapper, config);
  }
}

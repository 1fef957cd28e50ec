/*
 * Dagger factory that creates RoamingStrategy objects from providers of the roaming DAO, remote
 * service, mapper and load settings. create() or the constructor captures the providers, which are
 * only queried inside get(). get() hands the four values to newInstance for a direct constructor
 * call.
 */
package ru.quararo.roaming.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingRemoteService;

public final class RoamingStrategy_Factory implements Factory<RoamingStrategy> {
  /**
   * The four provider fields match the RoamingStrategy constructor parameters one to one and are
   * never reassigned.
   */
  private final Provider<RoamingDao> roamingDaoProvider;

  private final Provider<RoamingRemoteService> remoteServiceProvider;

  private final Provider<RoamingMapper> roamingMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingStrategy_Factory(
      Provider<RoamingDao> roamingDaoProvider,
      Provider<RoamingRemoteService> remoteServiceProvider,
      Provider<RoamingMapper> roamingMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.roamingDaoProvider = roamingDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.roamingMapperProvider = roamingMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoamingStrategy get() {
    // Each call asks every provider again and builds a separate RoamingStrategy, because the
    // factory keeps no instance.
    return newInstance(
        roamingDaoProvider.get(),
        remoteServiceProvider.get(),
        roamingMapperProvider.get(),
        configProvider.get());
  }

  public static RoamingStrategy_Factory create(
      Provider<RoamingDao> roamingDaoProvider,
      Provider<RoamingRemoteService> remoteServiceProvider,
      Provider<RoamingMapper> roamingMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new RoamingStrategy_Factory(
        roamingDaoProvider, remoteServiceProvider, roamingMapperProvider, configProvider);
  }

  public static RoamingStrategy newInstance(
      RoamingDao roamingDao,
      RoamingRemoteService remoteService,
      RoamingMapper roamingMapper,
      LoadDataStrategySettings config) {
    // Argument order is dao, remote service, mapper, config, matching the RoamingStrategy
    // constructor.
    return new RoamingStrategy(roamingDao, remoteService, roamingMapper, config);
  }
}

/*
 * Dagger factory that produces RoamingCountryListStrategy instances from four providers: country
 * DAO, list remote service, country mapper and load settings. The constructor and create() only
 * store the providers. get() queries each provider and forwards the values to newInstance, which
 * calls the strategy constructor directly. newInstance is static, so it can be used without any
 * factory or providers.
 */
package ru.quararo.roaming.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingCountryMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryListRemoteService;

public final class RoamingCountryListStrategy_Factory
    implements Factory<RoamingCountryListStrategy> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null here,
   * so a null provider only fails when get() calls it.
   */
  private final Provider<RoamingCountryDao> roamingCountryDaoProvider;

  private final Provider<RoamingCountryListRemoteService> remoteServiceProvider;

  private final Provider<RoamingCountryMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingCountryListStrategy_Factory(
      Provider<RoamingCountryDao> roamingCountryDaoProvider,
      Provider<RoamingCountryListRemoteService> remoteServiceProvider,
      Provider<RoamingCountryMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.roamingCountryDaoProvider = roamingCountryDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoamingCountryListStrategy get() {
    // A new strategy is built on every call, because this factory keeps no instance.
    return newInstance(
        roamingCountryDaoProvider.get(),
        remoteServiceProvider.get(),
        mapperProvider.get(),
        configProvider.get());
  }

  public static RoamingCountryListStrategy_Factory create(
      Provider<RoamingCountryDao> roamingCountryDaoProvider,
      Provider<RoamingCountryListRemoteService> remoteServiceProvider,
      Provider<RoamingCountryMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new RoamingCountryListStrategy_Factory(
        roamingCountryDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static RoamingCountryListStrategy newInstance(
      RoamingCountryDao roamingCountryDao,
      RoamingCountryListRemoteService remoteService,
      RoamingCountryMapper mapper,
      LoadDataStrategySettings config) {
    // Constructor order is dao, remote service, mapper, config.
    return new RoamingCountryListStrategy(roamingCountryDao, remoteService, mapper, config);
  }
}

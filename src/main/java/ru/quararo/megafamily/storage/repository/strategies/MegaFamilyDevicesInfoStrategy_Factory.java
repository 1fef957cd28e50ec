/*
 * Supplies MegaFamilyDevicesInfoStrategy through the dagger Factory interface from four providers:
 * DAO, remote service, mapper and load settings. get resolves all four and passes them to
 * newInstance, which calls the constructor, and create builds the factory from the providers. The
 * argument order is the same in every method and must match the strategy constructor.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.devicesinfo.MegaFamilyDevicesInfoRemoteService;

public final class MegaFamilyDevicesInfoStrategy_Factory implements Factory<MegaFamilyDevicesInfoStrategy> {
  private final Provider<MegaFamilyDevicesInfoDao> daoProvider;

  private final Provider<MegaFamilyDevicesInfoRemoteService> remoteServiceProvider;

  private final Provider<MegaFamilyDevicesInfoMapper> mapperProvider;

  /**
   * Provider of the LoadDataStrategySettings handed to the base strategy.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public MegaFamilyDevicesInfoStrategy_Factory(Provider<MegaFamilyDevicesInfoDao> daoProvider,
      Provider<MegaFamilyDevicesInfoRemoteService> remoteServiceProvider,
      Provider<MegaFamilyDevicesInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static MegaFamilyDevicesInfoStrategy_Factory create(
      Provider<MegaFamilyDevicesInfoDao> daoProvider,
      Provider<MegaFamilyDevicesInfoRemoteService> remoteServiceProvider,
      Provider<MegaFamilyDevicesInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new MegaFamilyDevicesInfoStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds the strategy directly from resolved dependencies, skipping the providers.
   */
  public static MegaFamilyDevicesInfoStrategy newInstance(MegaFamilyDevicesInfoDao dao,
      MegaFamilyDevicesInfoRemoteService remoteService, MegaFamilyDevicesInfoMapper mapper,
      LoadDataStrategySettings config) {
    return new MegaFamilyDevicesInfoStrategy(dao, remoteService, mapper, config);
  }

  @Override
  public MegaFamilyDevicesInfoStrategy get() {
    // Every call resolves all four providers and returns a new strategy; nothing is cached in this
    // factory.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}

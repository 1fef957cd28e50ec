/*
 * Supplies MegaFamilyGroupsInfoStrategy instances to Dagger by holding a Provider for each
 * constructor dependency. On every get() call it resolves the dao, remote service, mapper and
 * settings from their providers and builds a new strategy through newInstance. create wraps the
 * four providers in a factory without resolving them. newInstance bypasses the providers entirely
 * and calls the constructor with values the caller already holds.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteService;

public final class MegaFamilyGroupsInfoStrategy_Factory implements Factory<MegaFamilyGroupsInfoStrategy> {
  /**
   * Kept as a Provider so the dao is looked up at each get() call; the same holds for the three
   * fields below.
   */
  private final Provider<MegaFamilyGroupsInfoDao> daoProvider;

  private final Provider<MegaFamilyGroupsInfoRemoteService> remoteServiceProvider;

  private final Provider<MegaFamilyGroupsInfoMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public MegaFamilyGroupsInfoStrategy_Factory(Provider<MegaFamilyGroupsInfoDao> daoProvider,
      Provider<MegaFamilyGroupsInfoRemoteService> remoteServiceProvider,
      Provider<MegaFamilyGroupsInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MegaFamilyGroupsInfoStrategy get() {
    // Each call constructs a fresh strategy, and the arguments follow the constructor's order:
    // dao, remote service, mapper, settings.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static MegaFamilyGroupsInfoStrategy_Factory create(
      Provider<MegaFamilyGroupsInfoDao> daoProvider,
      Provider<MegaFamilyGroupsInfoRemoteService> remoteServiceProvider,
      Provider<MegaFamilyGroupsInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Builds the factory only; no dependency is resolved until get() is called.
    return new MegaFamilyGroupsInfoStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static MegaFamilyGroupsInfoStrategy newInstance(MegaFamilyGroupsInfoDao dao,
      MegaFamilyGroupsInfoRemoteService remoteRepository, MegaFamilyGroupsInfoMapper mapper,
      LoadDataStrategySettings config) {
    // Plain constructor call, with no provider involved.
    return new MegaFamilyGroupsInfoStrategy(dao, remoteRepository, mapper, config);
  }
}

/*
 * Supplies MegaFamilyGeneralStrategy instances to Dagger. It keeps one Provider for each
 * constructor argument, and every get() call pulls a value from each provider and passes the
 * values to newInstance. create builds the factory from the four providers, and newInstance builds
 * a strategy directly from dependencies that are already resolved. Whether strategies made by
 * separate get() calls share their dependencies depends only on how the supplied providers are
 * scoped.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGeneralMapper;
import ru.quararo.megafamily.storage.repository.remote.general.MegaFamilyGeneralRemoteService;

public final class MegaFamilyGeneralStrategy_Factory implements Factory<MegaFamilyGeneralStrategy> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at every get() call
   * and not when the factory is built.
   */
  private final Provider<MegaFamilyGeneralDao> daoProvider;

  private final Provider<MegaFamilyGeneralRemoteService> remoteServiceProvider;

  private final Provider<MegaFamilyGeneralMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public MegaFamilyGeneralStrategy_Factory(Provider<MegaFamilyGeneralDao> daoProvider,
      Provider<MegaFamilyGeneralRemoteService> remoteServiceProvider,
      Provider<MegaFamilyGeneralMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MegaFamilyGeneralStrategy get() {
    // A new strategy is made on every call, and the argument order must stay dao, remote service,
    // mapper, settings to match the constructor.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static MegaFamilyGeneralStrategy_Factory create(
      Provider<MegaFamilyGeneralDao> daoProvider,
      Provider<MegaFamilyGeneralRemoteService> remoteServiceProvider,
      Provider<MegaFamilyGeneralMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Static entry point that wires the four providers into a new factory and does no resolution
    // yet.
    return new MegaFamilyGeneralStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static MegaFamilyGeneralStrategy newInstance(MegaFamilyGeneralDao dao,
      MegaFamilyGeneralRemoteService remoteRepository, MegaFamilyGeneralMapper mapper,
      LoadDataStrategySettings config) {
    // Lets a strategy be built without providers, for example when all four dependencies are
    // already at hand.
    return new MegaFamilyGeneralStrategy(dao, remoteRepository, mapper, config);
  }
}

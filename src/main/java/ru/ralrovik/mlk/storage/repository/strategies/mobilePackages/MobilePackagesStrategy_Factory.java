/*
 * Builds MobilePackagesStrategy instances for Dagger from one Provider per constructor dependency.
 * On each get(), every provider is asked for a value, and the values go to the strategy
 * constructor in the order DAO, remote service, mapper, settings. create() wraps providers into a
 * factory. newInstance() is the direct constructor call that get() delegates to, and it can be
 * used on its own when the dependencies are already at hand.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mobilePackages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.mappers.mobilePackages.MobilePackagesMapper;
import ru.ralrovik.mlk.storage.repository.remote.mobilePackages.MobilePackagesRemoteService;

public final class MobilePackagesStrategy_Factory implements Factory<MobilePackagesStrategy> {
  private final Provider<MobilePackagesDao> mobilePackagesDaoProvider;

  private final Provider<MobilePackagesRemoteService> remoteServiceProvider;

  private final Provider<MobilePackagesMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public MobilePackagesStrategy_Factory(Provider<MobilePackagesDao> mobilePackagesDaoProvider,
      Provider<MobilePackagesRemoteService> remoteServiceProvider,
      Provider<MobilePackagesMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Providers are kept instead of their values, so each dependency is fetched only when get()
    // runs.
    this.mobilePackagesDaoProvider = mobilePackagesDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static MobilePackagesStrategy_Factory create(
      Provider<MobilePackagesDao> mobilePackagesDaoProvider,
      Provider<MobilePackagesRemoteService> remoteServiceProvider,
      Provider<MobilePackagesMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Only stores the providers; no dependency is resolved here.
    return new MobilePackagesStrategy_Factory(mobilePackagesDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static MobilePackagesStrategy newInstance(MobilePackagesDao repository,
      MobilePackagesRemoteService remote, MobilePackagesMapper dtoMapper,
      LoadDataStrategySettings config) {
    return new MobilePackagesStrategy(repository, remote, dtoMapper, config);
  }

  @Override
  public MobilePackagesStrategy get() {
    // Each call asks all four providers again and constructs a new MobilePackagesStrategy; nothing
    // is cached between calls.
    return newInstance(mobilePackagesDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}

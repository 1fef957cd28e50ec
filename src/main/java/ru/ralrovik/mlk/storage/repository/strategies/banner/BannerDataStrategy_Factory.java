/*
 * Builds BannerDataStrategy instances for Dagger from four providers, one per constructor
 * argument. create wraps the providers in a factory, get pulls a value from each provider and
 * passes them to newInstance, and newInstance calls the injected constructor directly. Nothing is
 * cached here, so each get call constructs a new strategy, and whether the dependencies are shared
 * depends on the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteService;

public final class BannerDataStrategy_Factory implements Factory<BannerDataStrategy> {
  private final Provider<BannerDao> bannerDaoProvider;

  private final Provider<BannerRemoteService> remoteServiceProvider;

  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public BannerDataStrategy_Factory(Provider<BannerDao> bannerDaoProvider,
      Provider<BannerRemoteService> remoteServiceProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.bannerDaoProvider = bannerDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerDataStrategy get() {
    // Arguments are evaluated left to right, so the providers are asked in the order DAO, remote
    // service, mapper, settings; a provider that throws stops construction before later ones are
    // touched.
    return newInstance(bannerDaoProvider.get(), remoteServiceProvider.get(), bannerMapperProvider.get(), configProvider.get());
  }

  public static BannerDataStrategy_Factory create(Provider<BannerDao> bannerDaoProvider,
      Provider<BannerRemoteService> remoteServiceProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new BannerDataStrategy_Factory(bannerDaoProvider, remoteServiceProvider, bannerMapperProvider, configProvider);
  }

  public static BannerDataStrategy newInstance(BannerDao dao, BannerRemoteService remoteService,
      BannerMapper mapper, LoadDataStrategySettings config) {
    return new BannerDataStrategy(dao, remoteService, mapper, config);
  }
}

/*
 * Builds GameCenterBannerStrategy instances for Dagger. It holds providers for the DAO, remote
 * service, mapper and settings. get resolves all four in constructor order and delegates to
 * newInstance, while create merely stores providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameCenterBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteService;

public final class GameCenterBannerStrategy_Factory implements Factory<GameCenterBannerStrategy> {
  private final Provider<GameCenterBannerDao> daoProvider;

  private final Provider<GameCenterBannerRemoteService> remoteServiceProvider;

  private final Provider<GameCenterBannerMapper> mapperProvider;

  /**
   * Named config here, but it supplies the LoadDataStrategySettings passed as the strategy's
   * settings argument.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public GameCenterBannerStrategy_Factory(Provider<GameCenterBannerDao> daoProvider,
      Provider<GameCenterBannerRemoteService> remoteServiceProvider,
      Provider<GameCenterBannerMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GameCenterBannerStrategy get() {
    // The order dao, remoteService, mapper, config must match the strategy constructor's parameter
    // order, or the arguments would not type-check.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Static helper that returns a factory around the four providers without resolving them.
   */
  public static GameCenterBannerStrategy_Factory create(Provider<GameCenterBannerDao> daoProvider,
      Provider<GameCenterBannerRemoteService> remoteServiceProvider,
      Provider<GameCenterBannerMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new GameCenterBannerStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Creates a strategy from already-resolved dependencies; get uses this path after resolving its
   * providers.
   */
  public static GameCenterBannerStrategy newInstance(GameCenterBannerDao dao,
      GameCenterBannerRemoteService remoteService, GameCenterBannerMapper mapper,
      LoadDataStrategySettings config) {
    return new GameCenterBannerStrategy(dao, remoteService, mapper, config);
  }
}

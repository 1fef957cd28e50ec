/*
 * Dagger factory that builds GameCenterBannerStrategy instances from four providers. The providers
 * are stored at construction and queried only inside get(). Each get() call asks every provider
 * for a value and builds a fresh strategy through newInstance, and whether the dependencies
 * themselves are shared is up to the providers. The static create() and newInstance() methods wrap
 * the constructor calls, so callers can build either the factory or the strategy directly.
 */
package ru.quararo.gamecenter.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;
import ru.quararo.gamecenter.storage.repository.mappers.GameCenterBannerMapper;
import ru.quararo.gamecenter.storage.repository.remote.GameCenterBannerRemoteService;

public final class GameCenterBannerStrategy_Factory implements Factory<GameCenterBannerStrategy> {
  private final Provider<GameCenterBannerDao> daoProvider;

  private final Provider<GameCenterBannerRemoteService> remoteServiceProvider;

  private final Provider<GameCenterBannerMapper> mapperProvider;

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
    // Providers are read in the strategy constructor's parameter order: dao, remote service,
    // mapper, config. If any provider throws, the exception leaves get() before a strategy is
    // created.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static GameCenterBannerStrategy_Factory create(
      Provider<GameCenterBannerDao> daoProvider,
      Provider<GameCenterBannerRemoteService> remoteServiceProvider,
      Provider<GameCenterBannerMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new GameCenterBannerStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static GameCenterBannerStrategy newInstance(GameCenterBannerDao dao,
      GameCenterBannerRemoteService remoteService, GameCenterBannerMapper mapper,
      LoadDataStrategySettings config) {
    // Bypasses the providers and does no caching, so every call returns a new strategy.
    return new GameCenterBannerStrategy(dao, remoteService, mapper, config);
  }
}

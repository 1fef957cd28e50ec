/*
 * Dagger factory that builds HezzlGameBannerObsCommand from DAO, cache controller and strategy
 * factory providers: create wraps them, and get resolves all three and passes them to newInstance.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;

public final class HezzlGameBannerObsCommand_Factory implements Factory<HezzlGameBannerObsCommand> {
  /**
   * The providers are stored as they are, so nothing is resolved until get is called.
   */
  private final Provider<HezzlGameDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public HezzlGameBannerObsCommand_Factory(Provider<HezzlGameDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public HezzlGameBannerObsCommand get() {
    // Each call resolves the providers again in constructor order and returns a new command rather
    // than a shared one.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static HezzlGameBannerObsCommand_Factory create(Provider<HezzlGameDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new HezzlGameBannerObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Calls the injected constructor directly with ready dependencies, bypassing the providers; get
   * goes through here too.
   */
  public static HezzlGameBannerObsCommand newInstance(HezzlGameDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new HezzlGameBannerObsCommand(dao, cacheController, cacheStrategyFactory);
  }
}

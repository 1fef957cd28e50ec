/*
 * Dagger factory that builds HezzlGameBannerFetchCommand from three providers: create wraps the
 * providers, and get resolves each one and hands the values to newInstance, which calls the
 * injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;

public final class HezzlGameBannerFetchCommand_Factory implements Factory<HezzlGameBannerFetchCommand> {
  /**
   * The providers are held rather than their values, so each get call resolves them afresh.
   */
  private final Provider<HezzlGameDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public HezzlGameBannerFetchCommand_Factory(Provider<HezzlGameDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public HezzlGameBannerFetchCommand get() {
    // Providers are read in constructor order (DAO, cache controller, then strategy factory), and
    // every call returns a new command.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static HezzlGameBannerFetchCommand_Factory create(Provider<HezzlGameDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new HezzlGameBannerFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds the command from values already in hand, skipping the providers; get uses it, and it
   * can also be called on its own.
   */
  public static HezzlGameBannerFetchCommand newInstance(HezzlGameDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new HezzlGameBannerFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}

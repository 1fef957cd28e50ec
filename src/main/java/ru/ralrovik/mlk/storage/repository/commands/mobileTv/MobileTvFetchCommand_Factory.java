/*
 * Builds MobileTvFetchCommand instances for Dagger from three held providers. Each get() call
 * pulls a DAO, a cache controller and a cache strategy factory from those providers and passes
 * them to the constructor through newInstance. Nothing is cached in this class, so every call
 * builds a new command. Whether its dependencies are shared depends on what the providers return.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;

public final class MobileTvFetchCommand_Factory implements Factory<MobileTvFetchCommand> {
  private final Provider<MobileTvDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public MobileTvFetchCommand_Factory(Provider<MobileTvDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  public static MobileTvFetchCommand_Factory create(Provider<MobileTvDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new MobileTvFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds a command directly when the dependencies are already in hand. get() also goes through
   * this method, so construction happens in one place.
   */
  public static MobileTvFetchCommand newInstance(MobileTvDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new MobileTvFetchCommand(dao, cacheController, cacheStrategyFactory);
  }

  @Override
  public MobileTvFetchCommand get() {
    // The providers are queried in constructor-parameter order on every call.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }
}

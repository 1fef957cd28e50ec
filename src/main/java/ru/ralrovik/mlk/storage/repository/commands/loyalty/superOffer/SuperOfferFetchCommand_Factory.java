/*
 * Supplies SuperOfferFetchCommand objects to Dagger. It draws a DAO, a cache controller and a
 * cache strategy factory from three providers and passes them to the command's constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;

public final class SuperOfferFetchCommand_Factory implements Factory<SuperOfferFetchCommand> {
  /**
   * There is one provider per constructor argument, and each is read anew whenever get() runs.
   */
  private final Provider<SuperOfferDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public SuperOfferFetchCommand_Factory(Provider<SuperOfferDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public SuperOfferFetchCommand get() {
    // Each call looks up all three providers again and builds a new command from the results.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  /**
   * Static way to build the factory for wiring code that already holds the three providers.
   */
  public static SuperOfferFetchCommand_Factory create(Provider<SuperOfferDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new SuperOfferFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds a command from dependencies that are already resolved, without touching any provider.
   */
  public static SuperOfferFetchCommand newInstance(SuperOfferDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new SuperOfferFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}

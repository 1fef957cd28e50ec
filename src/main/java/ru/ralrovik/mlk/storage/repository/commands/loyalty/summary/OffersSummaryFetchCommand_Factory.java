/*
 * Dagger factory for OffersSummaryFetchCommand that holds three providers: the DAO, the cache
 * controller and the cache strategy factory. get() resolves all three on every call and passes
 * them, in constructor order, to newInstance. That means each call returns a new command, even
 * when a provider gives back a shared instance.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;

public final class OffersSummaryFetchCommand_Factory implements Factory<OffersSummaryFetchCommand> {
  /**
   * Supplies the DAO that the command's fetch uses to load the summary.
   */
  private final Provider<OffersSummaryDao> daoProvider;

  /**
   * Supplies the cache controller that is passed on to the base FetchCommand.
   */
  private final Provider<CacheController> cacheControllerProvider;

  /**
   * Supplies the strategy factory that is also passed on to the base FetchCommand.
   */
  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public OffersSummaryFetchCommand_Factory(Provider<OffersSummaryDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public OffersSummaryFetchCommand get() {
    // The argument order must match the constructor: DAO, then controller, then strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is called here.
   */
  public static OffersSummaryFetchCommand_Factory create(Provider<OffersSummaryDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new OffersSummaryFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Lets a caller that already has the three dependencies build the command without providers.
   */
  public static OffersSummaryFetchCommand newInstance(OffersSummaryDao dao, CacheController cacheController,
      CacheStrategyFactory cacheStrategyFactory) {
    return new OffersSummaryFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}

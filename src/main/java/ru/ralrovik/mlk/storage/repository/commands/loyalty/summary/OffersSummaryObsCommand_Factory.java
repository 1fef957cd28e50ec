/*
 * Dagger factory for OffersSummaryObsCommand built from three providers: the DAO, the cache
 * controller and the cache strategy factory. get() resolves each provider on every call and passes
 * the values to newInstance in constructor order. The controller and strategy factory go on to the
 * base ObsCommand, while the command's own run uses only the DAO.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;

public final class OffersSummaryObsCommand_Factory implements Factory<OffersSummaryObsCommand> {
  /**
   * Supplies the DAO whose observable query the command streams.
   */
  private final Provider<OffersSummaryDao> daoProvider;

  /**
   * Supplies the cache controller handed to the base ObsCommand.
   */
  private final Provider<CacheController> cacheControllerProvider;

  /**
   * Supplies the strategy factory handed to the base ObsCommand.
   */
  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public OffersSummaryObsCommand_Factory(Provider<OffersSummaryDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public OffersSummaryObsCommand get() {
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  /**
   * Only keeps the providers for later get() calls.
   */
  public static OffersSummaryObsCommand_Factory create(Provider<OffersSummaryDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new OffersSummaryObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds the command directly from resolved dependencies, in the order DAO, controller, strategy
   * factory.
   */
  public static OffersSummaryObsCommand newInstance(OffersSummaryDao dao, CacheController cacheController,
      CacheStrategyFactory cacheStrategyFactory) {
    return new OffersSummaryObsCommand(dao, cacheController, cacheStrategyFactory);
  }
}

/*
 * Dagger Factory that builds OffersAvailableFetchCommand from three Providers, one for each
 * constructor argument. create wraps the providers in a factory, and get pulls one value from each
 * provider and hands them to newInstance. newInstance calls the @Inject constructor directly, so
 * both routes build the command the same way.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;

public final class OffersAvailableFetchCommand_Factory implements Factory<OffersAvailableFetchCommand> {
  private final Provider<OffersAvailableDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public OffersAvailableFetchCommand_Factory(Provider<OffersAvailableDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public OffersAvailableFetchCommand get() {
    // Each call asks every provider again and constructs a new command. Whether the DAO, cache
    // controller and strategy factory are shared between commands depends on how those providers
    // are scoped.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static OffersAvailableFetchCommand_Factory create(Provider<OffersAvailableDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new OffersAvailableFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the dependencies.
   * Arguments go to the constructor in the same order that get reads the providers.
   */
  public static OffersAvailableFetchCommand newInstance(OffersAvailableDao dao,
      CacheController cacheController, CacheStrategyFactory strategyFactory) {
    return new OffersAvailableFetchCommand(dao, cacheController, strategyFactory);
  }
}

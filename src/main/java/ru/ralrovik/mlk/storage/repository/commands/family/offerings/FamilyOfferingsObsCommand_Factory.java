/*
 * Builds FamilyOfferingsObsCommand instances for Dagger from three providers, one per constructor
 * argument. Each get() call asks every provider for a fresh value and runs the constructor again,
 * so repeated calls give separate commands. Whether the DAO, cache controller and strategy factory
 * are shared between them depends on the providers.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;

public final class FamilyOfferingsObsCommand_Factory implements Factory<FamilyOfferingsObsCommand> {
  private final Provider<FamilyOfferingsDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FamilyOfferingsObsCommand_Factory(Provider<FamilyOfferingsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static FamilyOfferingsObsCommand_Factory create(Provider<FamilyOfferingsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FamilyOfferingsObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds a command from ready values, without providers; get() delegates here.
   */
  public static FamilyOfferingsObsCommand newInstance(FamilyOfferingsDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FamilyOfferingsObsCommand(dao, cacheController, cacheStrategyFactory);
  }

  @Override
  public FamilyOfferingsObsCommand get() {
    // Providers are read in constructor order: DAO, cache controller, cache strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }
}

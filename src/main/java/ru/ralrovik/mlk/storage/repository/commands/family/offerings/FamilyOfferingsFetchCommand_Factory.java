/*
 * Builds FamilyOfferingsFetchCommand instances for Dagger from three providers, one per
 * constructor argument. The providers are stored once, and each get() call asks every provider for
 * a value and runs the constructor again. Two get() calls therefore give two distinct commands,
 * while whether their dependencies are shared depends on what the providers hand out.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;

public final class FamilyOfferingsFetchCommand_Factory implements Factory<FamilyOfferingsFetchCommand> {
  private final Provider<FamilyOfferingsDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FamilyOfferingsFetchCommand_Factory(Provider<FamilyOfferingsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static FamilyOfferingsFetchCommand_Factory create(Provider<FamilyOfferingsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FamilyOfferingsFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds a command from ready values, without providers; get() delegates here.
   */
  public static FamilyOfferingsFetchCommand newInstance(FamilyOfferingsDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FamilyOfferingsFetchCommand(dao, cacheController, cacheStrategyFactory);
  }

  @Override
  public FamilyOfferingsFetchCommand get() {
    // Providers are read in constructor order: DAO, cache controller, cache strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }
}

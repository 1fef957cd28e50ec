/*
 * Dagger Factory that builds PartnerOffersFetchCommand from providers for PartnerOffersDao,
 * CacheController and CacheStrategyFactory. create wraps the providers in a factory, and get reads
 * each provider once and passes the values to newInstance. newInstance calls the @Inject
 * constructor in the same argument order.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;

public final class PartnerOffersFetchCommand_Factory implements Factory<PartnerOffersFetchCommand> {
  private final Provider<PartnerOffersDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public PartnerOffersFetchCommand_Factory(Provider<PartnerOffersDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public PartnerOffersFetchCommand get() {
    // Each call asks every provider again and builds a new command. Whether the DAO and cache
    // objects are shared depends on how the providers are scoped.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static PartnerOffersFetchCommand_Factory create(Provider<PartnerOffersDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new PartnerOffersFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Takes ready dependencies instead of providers, for callers that already hold them. It builds
   * the command exactly as get does.
   */
  public static PartnerOffersFetchCommand newInstance(PartnerOffersDao dao,
      CacheController cacheController, CacheStrategyFactory strategyFactory) {
    return new PartnerOffersFetchCommand(dao, cacheController, strategyFactory);
  }
}

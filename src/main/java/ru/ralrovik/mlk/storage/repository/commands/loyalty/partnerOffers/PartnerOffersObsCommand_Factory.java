/*
 * Dagger Factory that builds PartnerOffersObsCommand from providers for PartnerOffersDao,
 * CacheController and CacheStrategyFactory. create stores the providers, and get reads each one
 * and calls newInstance. newInstance runs the @Inject constructor with the DAO, cache controller
 * and strategy factory in that order.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;

public final class PartnerOffersObsCommand_Factory implements Factory<PartnerOffersObsCommand> {
  private final Provider<PartnerOffersDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public PartnerOffersObsCommand_Factory(Provider<PartnerOffersDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public PartnerOffersObsCommand get() {
    // A new command is constructed on every call, and each provider is asked again. Sharing of the
    // underlying DAO and cache objects depends on provider scope.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static PartnerOffersObsCommand_Factory create(Provider<PartnerOffersDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new PartnerOffersObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the command without providers. The
   * result is the same as get.
   */
  public static PartnerOffersObsCommand newInstance(PartnerOffersDao dao,
      CacheController cacheController, CacheStrategyFactory strategyFactory) {
    return new PartnerOffersObsCommand(dao, cacheController, strategyFactory);
  }
}

/*
 * Dagger factory that builds FedSsoTokenFetchCommand from three providers: the token DAO, the
 * cache controller and the cache strategy factory. create stores the providers once. Each get call
 * asks every provider for a value and hands the three to newInstance, which runs the @Inject
 * constructor. newInstance can also be called directly with objects already in hand.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;

public final class FedSsoTokenFetchCommand_Factory implements Factory<FedSsoTokenFetchCommand> {
  private final Provider<FedSsoTokenDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FedSsoTokenFetchCommand_Factory(Provider<FedSsoTokenDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  /**
   * Each call yields a new command. Whether commands share the DAO and cache objects depends on
   * what the providers return.
   */
  @Override
  public FedSsoTokenFetchCommand get() {
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the providers, so nothing
   * is resolved until get.
   */
  public static FedSsoTokenFetchCommand_Factory create(Provider<FedSsoTokenDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FedSsoTokenFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  public static FedSsoTokenFetchCommand newInstance(FedSsoTokenDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FedSsoTokenFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}

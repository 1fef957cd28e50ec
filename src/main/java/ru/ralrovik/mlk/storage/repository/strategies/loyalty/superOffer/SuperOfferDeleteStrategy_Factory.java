/*
 * Dagger factory for SuperOfferDeleteStrategy. It needs the same four dependencies as
 * SuperOfferStrategy_Factory: DAO, remote service, mapper and load settings. The constructor
 * stores the providers, get resolves them and delegates to newInstance, and create is the static
 * entry point for the component.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteService;

public final class SuperOfferDeleteStrategy_Factory implements Factory<SuperOfferDeleteStrategy> {
  /**
   * Provider fields are final and are set once in the constructor, which makes the factory
   * immutable after construction.
   */
  private final Provider<SuperOfferDao> superOfferDaoProvider;

  private final Provider<SuperOfferRemoteService> remoteServiceProvider;

  private final Provider<SuperOfferMapper> superOfferMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public SuperOfferDeleteStrategy_Factory(Provider<SuperOfferDao> superOfferDaoProvider,
      Provider<SuperOfferRemoteService> remoteServiceProvider,
      Provider<SuperOfferMapper> superOfferMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.superOfferDaoProvider = superOfferDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.superOfferMapperProvider = superOfferMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SuperOfferDeleteStrategy get() {
    // Resolves every provider on each call, in the order the constructor expects, so each get
    // returns a new strategy instance.
    return newInstance(superOfferDaoProvider.get(), remoteServiceProvider.get(), superOfferMapperProvider.get(), configProvider.get());
  }

  /**
   * Static wrapper around the constructor, so generated components can obtain a factory without
   * calling new.
   */
  public static SuperOfferDeleteStrategy_Factory create(
      Provider<SuperOfferDao> superOfferDaoProvider,
      Provider<SuperOfferRemoteService> remoteServiceProvider,
      Provider<SuperOfferMapper> superOfferMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new SuperOfferDeleteStrategy_Factory(superOfferDaoProvider, remoteServiceProvider, superOfferMapperProvider, configProvider);
  }

  /**
   * Parameter order must stay aligned with the SuperOfferDeleteStrategy constructor; swapping the
   * DAO or mapper types here would no longer compile.
   */
  public static SuperOfferDeleteStrategy newInstance(SuperOfferDao superOfferDao,
      SuperOfferRemoteService remoteService, SuperOfferMapper superOfferMapper,
      LoadDataStrategySettings config) {
    return new SuperOfferDeleteStrategy(superOfferDao, remoteService, superOfferMapper, config);
  }
}

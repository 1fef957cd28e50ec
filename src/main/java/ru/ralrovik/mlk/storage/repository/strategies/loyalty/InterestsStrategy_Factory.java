/*
 * Builds InterestsStrategy instances for Dagger. It keeps providers for the DAO, remote service,
 * mapper and settings. get resolves them in the constructor's order and calls newInstance. create
 * only stores providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.InterestsMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.interests.InterestsRemoteService;

public final class InterestsStrategy_Factory implements Factory<InterestsStrategy> {
  private final Provider<InterestsDao> daoProvider;

  private final Provider<InterestsRemoteService> remoteServiceProvider;

  private final Provider<InterestsMapper> mapperProvider;

  /**
   * Provides the LoadDataStrategySettings that the strategy receives as settings.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public InterestsStrategy_Factory(Provider<InterestsDao> daoProvider,
      Provider<InterestsRemoteService> remoteServiceProvider,
      Provider<InterestsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InterestsStrategy get() {
    // Each call resolves all four providers and returns a new strategy.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Static helper that builds the factory from four providers without resolving them.
   */
  public static InterestsStrategy_Factory create(Provider<InterestsDao> daoProvider,
      Provider<InterestsRemoteService> remoteServiceProvider,
      Provider<InterestsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new InterestsStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Direct construction path shared by get and by any caller that already holds the dependencies.
   */
  public static InterestsStrategy newInstance(InterestsDao dao, InterestsRemoteService remoteService,
      InterestsMapper mapper, LoadDataStrategySettings config) {
    return new InterestsStrategy(dao, remoteService, mapper, config);
  }
}

/*
 * Creates PartnerGamesStrategy for Dagger from four stored providers: DAO, remote service, mapper
 * and load settings. get resolves each provider once per call and forwards the results to
 * newInstance, which invokes the constructor directly. create wraps the same four providers
 * without resolving them, so dependencies are fetched only when a strategy is actually requested.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGamesMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGamesRemoteService;

public final class PartnerGamesStrategy_Factory implements Factory<PartnerGamesStrategy> {
  private final Provider<PartnerGamesDao> daoProvider;

  private final Provider<PartnerGamesRemoteService> remoteServiceProvider;

  private final Provider<PartnerGamesMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public PartnerGamesStrategy_Factory(Provider<PartnerGamesDao> daoProvider,
      Provider<PartnerGamesRemoteService> remoteServiceProvider,
      Provider<PartnerGamesMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PartnerGamesStrategy get() {
    // Resolution order follows the constructor's parameter order. A missing binding for any one
    // provider therefore fails here, before any strategy is built.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static PartnerGamesStrategy_Factory create(Provider<PartnerGamesDao> daoProvider,
      Provider<PartnerGamesRemoteService> remoteServiceProvider,
      Provider<PartnerGamesMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new PartnerGamesStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static PartnerGamesStrategy newInstance(PartnerGamesDao dao,
      PartnerGamesRemoteService remoteService, PartnerGamesMapper mapper,
      LoadDataStrategySettings config) {
    return new PartnerGamesStrategy(dao, remoteService, mapper, config);
  }
}

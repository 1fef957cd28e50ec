/*
 * Dagger factory that builds PartnerGamesStrategy instances from providers for the DAO, remote
 * service, mapper and settings. The four providers are fixed at construction. Each get() pulls a
 * value from every provider and passes the values to newInstance, which calls the strategy
 * constructor, so every get() yields a new strategy. The static create() builds the factory from
 * the same four providers in the same order.
 */
package ru.quararo.gamecenter.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;
import ru.quararo.gamecenter.storage.repository.mappers.PartnerGamesMapper;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGamesRemoteService;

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
    // Provider order mirrors the constructor: dao, remote service, mapper, config. An exception
    // from any provider leaves get() before the strategy exists.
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
    // Static, so callers can build the strategy without a factory or providers.
    return new PartnerGamesStrategy(dao, remoteService, mapper, config);
  }
}

/*
 * Creates MegaPowersStrategy objects for dependency injection by holding providers for the DAO,
 * remote service, mapper and load settings. get() resolves each provider once per call and
 * forwards the results, in constructor order, through newInstance. create and newInstance are
 * static shortcuts for building the factory or the strategy directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteService;

public final class MegaPowersStrategy_Factory implements Factory<MegaPowersStrategy> {
  private final Provider<MegaPowersDao> daoProvider;

  private final Provider<MegaPowersRemoteService> remoteServiceProvider;

  private final Provider<MegaPowersMapper> mapperProvider;

  /**
   * Supplies the LoadDataStrategySettings that the strategy passes on to its base class.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public MegaPowersStrategy_Factory(Provider<MegaPowersDao> daoProvider,
      Provider<MegaPowersRemoteService> remoteServiceProvider,
      Provider<MegaPowersMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Builds a new strategy on every call, and this factory keeps no instance of it.
   */
  @Override
  public MegaPowersStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static MegaPowersStrategy_Factory create(Provider<MegaPowersDao> daoProvider,
      Provider<MegaPowersRemoteService> remoteServiceProvider,
      Provider<MegaPowersMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new MegaPowersStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds from resolved objects in the order DAO, service, mapper, settings, the same order the
   * strategy constructor takes.
   */
  public static MegaPowersStrategy newInstance(MegaPowersDao dao,
      MegaPowersRemoteService remoteService, MegaPowersMapper mapper, LoadDataStrategySettings config) {
    return new MegaPowersStrategy(dao, remoteService, mapper, config);
  }
}

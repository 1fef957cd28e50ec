/*
 * Builds PromoBannersStrategy for dependency injection from four providers: DAO, remote service,
 * mapper and load-strategy settings. get resolves every provider on each call and constructs a new
 * strategy. create and newInstance build the factory or the strategy from given arguments.
 */
package ru.quararo.promobanner.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.mappers.PromoBannersMapper;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteService;

public final class PromoBannersStrategy_Factory implements Factory<PromoBannersStrategy> {
  /**
   * There is one provider per constructor argument, and each is consulted only when get runs.
   */
  private final Provider<PromoBannersDao> daoProvider;

  private final Provider<PromoBannersRemoteService> remoteServiceProvider;

  private final Provider<PromoBannersMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public PromoBannersStrategy_Factory(Provider<PromoBannersDao> daoProvider,
      Provider<PromoBannersRemoteService> remoteServiceProvider,
      Provider<PromoBannersMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PromoBannersStrategy get() {
    // The argument order dao, remoteService, mapper, config must match the strategy constructor,
    // which forwards them to the base class in that same order.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static PromoBannersStrategy_Factory create(Provider<PromoBannersDao> daoProvider,
      Provider<PromoBannersRemoteService> remoteServiceProvider,
      Provider<PromoBannersMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new PromoBannersStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static PromoBannersStrategy newInstance(PromoBannersDao dao,
      PromoBannersRemoteService remoteService, PromoBannersMapper mapper,
      LoadDataStrategySettings config) {
    return new PromoBannersStrategy(dao, remoteService, mapper, config);
  }
}

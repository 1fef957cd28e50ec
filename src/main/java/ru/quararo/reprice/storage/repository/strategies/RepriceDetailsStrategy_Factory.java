/*
 * Creates RepriceDetailsStrategy instances for Dagger from four providers: DAO, remote service,
 * mapper and strategy settings. get resolves all four on each call, in the constructor's parameter
 * order, and hands them to newInstance. create wraps the providers in a new factory. The argument
 * order in both paths must match the strategy constructor, which forwards the arguments to
 * LoadDataStrategy.
 */
package ru.quararo.reprice.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;
import ru.quararo.reprice.storage.repository.mappers.RepriceDetailsMapper;
import ru.quararo.reprice.storage.repository.remote.RepriceDetailsRemoteService;

public final class RepriceDetailsStrategy_Factory implements Factory<RepriceDetailsStrategy> {
  private final Provider<RepriceDetailsDao> daoProvider;

  private final Provider<RepriceDetailsRemoteService> remoteServiceProvider;

  private final Provider<RepriceDetailsMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public RepriceDetailsStrategy_Factory(Provider<RepriceDetailsDao> daoProvider,
      Provider<RepriceDetailsRemoteService> remoteServiceProvider,
      Provider<RepriceDetailsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RepriceDetailsStrategy get() {
    // The providers are asked on every call, so two get calls can build strategies on different
    // DAO or settings objects if the providers return new ones.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static RepriceDetailsStrategy_Factory create(Provider<RepriceDetailsDao> daoProvider,
      Provider<RepriceDetailsRemoteService> remoteServiceProvider,
      Provider<RepriceDetailsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new RepriceDetailsStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static RepriceDetailsStrategy newInstance(RepriceDetailsDao dao,
      RepriceDetailsRemoteService remoteService, RepriceDetailsMapper mapper,
      LoadDataStrategySettings config) {
    // Shared construction point for get and for any caller that already holds the four
    // dependencies.
    return new RepriceDetailsStrategy(dao, remoteService, mapper, config);
  }
}

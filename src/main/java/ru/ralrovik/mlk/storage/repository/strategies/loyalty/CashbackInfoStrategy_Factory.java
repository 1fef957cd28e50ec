/*
 * Dagger factory that builds a CashbackInfoStrategy from four providers. Each call to get() pulls
 * a fresh value from every provider and hands them to newInstance, so each call returns a new
 * strategy. The static create method builds the factory itself. The static newInstance method
 * builds a strategy directly from dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackInfoRemoteService;

public final class CashbackInfoStrategy_Factory implements Factory<CashbackInfoStrategy> {
  /**
   * The providers are stored rather than resolved. Their get() runs only when this factory's get()
   * is called, never at construction.
   */
  private final Provider<CashbackInfoDao> daoProvider;

  private final Provider<CashbackInfoRemoteService> remoteServiceProvider;

  private final Provider<CashbackInfoMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public CashbackInfoStrategy_Factory(Provider<CashbackInfoDao> daoProvider,
      Provider<CashbackInfoRemoteService> remoteServiceProvider,
      Provider<CashbackInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CashbackInfoStrategy get() {
    // The arguments must stay in the strategy constructor's order: dao, remote service, mapper,
    // settings. Swapping two of them would not compile, since their types differ.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static CashbackInfoStrategy_Factory create(Provider<CashbackInfoDao> daoProvider,
      Provider<CashbackInfoRemoteService> remoteServiceProvider,
      Provider<CashbackInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new CashbackInfoStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds the strategy without any provider, calling the injected constructor with the given
   * arguments.
   */
  public static CashbackInfoStrategy newInstance(CashbackInfoDao dao,
      CashbackInfoRemoteService remoteService, CashbackInfoMapper mapper,
      LoadDataStrategySettings config) {
    return new CashbackInfoStrategy(dao, remoteService, mapper, config);
  }
}

/*
 * Dagger factory for TariffDetailedStrategy. It holds providers for the DAO, the remote service,
 * the mapper and the strategy settings. Each get() resolves them all and builds a new strategy.
 * create() wraps the providers, and newInstance builds from already resolved objects.
 */
package ru.quararo.tariffs.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteService;

public final class TariffDetailedStrategy_Factory implements Factory<TariffDetailedStrategy> {
  /**
   * The providers are kept unresolved until get(), so creating this factory constructs none of the
   * dependencies.
   */
  private final Provider<TariffDetailedDao> tariffDetailedDaoProvider;

  private final Provider<TariffDetailedRemoteService> remoteServiceProvider;

  private final Provider<TariffDetailedMapper> tariffDetailedMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public TariffDetailedStrategy_Factory(Provider<TariffDetailedDao> tariffDetailedDaoProvider,
      Provider<TariffDetailedRemoteService> remoteServiceProvider,
      Provider<TariffDetailedMapper> tariffDetailedMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.tariffDetailedDaoProvider = tariffDetailedDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.tariffDetailedMapperProvider = tariffDetailedMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TariffDetailedStrategy get() {
    // The providers are resolved in the constructor's parameter order: DAO, remote service,
    // mapper, config. A new strategy is created on every call, so whether instances are shared
    // depends on each provider's scope.
    return newInstance(tariffDetailedDaoProvider.get(), remoteServiceProvider.get(), tariffDetailedMapperProvider.get(), configProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. The four providers are positional,
   * so their order must match.
   */
  public static TariffDetailedStrategy_Factory create(
      Provider<TariffDetailedDao> tariffDetailedDaoProvider,
      Provider<TariffDetailedRemoteService> remoteServiceProvider,
      Provider<TariffDetailedMapper> tariffDetailedMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new TariffDetailedStrategy_Factory(tariffDetailedDaoProvider, remoteServiceProvider, tariffDetailedMapperProvider, configProvider);
  }

  /**
   * Builds a strategy directly from resolved dependencies. get() delegates here, so construction
   * is defined in one place.
   */
  public static TariffDetailedStrategy newInstance(TariffDetailedDao tariffDetailedDao,
      TariffDetailedRemoteService remoteService, TariffDetailedMapper tariffDetailedMapper,
      LoadDataStrategySettings config) {
    return new TariffDetailedStrategy(tariffDetailedDao, remoteService, tariffDetailedMapper, config);
  }
}

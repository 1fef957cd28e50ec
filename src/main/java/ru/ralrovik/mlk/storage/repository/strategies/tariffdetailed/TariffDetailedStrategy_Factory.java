/*
 * Builds TariffDetailedStrategy instances for Dagger from four providers, one per constructor
 * argument. create only stores the providers in a new factory. get asks every provider for a value
 * at call time and passes the values to newInstance, which calls the constructor directly. Each
 * get call creates a separate strategy; whether its DAO, service, mapper and settings are shared
 * depends on what the providers return.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariffdetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;

public final class TariffDetailedStrategy_Factory implements Factory<TariffDetailedStrategy> {
  /**
   * Queried on every get call, not when the factory is built.
   */
  private final Provider<TariffDetailedDao> tariffDetailedDaoProvider;

  private final Provider<TariffDetailedRemoteService> remoteServiceProvider;

  private final Provider<TariffDetailedMapper> tariffDetailedMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public TariffDetailedStrategy_Factory(
      Provider<TariffDetailedDao> tariffDetailedDaoProvider,
      Provider<TariffDetailedRemoteService> remoteServiceProvider,
      Provider<TariffDetailedMapper> tariffDetailedMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.tariffDetailedDaoProvider = tariffDetailedDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.tariffDetailedMapperProvider = tariffDetailedMapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Reads each provider once per call, in the order DAO, remote service, mapper, settings,
   * matching the constructor's parameter order.
   */
  @Override
  public TariffDetailedStrategy get() {
    return newInstance(
        tariffDetailedDaoProvider.get(),
        remoteServiceProvider.get(),
        tariffDetailedMapperProvider.get(),
        configProvider.get());
  }

  /**
   * Static entry point; storing the providers here does not resolve any of them.
   */
  public static TariffDetailedStrategy_Factory create(
      Provider<TariffDetailedDao> tariffDetailedDaoProvider,
      Provider<TariffDetailedRemoteService> remoteServiceProvider,
      Provider<TariffDetailedMapper> tariffDetailedMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new TariffDetailedStrategy_Factory(
        tariffDetailedDaoProvider, remoteServiceProvider, tariffDetailedMapperProvider, configProvider);
  }

  /**
   * Proxies {@link TariffDetailedStrategy#TariffDetailedStrategy} constructor.
   */
  public static TariffDetailedStrategy newInstance(
      TariffDetailedDao dao,
      TariffDetailedRemoteService remoteService,
      TariffDetailedMapper mapper,
      LoadDataStrategySettings config) {
    // Lets callers that already hold the four values build the strategy without providers.
    return new TariffDetailedStrategy(dao, remoteService, mapper, config);
  }
}

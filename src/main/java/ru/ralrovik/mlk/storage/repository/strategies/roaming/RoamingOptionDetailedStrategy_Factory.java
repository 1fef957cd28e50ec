/*
 * Supplies RoamingOptionDetailedStrategy objects for Dagger from providers of a DAO, a remote
 * service, a mapper and load settings. Construction and create only store the providers. Each get
 * resolves all four and passes them through newInstance to the strategy's injected constructor,
 * producing a new strategy per call.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingOptionDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed.RoamingOptionDetailedRemoteService;

@SuppressWarnings("unchecked")
public final class RoamingOptionDetailedStrategy_Factory implements Factory<RoamingOptionDetailedStrategy> {
  private final Provider<RoamingOptionDetailedDao> daoProvider;

  /**
   * The field is named remoteServiceProvider while newInstance calls its value service; the two
   * are connected only by argument position.
   */
  private final Provider<RoamingOptionDetailedRemoteService> remoteServiceProvider;

  private final Provider<RoamingOptionDetailedMapper> mapperProvider;

  /**
   * Supplies the LoadDataStrategySettings that the strategy forwards to its base class.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingOptionDetailedStrategy_Factory(Provider<RoamingOptionDetailedDao> daoProvider,
      Provider<RoamingOptionDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingOptionDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoamingOptionDetailedStrategy get() {
    // Providers are asked in the order DAO, service, mapper, settings on every call, so a provider
    // that builds fresh objects gives each strategy its own dependencies.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static RoamingOptionDetailedStrategy_Factory create(
      Provider<RoamingOptionDetailedDao> daoProvider,
      Provider<RoamingOptionDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingOptionDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new RoamingOptionDetailedStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static RoamingOptionDetailedStrategy newInstance(RoamingOptionDetailedDao dao,
      RoamingOptionDetailedRemoteService service, RoamingOptionDetailedMapper mapper,
      LoadDataStrategySettings config) {
    // Direct construction path, usable without providers; the arguments must match the strategy
    // constructor's order.
    return new RoamingOptionDetailedStrategy(dao, service, mapper, config);
  }
}

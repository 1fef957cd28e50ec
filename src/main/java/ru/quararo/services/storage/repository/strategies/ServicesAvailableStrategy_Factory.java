/*
 * Dagger factory for ServicesAvailableStrategy, holding one provider each for the DAO, remote
 * service, mapper and load settings. get resolves all four and passes them to newInstance. The
 * static create and newInstance helpers build the factory or the strategy directly.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.mappers.ServicesAvailableMapper;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteService;

 @SuppressWarnings({"unchecked", "rawtypes"})
 public final class ServicesAvailableStrategy_Factory implements Factory<ServicesAvailableStrategy> {
  // Supplies the DAO that the strategy uses for its cache reads, writes and observed stream.
  private final Provider<ServicesAvailableDao> daoProvider;

  private final Provider<ServicesAvailableRemoteService> remoteServiceProvider;

  private final Provider<ServicesAvailableMapper> mapperProvider;

  // Supplies the LoadDataStrategySettings that are passed through to the strategy's base class.
  private final Provider<LoadDataStrategySettings> configProvider;

  public ServicesAvailableStrategy_Factory(Provider<ServicesAvailableDao> daoProvider,
      Provider<ServicesAvailableRemoteService> remoteServiceProvider,
      Provider<ServicesAvailableMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ServicesAvailableStrategy get() {
    // All four providers are resolved on every call, in constructor order: DAO, remote service,
    // mapper, settings. Each call builds a new strategy.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static ServicesAvailableStrategy_Factory create(Provider<ServicesAvailableDao> daoProvider,
      Provider<ServicesAvailableRemoteService> remoteServiceProvider,
      Provider<ServicesAvailableMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new ServicesAvailableStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  // The argument order must match the strategy constructor exactly, because all four are passed
  // through positionally.
  public static ServicesAvailableStrategy newInstance(ServicesAvailableDao dao,
      ServicesAvailableRemoteService remoteService, ServicesAvailableMapper mapper,
      LoadDataStrategySettings config) {
    return new ServicesAvailableStrategy(dao, remoteService, mapper, config);
  }
}

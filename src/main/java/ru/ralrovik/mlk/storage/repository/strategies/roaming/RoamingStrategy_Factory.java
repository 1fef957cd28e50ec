/*
 * Supplies RoamingStrategy objects for Dagger from providers of the roaming DAO, remote service,
 * mapper and load settings. The constructor and create only store the providers. get resolves all
 * four each time and passes them through newInstance to the strategy's injected constructor, so
 * every call returns a new strategy whose dependencies are whatever the providers hand out.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.main.RoamingRemoteService;

@SuppressWarnings("unchecked")
public final class RoamingStrategy_Factory implements Factory<RoamingStrategy> {
  /**
   * Prefixed roaming in its name, unlike the matching newInstance parameter dao; only the argument
   * position ties them together.
   */
  private final Provider<RoamingDao> roamingDaoProvider;

  private final Provider<RoamingRemoteService> remoteServiceProvider;

  /**
   * Yields the RoamingMapper passed third to the strategy constructor and on to LoadDataStrategy.
   */
  private final Provider<RoamingMapper> roamingMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingStrategy_Factory(Provider<RoamingDao> roamingDaoProvider,
      Provider<RoamingRemoteService> remoteServiceProvider,
      Provider<RoamingMapper> roamingMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.roamingDaoProvider = roamingDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.roamingMapperProvider = roamingMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoamingStrategy get() {
    // Resolution order is DAO, service, mapper, settings. A provider that throws stops
    // construction before any later provider is asked.
    return newInstance(roamingDaoProvider.get(), remoteServiceProvider.get(), roamingMapperProvider.get(), configProvider.get());
  }

  public static RoamingStrategy_Factory create(Provider<RoamingDao> roamingDaoProvider,
      Provider<RoamingRemoteService> remoteServiceProvider,
      Provider<RoamingMapper> roamingMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Static entry point that only wraps the providers; no dependency is requested at this point.
    return new RoamingStrategy_Factory(roamingDaoProvider, remoteServiceProvider, roamingMapperProvider, configProvider);
  }

  public static RoamingStrategy newInstance(RoamingDao dao, RoamingRemoteService service,
      RoamingMapper mapper, LoadDataStrategySettings config) {
    // Builds the strategy straight from ready objects. Its parameter order must match
    // RoamingStrategy's constructor, and get relies on it.
    return new RoamingStrategy(dao, service, mapper, config);
  }
}

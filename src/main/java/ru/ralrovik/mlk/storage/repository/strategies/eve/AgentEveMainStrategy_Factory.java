/*
 * Produces AgentEveMainStrategy instances for Dagger. It holds one provider per constructor
 * argument of the strategy; get reads a value from each and delegates to newInstance, which calls
 * the injected constructor with the DAO, remote service, mapper and settings in that order. create
 * is the static way to build the factory from providers. The factory keeps no strategy between
 * calls, so every get builds a new one.
 */
package ru.ralrovik.mlk.storage.repository.strategies.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.AgentEveMainRemoteService;

public final class AgentEveMainStrategy_Factory implements Factory<AgentEveMainStrategy> {
  private final Provider<AgentEveMainDao> agentEveDaoProvider;

  private final Provider<AgentEveMainRemoteService> remoteServiceProvider;

  private final Provider<AgentEveMainMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public AgentEveMainStrategy_Factory(Provider<AgentEveMainDao> agentEveDaoProvider,
      Provider<AgentEveMainRemoteService> remoteServiceProvider,
      Provider<AgentEveMainMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.agentEveDaoProvider = agentEveDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AgentEveMainStrategy get() {
    // Providers are resolved here rather than in the constructor, so a dependency is only obtained
    // when a strategy is requested, and each request goes through every provider again.
    return newInstance(agentEveDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static AgentEveMainStrategy_Factory create(Provider<AgentEveMainDao> agentEveDaoProvider,
      Provider<AgentEveMainRemoteService> remoteServiceProvider,
      Provider<AgentEveMainMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new AgentEveMainStrategy_Factory(agentEveDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static AgentEveMainStrategy newInstance(AgentEveMainDao agentEveDao,
      AgentEveMainRemoteService remoteService, AgentEveMainMapper mapper,
      LoadDataStrategySettings config) {
    return new AgentEveMainStrategy(agentEveDao, remoteService, mapper, config);
  }
}

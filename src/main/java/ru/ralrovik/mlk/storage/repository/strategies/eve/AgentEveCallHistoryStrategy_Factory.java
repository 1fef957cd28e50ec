/*
 * Creates AgentEveCallHistoryStrategy objects for Dagger from providers of the DAO, remote
 * service, mapper and settings. The constructor only stores the providers; get resolves all four
 * at call time and forwards them to newInstance, which invokes the strategy constructor. create is
 * the static entry used to build the factory, and newInstance can be called on its own when the
 * dependencies are already in hand. No instance is kept between calls, so any scoping comes from
 * the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveCallHistoryMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteService;

public final class AgentEveCallHistoryStrategy_Factory implements Factory<AgentEveCallHistoryStrategy> {
  private final Provider<AgentEveCallHistoryDao> daoProvider;

  private final Provider<AgentEveCallHistoryRemoteService> remoteServiceProvider;

  private final Provider<AgentEveCallHistoryMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public AgentEveCallHistoryStrategy_Factory(Provider<AgentEveCallHistoryDao> daoProvider,
      Provider<AgentEveCallHistoryRemoteService> remoteServiceProvider,
      Provider<AgentEveCallHistoryMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AgentEveCallHistoryStrategy get() {
    // Each call asks every provider afresh, in argument order, and returns a new strategy, so two
    // get calls never return the same object.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static AgentEveCallHistoryStrategy_Factory create(
      Provider<AgentEveCallHistoryDao> daoProvider,
      Provider<AgentEveCallHistoryRemoteService> remoteServiceProvider,
      Provider<AgentEveCallHistoryMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new AgentEveCallHistoryStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static AgentEveCallHistoryStrategy newInstance(AgentEveCallHistoryDao dao,
      AgentEveCallHistoryRemoteService remoteService, AgentEveCallHistoryMapper mapper,
      LoadDataStrategySettings config) {
    return new AgentEveCallHistoryStrategy(dao, remoteService, mapper, config);
  }
}

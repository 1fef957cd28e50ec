/*
 * Creates AgentEveTranscriptStrategy instances for Dagger from four providers matching the
 * strategy constructor's parameters. create builds the factory, the constructor stores the
 * providers, get resolves them and passes the values to newInstance, and newInstance invokes the
 * strategy constructor. newInstance is static and takes plain values, so it can build a strategy
 * without any provider. Each get call resolves every provider and returns a fresh strategy; the
 * factory stores nothing besides the four providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveTranscriptMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.transcript.AgentEveTranscriptRemoteService;

public final class AgentEveTranscriptStrategy_Factory implements Factory<AgentEveTranscriptStrategy> {
  private final Provider<AgentEveTranscriptDao> daoProvider;

  private final Provider<AgentEveTranscriptRemoteService> remoteServiceProvider;

  private final Provider<AgentEveTranscriptMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public AgentEveTranscriptStrategy_Factory(Provider<AgentEveTranscriptDao> daoProvider,
      Provider<AgentEveTranscriptRemoteService> remoteServiceProvider,
      Provider<AgentEveTranscriptMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AgentEveTranscriptStrategy get() {
    // Provider calls run left to right as DAO, remote service, mapper, settings; if one throws,
    // later providers are not asked and no strategy is built.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static AgentEveTranscriptStrategy_Factory create(
      Provider<AgentEveTranscriptDao> daoProvider,
      Provider<AgentEveTranscriptRemoteService> remoteServiceProvider,
      Provider<AgentEveTranscriptMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new AgentEveTranscriptStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static AgentEveTranscriptStrategy newInstance(AgentEveTranscriptDao dao,
      AgentEveTranscriptRemoteService remoteService, AgentEveTranscriptMapper mapper,
      LoadDataStrategySettings config) {
    return new AgentEveTranscriptStrategy(dao, remoteService, mapper, config);
  }
}

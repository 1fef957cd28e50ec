/*
 * Builds AgentEveTranscriptRepositoryImpl instances for Dagger from a provider of the transcript
 * strategy and a provider of the schedulers. get resolves both providers on every call and passes
 * them to newInstance, so every call produces a new repository. create only stores the providers
 * for later resolution.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;

public final class AgentEveTranscriptRepositoryImpl_Factory implements Factory<AgentEveTranscriptRepositoryImpl> {
  private final Provider<IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public AgentEveTranscriptRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AgentEveTranscriptRepositoryImpl get() {
    // Dependencies are pulled from the providers here rather than at construction, so nothing is
    // resolved until a repository is requested.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static AgentEveTranscriptRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new AgentEveTranscriptRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * This static path builds the repository from ready dependencies without going through
   * providers.
   */
  public static AgentEveTranscriptRepositoryImpl newInstance(
      IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new AgentEveTranscriptRepositoryImpl(strategy, schedulers);
  }
}

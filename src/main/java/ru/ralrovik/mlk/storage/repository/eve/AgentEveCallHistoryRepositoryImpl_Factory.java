/*
 * Builds AgentEveCallHistoryRepositoryImpl instances for Dagger from two providers, one for the
 * load strategy and one for the schedulers. get resolves both providers on every call and passes
 * the results to newInstance, so each call yields a new repository object. create only wraps the
 * providers into a factory without resolving them.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;

public final class AgentEveCallHistoryRepositoryImpl_Factory implements Factory<AgentEveCallHistoryRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public AgentEveCallHistoryRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AgentEveCallHistoryRepositoryImpl get() {
    // Providers are read here at request time rather than in the constructor, so dependency
    // resolution waits until a repository is actually needed.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static AgentEveCallHistoryRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new AgentEveCallHistoryRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * This static path skips providers and is usable when the strategy and schedulers are already in
   * hand.
   */
  public static AgentEveCallHistoryRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new AgentEveCallHistoryRepositoryImpl(strategy, schedulers);
  }
}

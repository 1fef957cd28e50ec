/*
 * Builds AgentEveMainRepositoryImpl instances for Dagger from a provider of the main-data strategy
 * and a provider of the schedulers. get resolves both providers on every call and forwards them to
 * newInstance, so each call returns a new repository. create stores the providers without
 * resolving them.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;

public final class AgentEveMainRepositoryImpl_Factory implements Factory<AgentEveMainRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity>> eveMainStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public AgentEveMainRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity>> eveMainStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.eveMainStrategyProvider = eveMainStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AgentEveMainRepositoryImpl get() {
    // Both providers are resolved only now, at request time, which defers dependency resolution
    // until a repository is needed.
    return newInstance(eveMainStrategyProvider.get(), schedulersProvider.get());
  }

  public static AgentEveMainRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity>> eveMainStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new AgentEveMainRepositoryImpl_Factory(eveMainStrategyProvider, schedulersProvider);
  }

  /**
   * This static constructor path takes ready dependencies directly and involves no providers.
   */
  public static AgentEveMainRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity> eveMainStrategy,
      RoomRxSchedulers schedulers) {
    return new AgentEveMainRepositoryImpl(eveMainStrategy, schedulers);
  }
}

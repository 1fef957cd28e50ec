/*
 * Dagger Factory for OperatorRepositoryImpl, holding providers for the remote strategy and the
 * schedulers. get resolves both providers on every call and constructs a new repository through
 * newInstance; create and newInstance are static entry points for building the factory and for
 * building the repository from already resolved values.
 */
package ru.ralrovik.mlk.storage.repository.operator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;

public final class OperatorRepositoryImpl_Factory implements Factory<OperatorRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OperatorRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OperatorRepositoryImpl get() {
    // Every call builds a new OperatorRepositoryImpl; only the strategy and schedulers it receives
    // can be shared, depending on what the providers return.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OperatorRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OperatorRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static OperatorRepositoryImpl newInstance(
      IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new OperatorRepositoryImpl(strategy, schedulers);
  }
}

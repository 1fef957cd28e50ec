/*
 * Dagger Factory for GameRepositoryImpl. It holds providers for the remote strategy and the
 * schedulers and, on each get call, pulls a value from both and passes them to the repository
 * constructor through newInstance. create builds the factory from the two providers, and
 * newInstance lets code with ready-made dependencies construct the repository directly.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.game;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;

@SuppressWarnings({
    "dagger:moduleHostClass",
    "deprecation"
})
public final class GameRepositoryImpl_Factory implements Factory<GameRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public GameRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GameRepositoryImpl get() {
    // Both providers are queried on every call and a new repository is constructed each time; any
    // sharing of instances depends on how the providers and the binding scope are set up.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static GameRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new GameRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static GameRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    // Passes the arguments in constructor order, strategy first and schedulers second.
    return new GameRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Supplies ResetBadgeRepositoryImpl instances to Dagger. It holds providers for the Void remote
 * strategy and the schedulers, and builds a new repository from their current values on each get.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class ResetBadgeRepositoryImpl_Factory implements Factory<ResetBadgeRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public ResetBadgeRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ResetBadgeRepositoryImpl get() {
    // Each call builds a new repository, so any sharing must come from whatever wraps this
    // factory.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static ResetBadgeRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new ResetBadgeRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Within this class, newInstance is the only place that calls the constructor; it is also open
   * to callers that already hold the dependencies.
   */
  public static ResetBadgeRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, Void> strategy, RoomRxSchedulers schedulers) {
    return new ResetBadgeRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Dagger factory for InterestsSaveRepositoryImpl. It stores providers for the remote strategy and
 * the schedulers, and on each get it builds a fresh repository from their current values.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class InterestsSaveRepositoryImpl_Factory implements Factory<InterestsSaveRepositoryImpl> {
  /**
   * Typed to the remote strategy over InterestsSaveRequest with Void results, matching the
   * repository constructor's parameter exactly.
   */
  private final Provider<IRemoteDataStrategy<InterestsSaveRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public InterestsSaveRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<InterestsSaveRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InterestsSaveRepositoryImpl get() {
    // Reads the strategy before the schedulers, mirroring the constructor's parameter order.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Creates a new factory around the given providers on every call; nothing is cached.
   */
  public static InterestsSaveRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<InterestsSaveRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new InterestsSaveRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static InterestsSaveRepositoryImpl newInstance(
      IRemoteDataStrategy<InterestsSaveRequest, Void> strategy,
      RoomRxSchedulers schedulers) {
    return new InterestsSaveRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Builds SbpQuickPayCheckStatusRepositoryImpl for dependency injection from providers of the
 * status-check strategy and of RoomRxSchedulers. get queries both providers on every call and
 * hands their values to newInstance, which invokes the constructor. create returns a new factory
 * around the given providers, and newInstance lets callers bypass providers altogether.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;

public final class SbpQuickPayCheckStatusRepositoryImpl_Factory implements Factory<SbpQuickPayCheckStatusRepositoryImpl> {
  /**
   * Kept as a Provider so the strategy is looked up per get call.
   */
  private final Provider<IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity>> sbpQuickPayStrategyProvider;

  /**
   * Queried together with the strategy provider on each get.
   */
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public SbpQuickPayCheckStatusRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity>> sbpQuickPayStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.sbpQuickPayStrategyProvider = sbpQuickPayStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SbpQuickPayCheckStatusRepositoryImpl get() {
    // Every call builds a new repository; sharing of the strategy or schedulers follows whatever
    // the providers hand back.
    return newInstance(sbpQuickPayStrategyProvider.get(), schedulersProvider.get());
  }

  public static SbpQuickPayCheckStatusRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity>> sbpQuickPayStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new SbpQuickPayCheckStatusRepositoryImpl_Factory(sbpQuickPayStrategyProvider, schedulersProvider);
  }

  /**
   * Same argument order as the repository constructor, with no provider lookup.
   */
  public static SbpQuickPayCheckStatusRepositoryImpl newInstance(
      IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity> sbpQuickPayStrategy,
      RoomRxSchedulers schedulers) {
    return new SbpQuickPayCheckStatusRepositoryImpl(sbpQuickPayStrategy, schedulers);
  }
}

/*
 * Builds SbpInfoRepositoryImpl for dependency injection from a strategy provider and a schedulers
 * provider. get asks both providers for a value each time and constructs a new repository through
 * newInstance, while create only wraps the providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpInfoPersistenceEntity;

public final class SbpInfoRepositoryImpl_Factory implements Factory<SbpInfoRepositoryImpl> {
  /**
   * Resolved on every get, so each repository receives whatever the provider returns at that
   * moment.
   */
  private final Provider<IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity>> sbpInfoStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public SbpInfoRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity>> sbpInfoStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.sbpInfoStrategyProvider = sbpInfoStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SbpInfoRepositoryImpl get() {
    // No caching: two get calls give two repositories, possibly sharing dependencies if the
    // providers return the same objects.
    return newInstance(sbpInfoStrategyProvider.get(), schedulersProvider.get());
  }

  public static SbpInfoRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity>> sbpInfoStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new SbpInfoRepositoryImpl_Factory(sbpInfoStrategyProvider, schedulersProvider);
  }

  public static SbpInfoRepositoryImpl newInstance(
      IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity> sbpInfoStrategy,
      RoomRxSchedulers schedulers) {
    return new SbpInfoRepositoryImpl(sbpInfoStrategy, schedulers);
  }
}

/*
 * Dagger factory that builds ZkzFedSsoTokenRepositoryImpl. It holds providers for the remote
 * strategy and the schedulers, and each get pulls a value from both and hands them to newInstance,
 * which calls the constructor. create wraps a given pair of providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.zkz;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.IZkzFedSsoTokenPersistenceEntity;

public final class ZkzFedSsoTokenRepositoryImpl_Factory implements Factory<ZkzFedSsoTokenRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public ZkzFedSsoTokenRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ZkzFedSsoTokenRepositoryImpl get() {
    // Both providers are asked on every get call, so whether instances are shared is decided by
    // the providers, not by this factory.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static ZkzFedSsoTokenRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new ZkzFedSsoTokenRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets callers build the repository from ready values without going through providers.
   */
  public static ZkzFedSsoTokenRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new ZkzFedSsoTokenRepositoryImpl(strategy, schedulers);
  }
}

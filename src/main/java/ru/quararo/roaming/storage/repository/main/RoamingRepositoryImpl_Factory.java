/*
 * Dagger factory that builds RoamingRepositoryImpl from two Providers, one for the load strategy
 * and one for the schedulers. create() wraps the providers, get() builds an instance from whatever
 * they supply, and newInstance() builds one from ready values.
 */
package ru.quararo.roaming.storage.repository.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;

public final class RoamingRepositoryImpl_Factory implements Factory<RoamingRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RoamingRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RoamingRepositoryImpl get() {
    // Calls both providers on every get(), so each call gets a new repository; whether the
    // strategy and schedulers are shared depends on what the providers return.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static RoamingRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Dagger factory for RoamingRepositoryImpl: create stores providers for the request strategy and
 * the schedulers, and get resolves both and passes them to newInstance, which invokes the injected
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.roaming.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;

public final class RoamingRepositoryImpl_Factory implements Factory<RoamingRepositoryImpl> {
  /**
   * Held as a provider so the strategy is not obtained until get runs.
   */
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
    // Providers are resolved on every get, so each call yields a separate repository unless the
    // providers themselves hand back shared objects.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository directly from ready values, without going through providers.
   */
  public static RoamingRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingRepositoryImpl(strategy, schedulers);
  }
}

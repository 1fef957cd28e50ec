/*
 * Dagger factory for ServicesAvailableRepositoryImpl. It keeps one provider per constructor
 * argument, the observable strategy and the schedulers. On each get() it reads both providers and
 * builds a fresh repository through newInstance, which callers can also use to construct one
 * directly.
 */
package ru.quararo.services.storage.repository.repositories.available;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;

public final class ServicesAvailableRepositoryImpl_Factory implements Factory<ServicesAvailableRepositoryImpl> {
  /**
   * Supplies the strategy typed on LoadDataRequest and the available-services entity, matching the
   * repository constructor's first parameter.
   */
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity>> strategyProvider;

  /**
   * Supplies the RoomRxSchedulers passed as the second constructor argument.
   */
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public ServicesAvailableRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static ServicesAvailableRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new ServicesAvailableRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static ServicesAvailableRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IServicesAvailablePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new ServicesAvailableRepositoryImpl(strategy, schedulers);
  }

  @Override
  public ServicesAvailableRepositoryImpl get() {
    // Providers are read in constructor order, strategy first and then schedulers, every time
    // get() runs. Two calls therefore give two repository objects that may share dependencies if
    // the providers return the same ones.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }
}

/*
 * Dagger Factory that builds a ServicesCurrentRepositoryImpl from two providers, one for the
 * observable strategy and one for RoomRxSchedulers. create wraps the providers into a factory. get
 * resolves both providers and hands the values to newInstance, which calls the constructor
 * directly.
 */
package ru.quararo.services.storage.repository.repositories.current;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;

public final class ServicesCurrentRepositoryImpl_Factory implements Factory<ServicesCurrentRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public ServicesCurrentRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ServicesCurrentRepositoryImpl get() {
    // Each call asks both providers again and returns a new repository, since this class caches no
    // instance.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Static builder that only stores the providers; nothing is resolved until get is called.
   */
  public static ServicesCurrentRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new ServicesCurrentRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, skipping the providers; get
   * goes through this same constructor path.
   */
  public static ServicesCurrentRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new ServicesCurrentRepositoryImpl(strategy, schedulers);
  }
}

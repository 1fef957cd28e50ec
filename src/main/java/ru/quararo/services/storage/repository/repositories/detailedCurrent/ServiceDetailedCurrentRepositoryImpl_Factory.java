/*
 * Dagger Factory for ServiceDetailedCurrentRepositoryImpl with one provider, for the remote
 * strategy. get resolves that provider and calls newInstance, which calls the constructor; create
 * only wraps the provider.
 */
package ru.quararo.services.storage.repository.repositories.detailedCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;

public final class ServiceDetailedCurrentRepositoryImpl_Factory implements Factory<ServiceDetailedCurrentRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity>> strategyProvider;

  public ServiceDetailedCurrentRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ServiceDetailedCurrentRepositoryImpl get() {
    // The provider is asked again on every call, and each call yields a new repository.
    return newInstance(strategyProvider.get());
  }

  public static ServiceDetailedCurrentRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity>> strategyProvider) {
    return new ServiceDetailedCurrentRepositoryImpl_Factory(strategyProvider);
  }

  /**
   * Builds the repository from a strategy that is already resolved, bypassing the provider.
   */
  public static ServiceDetailedCurrentRepositoryImpl newInstance(
      IRemoteDataStrategy<ServiceDetailedCurrentRequest, IServiceDetailedCurrentPersistenceEntity> strategy) {
    return new ServiceDetailedCurrentRepositoryImpl(strategy);
  }
}

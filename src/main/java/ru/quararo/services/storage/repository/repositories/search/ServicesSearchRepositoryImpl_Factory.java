/*
 * Dagger factory that builds ServicesSearchRepositoryImpl. get resolves the stored strategy
 * provider and passes the result to newInstance. The static create and newInstance helpers build
 * the factory or the repository directly.
 */
package ru.quararo.services.storage.repository.repositories.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;

 @SuppressWarnings({"unchecked", "rawtypes"})
 public final class ServicesSearchRepositoryImpl_Factory implements Factory<ServicesSearchRepositoryImpl> {
  // A provider, not a strategy, so the strategy is only resolved when get is called.
  private final Provider<IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity>> strategyProvider;

  public ServicesSearchRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ServicesSearchRepositoryImpl get() {
    // Each call builds a new repository; this factory keeps no instance between calls.
    return newInstance(strategyProvider.get());
  }

  public static ServicesSearchRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity>> strategyProvider) {
    return new ServicesSearchRepositoryImpl_Factory(strategyProvider);
  }

  public static ServicesSearchRepositoryImpl newInstance(
      IRemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity> strategy) {
    return new ServicesSearchRepositoryImpl(strategy);
  }
}

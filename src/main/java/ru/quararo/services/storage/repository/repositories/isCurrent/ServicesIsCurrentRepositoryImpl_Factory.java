/*
 * Dagger factory that builds ServicesIsCurrentRepositoryImpl from a provider of the remote data
 * strategy. get resolves the provider and passes the strategy to newInstance. The static create
 * and newInstance helpers build the factory or the repository without an instance.
 */
package ru.quararo.services.storage.repository.repositories.isCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.services.storage.repository.db.entities.isCurrent.IServicesIsCurrentPersistenceEntity;

 @SuppressWarnings({"unchecked", "rawtypes"})
 public final class ServicesIsCurrentRepositoryImpl_Factory implements Factory<ServicesIsCurrentRepositoryImpl> {
  // Kept as a provider rather than a strategy, so the strategy is only resolved when get runs.
  private final Provider<IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity>> strategyProvider;

  public ServicesIsCurrentRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ServicesIsCurrentRepositoryImpl get() {
    // Every call builds a new repository from a freshly resolved strategy; nothing is cached in
    // this factory.
    return newInstance(strategyProvider.get());
  }

  public static ServicesIsCurrentRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity>> strategyProvider) {
    return new ServicesIsCurrentRepositoryImpl_Factory(strategyProvider);
  }

  public static ServicesIsCurrentRepositoryImpl newInstance(
      IRemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity> strategy) {
    return new ServicesIsCurrentRepositoryImpl(strategy);
  }
}

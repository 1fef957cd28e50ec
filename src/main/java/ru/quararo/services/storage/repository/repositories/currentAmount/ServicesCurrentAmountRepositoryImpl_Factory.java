/*
 * Dagger Factory for ServicesCurrentAmountRepositoryImpl that holds a provider for the observable
 * strategy and one for RoomRxSchedulers. get pulls a value from each provider and passes both to
 * newInstance. create and the public constructor only store the providers, so no dependency is
 * resolved before get runs.
 */
package ru.quararo.services.storage.repository.repositories.currentAmount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.currentAmount.IServicesCurrentAmountPersistenceEntity;

public final class ServicesCurrentAmountRepositoryImpl_Factory implements Factory<ServicesCurrentAmountRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public ServicesCurrentAmountRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ServicesCurrentAmountRepositoryImpl get() {
    // Providers are queried on every call and a new repository is returned each time; this class
    // keeps no instance.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Static shortcut to the constructor; it resolves nothing and only wraps the two providers.
   */
  public static ServicesCurrentAmountRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new ServicesCurrentAmountRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Direct construction from ready values, with no provider lookup; this is the same path get ends
   * in.
   */
  public static ServicesCurrentAmountRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IServicesCurrentAmountPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new ServicesCurrentAmountRepositoryImpl(strategy, schedulers);
  }
}

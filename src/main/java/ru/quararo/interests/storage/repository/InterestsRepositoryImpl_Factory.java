/*
 * Dagger factory for InterestsRepositoryImpl. It holds providers for the strategy and the
 * schedulers, and on each get it builds a new repository from their current values. create wraps a
 * pair of providers in a factory, while newInstance calls the constructor directly with ready-made
 * objects.
 */
package ru.quararo.interests.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;

public final class InterestsRepositoryImpl_Factory implements Factory<InterestsRepositoryImpl> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get is called.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public InterestsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InterestsRepositoryImpl get() {
    // Every call asks both providers again and returns a new repository, because this factory
    // caches nothing itself.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static InterestsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new InterestsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor.
   */
  public static InterestsRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new InterestsRepositoryImpl(strategy, schedulers);
  }
}

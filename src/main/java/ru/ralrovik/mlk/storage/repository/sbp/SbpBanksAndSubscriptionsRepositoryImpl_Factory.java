/*
 * Builds SbpBanksAndSubscriptionsRepositoryImpl for dependency injection from two Providers, one
 * for the remote strategy and one for the schedulers. create wraps the providers in a new factory;
 * get reads a current value from each provider and passes both to newInstance, which calls the
 * constructor. Every get constructs a new repository, and whether repositories share a strategy or
 * schedulers depends on what the providers return.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;

public final class SbpBanksAndSubscriptionsRepositoryImpl_Factory implements Factory<SbpBanksAndSubscriptionsRepositoryImpl> {
  /**
   * Held as a Provider so the strategy is resolved at each get, not when the factory is built.
   */
  private final Provider<IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity>> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider;

  /**
   * Resolved on each get alongside the strategy provider.
   */
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public SbpBanksAndSubscriptionsRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity>> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider = sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SbpBanksAndSubscriptionsRepositoryImpl get() {
    // Both providers are queried on every get, so scoping of the dependencies is decided by the
    // providers passed to create.
    return newInstance(sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider.get(), schedulersProvider.get());
  }

  public static SbpBanksAndSubscriptionsRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity>> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new SbpBanksAndSubscriptionsRepositoryImpl_Factory(sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers, letting a caller that already holds both dependencies build the
   * repository directly in constructor order.
   */
  public static SbpBanksAndSubscriptionsRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy,
      RoomRxSchedulers schedulers) {
    return new SbpBanksAndSubscriptionsRepositoryImpl(sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy, schedulers);
  }
}

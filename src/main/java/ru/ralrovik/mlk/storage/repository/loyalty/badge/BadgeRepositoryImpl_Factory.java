/*
 * Builds BadgeRepositoryImpl instances under Dagger's Factory contract from a Provider for the
 * remote strategy and a Provider for the schedulers. get reads both Providers and constructs a new
 * repository on every call, while newInstance takes ready values and calls the constructor
 * directly.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.badge;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;

public final class BadgeRepositoryImpl_Factory implements Factory<BadgeRepositoryImpl> {
  /**
   * Read on every get call; whether repositories share one strategy depends on this Provider.
   */
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public BadgeRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BadgeRepositoryImpl get() {
    // No caching here: each get call yields a separate repository.
    return new BadgeRepositoryImpl(strategyProvider.get(), schedulersProvider.get());
  }

  public static BadgeRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Stores the Providers without calling them; resolution is deferred until get.
    return new BadgeRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /** Proxies {@link BadgeRepositoryImpl#BadgeRepositoryImpl(IRemoteDataStrategy, RoomRxSchedulers)}. */
  public static BadgeRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new BadgeRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Dagger factory producing RoamingOptionDetailedRepositoryImpl. create keeps providers for the
 * detail strategy and the schedulers, and get resolves them and hands the values to newInstance,
 * which calls the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.roaming.optionDetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public final class RoamingOptionDetailedRepositoryImpl_Factory implements Factory<RoamingOptionDetailedRepositoryImpl> {
  /**
   * Kept as a provider so the strategy is only obtained when get runs, not when the factory is
   * made.
   */
  private final Provider<IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RoamingOptionDetailedRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RoamingOptionDetailedRepositoryImpl get() {
    // Providers are asked again on each call, so every get builds a new repository; sharing
    // instances is left to the providers.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingOptionDetailedRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingOptionDetailedRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets code that already holds a strategy and schedulers build the repository without providers.
   */
  public static RoamingOptionDetailedRepositoryImpl newInstance(
      IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingOptionDetailedRepositoryImpl(strategy, schedulers);
  }
}

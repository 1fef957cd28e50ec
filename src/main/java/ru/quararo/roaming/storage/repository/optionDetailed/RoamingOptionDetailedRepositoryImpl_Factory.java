/*
 * Dagger Factory for RoamingOptionDetailedRepositoryImpl that holds providers for its two
 * dependencies rather than the dependencies themselves. Each get() asks both providers for a value
 * and builds a new repository, so whether the strategy and schedulers are shared depends on how
 * those providers are bound.
 */
package ru.quararo.roaming.storage.repository.optionDetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public final class RoamingOptionDetailedRepositoryImpl_Factory implements Factory<RoamingOptionDetailedRepositoryImpl> {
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
    // The providers are queried in constructor-argument order: strategy first, then schedulers.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Unlike the dependency-free mapper factories, this one needs its providers, so create() builds
   * a new factory on each call instead of sharing one.
   */
  public static RoamingOptionDetailedRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingOptionDetailedRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository straight from ready values and skips the providers.
   */
  public static RoamingOptionDetailedRepositoryImpl newInstance(
      IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingOptionDetailedRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Dagger factory for RoamingCountryDetailedRepositoryImpl. It holds one provider for the strategy
 * and one for the schedulers. Each get() call asks both providers for values and builds a new
 * repository from them. The static create wraps the providers, and newInstance calls the
 * constructor directly with ready values.
 */
package ru.quararo.roaming.storage.repository.countryDetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public final class RoamingCountryDetailedRepositoryImpl_Factory implements Factory<RoamingCountryDetailedRepositoryImpl> {
  private final Provider<IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RoamingCountryDetailedRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RoamingCountryDetailedRepositoryImpl get() {
    // A new repository is built on every call; whether the strategy and schedulers inside it are
    // shared depends on how their providers are bound.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingCountryDetailedRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingCountryDetailedRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static RoamingCountryDetailedRepositoryImpl newInstance(
      IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingCountryDetailedRepositoryImpl(strategy, schedulers);
  }
}

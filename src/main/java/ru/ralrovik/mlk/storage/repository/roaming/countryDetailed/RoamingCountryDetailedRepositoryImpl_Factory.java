/*
 * Dagger factory that builds RoamingCountryDetailedRepositoryImpl from a strategy provider and a
 * schedulers provider. Every create() call returns a new factory, and each get() reads both
 * providers again and constructs a new repository, so any scoping lies with the providers.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countryDetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public final class RoamingCountryDetailedRepositoryImpl_Factory implements Factory<RoamingCountryDetailedRepositoryImpl> {
  /**
   * Gives the strategy that loads roaming country details and is not read until get().
   */
  private final Provider<IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity>> strategyProvider;

  /**
   * Gives the Room Rx schedulers that the repository subscribes on.
   */
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RoamingCountryDetailedRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RoamingCountryDetailedRepositoryImpl get() {
    // The providers are queried in argument order, strategy first, on every call.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingCountryDetailedRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingCountryDetailedRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, with no provider lookup.
   */
  public static RoamingCountryDetailedRepositoryImpl newInstance(
      IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingCountryDetailedRepositoryImpl(strategy, schedulers);
  }
}

/*
 * Dagger factory for RoamingCountriesRepositoryImpl. get resolves the strategy and schedulers from
 * their providers at call time and passes them to newInstance. The static create and newInstance
 * methods let a component build the factory, or the repository itself, directly.
 */
package ru.quararo.roaming.storage.repository.countrySearch;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;

public final class RoamingCountriesRepositoryImpl_Factory implements Factory<RoamingCountriesRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RoamingCountriesRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RoamingCountriesRepositoryImpl get() {
    // Each call asks both providers again and builds a new repository, so any reuse of instances
    // depends on how the providers are scoped.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; nothing is built until get is called.
   */
  public static RoamingCountriesRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingCountriesRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository straight from dependencies already at hand, skipping the providers.
   */
  public static RoamingCountriesRepositoryImpl newInstance(
      IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingCountriesRepositoryImpl(strategy, schedulers);
  }
}

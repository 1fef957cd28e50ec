/*
 * Dagger factory that builds RoamingCountriesRepositoryImpl from two providers, one for the remote
 * search strategy and one for the schedulers. create wraps the providers, and get pulls a value
 * from each and hands both to newInstance, which calls the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countrySearch;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;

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
    // Both providers are asked again on each call and a new repository is built each time, so any
    // reuse of instances depends on the providers, not on this class.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingCountriesRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingCountriesRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold the strategy and schedulers.
   */
  public static RoamingCountriesRepositoryImpl newInstance(
      IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingCountriesRepositoryImpl(strategy, schedulers);
  }
}

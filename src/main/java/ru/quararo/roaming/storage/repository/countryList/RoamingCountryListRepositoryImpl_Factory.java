/*
 * Dagger factory for RoamingCountryListRepositoryImpl. It keeps providers for the list strategy
 * and the schedulers. On each get() call it pulls a value from each provider and passes them to
 * newInstance, which builds a new repository through the public constructor. The static create
 * method wraps a pair of providers in a new factory.
 */
package ru.quararo.roaming.storage.repository.countryList;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;

public final class RoamingCountryListRepositoryImpl_Factory implements Factory<RoamingCountryListRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RoamingCountryListRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RoamingCountryListRepositoryImpl get() {
    // A new repository comes back each time; sharing of the strategy or schedulers depends only on
    // what the providers return.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RoamingCountryListRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RoamingCountryListRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository straight from values already at hand, skipping the providers.
   */
  public static RoamingCountryListRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>> strategy,
      RoomRxSchedulers schedulers) {
    return new RoamingCountryListRepositoryImpl(strategy, schedulers);
  }
}

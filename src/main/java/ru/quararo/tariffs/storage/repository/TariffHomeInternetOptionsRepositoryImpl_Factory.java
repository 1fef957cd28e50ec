/*
 * Builds TariffHomeInternetOptionsRepositoryImpl objects for Dagger. Each instance holds two
 * providers, and every get() pulls a strategy and schedulers from them and passes both to
 * newInstance. create only wraps the providers and does not resolve them, so no dependency is
 * fetched until get() runs. newInstance is the direct constructor call for code that already holds
 * both values.
 */
package ru.quararo.tariffs.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;

public final class TariffHomeInternetOptionsRepositoryImpl_Factory implements Factory<TariffHomeInternetOptionsRepositoryImpl> {
  private final Provider<IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public TariffHomeInternetOptionsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TariffHomeInternetOptionsRepositoryImpl get() {
    // There is no caching here: each call asks both providers again and builds a new repository,
    // so any scoping comes from the providers that were passed in.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static TariffHomeInternetOptionsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new TariffHomeInternetOptionsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static TariffHomeInternetOptionsRepositoryImpl newInstance(
      IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new TariffHomeInternetOptionsRepositoryImpl(strategy, schedulers);
  }
}

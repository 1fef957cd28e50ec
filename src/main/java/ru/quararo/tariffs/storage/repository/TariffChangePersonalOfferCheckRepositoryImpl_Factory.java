/*
 * Dagger Factory that builds TariffChangePersonalOfferCheckRepositoryImpl from two providers, one
 * for the request data strategy and one for the schedulers. create wraps the providers in a
 * factory. get resolves both providers and passes the results to newInstance, which calls the
 * constructor directly.
 */
package ru.quararo.tariffs.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;

public final class TariffChangePersonalOfferCheckRepositoryImpl_Factory implements Factory<TariffChangePersonalOfferCheckRepositoryImpl> {
  private final Provider<IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public TariffChangePersonalOfferCheckRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TariffChangePersonalOfferCheckRepositoryImpl get() {
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static TariffChangePersonalOfferCheckRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new TariffChangePersonalOfferCheckRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Takes ready-made instances and bypasses the providers entirely, so it can be used without a
   * provider graph.
   */
  public static TariffChangePersonalOfferCheckRepositoryImpl newInstance(
      IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new TariffChangePersonalOfferCheckRepositoryImpl(strategy, schedulers);
  }
}

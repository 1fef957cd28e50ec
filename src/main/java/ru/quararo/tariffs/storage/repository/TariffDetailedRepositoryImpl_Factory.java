/*
 * Dagger Factory for TariffDetailedRepositoryImpl, holding providers for the tariff strategy and
 * the schedulers. create builds the factory from the providers. get pulls one value from each
 * provider and hands them to newInstance, which calls the constructor.
 */
package ru.quararo.tariffs.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;

public final class TariffDetailedRepositoryImpl_Factory implements Factory<TariffDetailedRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity>> tariffsStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public TariffDetailedRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity>> tariffsStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.tariffsStrategyProvider = tariffsStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TariffDetailedRepositoryImpl get() {
    return newInstance(tariffsStrategyProvider.get(), schedulersProvider.get());
  }

  public static TariffDetailedRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity>> tariffsStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new TariffDetailedRepositoryImpl_Factory(tariffsStrategyProvider, schedulersProvider);
  }

  /**
   * Static path that skips the providers and takes the dependencies as already built objects.
   */
  public static TariffDetailedRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity> tariffsStrategy,
      RoomRxSchedulers schedulers) {
    return new TariffDetailedRepositoryImpl(tariffsStrategy, schedulers);
  }
}

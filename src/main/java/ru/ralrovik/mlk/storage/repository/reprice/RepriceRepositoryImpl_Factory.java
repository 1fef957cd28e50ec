/*
 * Dagger factory that assembles RepriceRepositoryImpl from two providers, one for the request
 * strategy and one for the Room Rx schedulers. Unlike the no-argument factories, create() builds a
 * new factory each time, and get() asks both providers again on every call.
 */
package ru.ralrovik.mlk.storage.repository.reprice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;

public final class RepriceRepositoryImpl_Factory implements Factory<RepriceRepositoryImpl> {
  /**
   * Supplies the reprice request strategy and is read only when get() runs.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public RepriceRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RepriceRepositoryImpl get() {
    // The strategy is resolved before the schedulers, in argument order, and each get() yields a
    // new repository.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RepriceRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RepriceRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository from ready values and skips the providers entirely.
   */
  public static RepriceRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RepriceRepositoryImpl(strategy, schedulers);
  }
}

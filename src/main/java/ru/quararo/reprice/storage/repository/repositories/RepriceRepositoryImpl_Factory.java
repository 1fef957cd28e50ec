/*
 * Supplies RepriceRepositoryImpl for Dagger from two providers, one for the reprice strategy and
 * one for RoomRxSchedulers. get resolves both providers at call time and passes the results to
 * newInstance. create and newInstance are static entry points for wiring code.
 */
package ru.quararo.reprice.storage.repository.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;

public final class RepriceRepositoryImpl_Factory implements Factory<RepriceRepositoryImpl> {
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
    // Both providers are queried on every get, so each repository receives whatever those
    // providers return at that moment.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RepriceRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new RepriceRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Direct construction path, used by get and callable whenever both dependencies are already
   * resolved.
   */
  public static RepriceRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new RepriceRepositoryImpl(strategy, schedulers);
  }
}

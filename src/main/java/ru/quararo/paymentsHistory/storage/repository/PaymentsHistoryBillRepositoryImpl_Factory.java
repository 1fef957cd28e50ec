/*
 * Builds PaymentsHistoryBillRepositoryImpl for the dependency graph. get() takes the remote data
 * strategy and the schedulers from their providers and passes them to newInstance, which calls the
 * constructor. create() pairs the two providers into a factory. The strategy provider's generic
 * types match the BaseBind binding in PaymentsHistoryBillModule, which maps that strategy type to
 * PaymentsHistoryBillStrategy.
 */
package ru.quararo.paymentsHistory.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;

public final class PaymentsHistoryBillRepositoryImpl_Factory implements Factory<PaymentsHistoryBillRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PaymentsHistoryBillRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PaymentsHistoryBillRepositoryImpl get() {
    // Both providers are asked again on every call, so the repository gets whatever instances
    // their scopes hand out.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static PaymentsHistoryBillRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PaymentsHistoryBillRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static PaymentsHistoryBillRepositoryImpl newInstance(
      IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PaymentsHistoryBillRepositoryImpl(strategy, schedulers);
  }
}

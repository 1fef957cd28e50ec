/*
 * Dagger factory for PaymentBillRepositoryImpl that holds providers for the remote strategy and
 * the schedulers. It resolves both providers only when an instance is requested.
 */
package ru.ralrovik.mlk.storage.repository.payments_history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;

public final class PaymentBillRepositoryImpl_Factory implements Factory<PaymentBillRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PaymentBillRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PaymentBillRepositoryImpl get() {
    // Both providers are queried on every get call, so each call builds a new repository from
    // whatever instances the providers return at that moment.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static PaymentBillRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Unlike the argument-free mapper factories, this one has dependencies, so create builds a new
    // factory on each call instead of sharing one.
    return new PaymentBillRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, bypassing the providers.
   */
  public static PaymentBillRepositoryImpl newInstance(
      IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PaymentBillRepositoryImpl(strategy, schedulers);
  }
}

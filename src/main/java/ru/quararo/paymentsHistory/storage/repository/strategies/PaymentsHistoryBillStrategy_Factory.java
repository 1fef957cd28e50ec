/*
 * Dagger factory for the bill strategy. It keeps providers for the remote service and the mapper
 * and resolves both on every get call, so each strategy receives the dependencies current at that
 * moment. The static create method wraps the two providers, and newInstance builds a strategy from
 * ready instances.
 */
package ru.quararo.paymentsHistory.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.repository.mappers.PaymentsHistoryBillMapper;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteService;

public final class PaymentsHistoryBillStrategy_Factory implements Factory<PaymentsHistoryBillStrategy> {
  private final Provider<PaymentsHistoryBillRemoteService> serviceProvider;

  private final Provider<PaymentsHistoryBillMapper> mapperProvider;

  public PaymentsHistoryBillStrategy_Factory(
      Provider<PaymentsHistoryBillRemoteService> serviceProvider,
      Provider<PaymentsHistoryBillMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentsHistoryBillStrategy get() {
    // Gets the service before the mapper, matching the constructor's parameter order.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PaymentsHistoryBillStrategy_Factory create(
      Provider<PaymentsHistoryBillRemoteService> serviceProvider,
      Provider<PaymentsHistoryBillMapper> mapperProvider) {
    return new PaymentsHistoryBillStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static PaymentsHistoryBillStrategy newInstance(PaymentsHistoryBillRemoteService remoteService,
      PaymentsHistoryBillMapper mapper) {
    return new PaymentsHistoryBillStrategy(remoteService, mapper);
  }
}

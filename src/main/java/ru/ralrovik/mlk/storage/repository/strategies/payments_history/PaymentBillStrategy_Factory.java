/*
 * Produces PaymentBillStrategy for Dagger. The stored service and mapper providers are resolved on
 * each get call and passed to newInstance, which runs the injected constructor. create builds the
 * factory from providers alone, and newInstance lets callers that already hold both dependencies
 * skip the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.payments_history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.payments_history.PaymentBillMapper;
import ru.ralrovik.mlk.storage.repository.remote.payments_history.PaymentBillRemoteService;

public final class PaymentBillStrategy_Factory implements Factory<PaymentBillStrategy> {
  private final Provider<PaymentBillRemoteService> serviceProvider;

  private final Provider<PaymentBillMapper> mapperProvider;

  public PaymentBillStrategy_Factory(Provider<PaymentBillRemoteService> serviceProvider,
      Provider<PaymentBillMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentBillStrategy get() {
    // Both providers are asked again on every call, so each result is a separate strategy even if
    // the service or mapper behind it is shared.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PaymentBillStrategy_Factory create(Provider<PaymentBillRemoteService> serviceProvider,
      Provider<PaymentBillMapper> mapperProvider) {
    return new PaymentBillStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static PaymentBillStrategy newInstance(PaymentBillRemoteService service,
      PaymentBillMapper mapper) {
    return new PaymentBillStrategy(service, mapper);
  }
}

/*
 * Dagger factory for the remote service. It holds a provider of the data API rather than an
 * instance, so a new service is built on every get call from whatever API instance the provider
 * supplies at that moment.
 */
package ru.quararo.paymentsHistory.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class PaymentsHistoryBillRemoteServiceImpl_Factory implements Factory<PaymentsHistoryBillRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public PaymentsHistoryBillRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public PaymentsHistoryBillRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static PaymentsHistoryBillRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new PaymentsHistoryBillRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Static entry point that builds a service directly from an existing data API, bypassing the
   * provider.
   */
  public static PaymentsHistoryBillRemoteServiceImpl newInstance(DataApi dataApi) {
    return new PaymentsHistoryBillRemoteServiceImpl(dataApi);
  }
}

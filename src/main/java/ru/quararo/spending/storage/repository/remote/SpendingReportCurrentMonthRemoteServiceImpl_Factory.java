/*
 * Creates SpendingReportCurrentMonthRemoteServiceImpl instances through Dagger's Factory from a
 * DataApi provider.
 */
package ru.quararo.spending.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class SpendingReportCurrentMonthRemoteServiceImpl_Factory implements Factory<SpendingReportCurrentMonthRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public SpendingReportCurrentMonthRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public SpendingReportCurrentMonthRemoteServiceImpl get() {
    // The provider is asked on each get, so every call builds a new service around the DataApi the
    // provider returns at that moment.
    return newInstance(dataApiProvider.get());
  }

  public static SpendingReportCurrentMonthRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new SpendingReportCurrentMonthRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service straight from a DataApi the caller already holds, without going through any
   * provider.
   */
  public static SpendingReportCurrentMonthRemoteServiceImpl newInstance(DataApi dataApi) {
    return new SpendingReportCurrentMonthRemoteServiceImpl(dataApi);
  }
}

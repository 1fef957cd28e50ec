/*
 * Supplies DataOtp instances for injection, wiring in a DataApi taken from a provider.
 */
package ru.quararo.otp.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataOtp_Factory implements Factory<DataOtp> {
  private final Provider<DataApi> dataApiProvider;

  public DataOtp_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataOtp get() {
    // Asks the provider for a DataApi on every call and builds a new DataOtp each time.
    return newInstance(dataApiProvider.get());
  }

  public static DataOtp_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataOtp_Factory(dataApiProvider);
  }

  public static DataOtp newInstance(DataApi dataApi) {
    return new DataOtp(dataApi);
  }
}

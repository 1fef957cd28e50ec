/*
 * Supplies DataLogout objects to Dagger by taking an AuthDataApi from the stored provider on each
 * get call and handing it to the DataLogout constructor, so every call yields a new instance.
 */
package ru.quararo.auth.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.storage.data.AuthDataApi;

public final class DataLogout_Factory implements Factory<DataLogout> {
  private final Provider<AuthDataApi> dataApiProvider;

  public DataLogout_Factory(Provider<AuthDataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataLogout get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataLogout_Factory create(Provider<AuthDataApi> dataApiProvider) {
    return new DataLogout_Factory(dataApiProvider);
  }

  public static DataLogout newInstance(AuthDataApi dataApi) {
    return new DataLogout(dataApi);
  }
}

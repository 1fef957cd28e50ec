/*
 * Dagger factory for DataProfile. get() asks the provider for a ProfileDataApi on each call and
 * builds a new DataProfile with it, while newInstance builds one directly from a given gateway.
 */
package ru.quararo.profile.impl.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.impl.storage.data.ProfileDataApi;

public final class DataProfile_Factory implements Factory<DataProfile> {
  private final Provider<ProfileDataApi> dataApiProvider;

  public DataProfile_Factory(Provider<ProfileDataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataProfile get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataProfile_Factory create(Provider<ProfileDataApi> dataApiProvider) {
    return new DataProfile_Factory(dataApiProvider);
  }

  public static DataProfile newInstance(ProfileDataApi dataApi) {
    return new DataProfile(dataApi);
  }
}

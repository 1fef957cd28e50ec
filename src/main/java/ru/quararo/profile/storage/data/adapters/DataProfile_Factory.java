/*
 * Supplies DataProfile instances for Dagger. get resolves the ProfileDataApi provider on each call
 * and builds a new DataProfile, create wraps a provider, and newInstance constructs from a ready
 * gateway.
 */
package ru.quararo.profile.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.storage.data.ProfileDataApi;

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

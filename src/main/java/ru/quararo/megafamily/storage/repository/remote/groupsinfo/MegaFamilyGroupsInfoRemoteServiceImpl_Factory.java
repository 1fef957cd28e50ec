/*
 * Dagger Factory for MegaFamilyGroupsInfoRemoteServiceImpl. Calling get takes a DataApi from the
 * stored provider and hands it to newInstance. Because newInstance calls the constructor, each get
 * builds a new service object.
 */
package ru.quararo.megafamily.storage.repository.remote.groupsinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyGroupsInfoRemoteServiceImpl_Factory implements Factory<MegaFamilyGroupsInfoRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyGroupsInfoRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyGroupsInfoRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  /**
   * Only stores the provider and does not call it, so the DataApi is first asked for when get
   * runs.
   */
  public static MegaFamilyGroupsInfoRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyGroupsInfoRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MegaFamilyGroupsInfoRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyGroupsInfoRemoteServiceImpl(dataApi);
  }
}

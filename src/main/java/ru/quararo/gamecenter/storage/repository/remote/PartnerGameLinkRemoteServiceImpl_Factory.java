/*
 * Builds PartnerGameLinkRemoteServiceImpl for Dagger and keeps a Provider of DataApi, so the
 * gateway is resolved only when a service is requested.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class PartnerGameLinkRemoteServiceImpl_Factory implements Factory<PartnerGameLinkRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public PartnerGameLinkRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public PartnerGameLinkRemoteServiceImpl get() {
    // Each get asks the provider again, so the instance the service receives depends on the
    // provider's binding.
    return newInstance(dataApiProvider.get());
  }

  /**
   * create makes a new factory per call, because the factory carries a provider and cannot be one
   * shared constant.
   */
  public static PartnerGameLinkRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new PartnerGameLinkRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static PartnerGameLinkRemoteServiceImpl newInstance(DataApi dataApi) {
    return new PartnerGameLinkRemoteServiceImpl(dataApi);
  }
}

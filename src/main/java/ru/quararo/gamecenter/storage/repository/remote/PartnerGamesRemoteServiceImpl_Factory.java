/*
 * Builds PartnerGamesRemoteServiceImpl for Dagger from a Provider of DataApi, which is resolved
 * when get runs rather than when the factory is built.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class PartnerGamesRemoteServiceImpl_Factory implements Factory<PartnerGamesRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public PartnerGamesRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public PartnerGamesRemoteServiceImpl get() {
    // Each get takes DataApi from the provider again, so sharing between services follows the
    // provider's binding.
    return newInstance(dataApiProvider.get());
  }

  /**
   * create returns a new factory each time, since every factory keeps its own provider.
   */
  public static PartnerGamesRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new PartnerGamesRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static PartnerGamesRemoteServiceImpl newInstance(DataApi dataApi) {
    return new PartnerGamesRemoteServiceImpl(dataApi);
  }
}

/*
 * Dagger factory that builds GamesRemoteServiceImpl from a DataApi provider.
 */
package ru.quararo.games.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class GamesRemoteServiceImpl_Factory implements Factory<GamesRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public GamesRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public GamesRemoteServiceImpl get() {
    // The provider is queried on every get, so each call builds a new service around whatever
    // DataApi the provider supplies at that moment.
    return newInstance(dataApiProvider.get());
  }

  public static GamesRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new GamesRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service directly from a ready DataApi, bypassing the provider.
   */
  public static GamesRemoteServiceImpl newInstance(DataApi dataApi) {
    return new GamesRemoteServiceImpl(dataApi);
  }
}

/*
 * Builds GameCenterBannerRemoteServiceImpl for Dagger and holds a Provider of DataApi rather than
 * a DataApi instance.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class GameCenterBannerRemoteServiceImpl_Factory implements Factory<GameCenterBannerRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public GameCenterBannerRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public GameCenterBannerRemoteServiceImpl get() {
    // DataApi is taken from the provider on each get, so whether services share one gateway
    // depends on how the provider is bound.
    return newInstance(dataApiProvider.get());
  }

  /**
   * Unlike the mapper factories, create returns a new factory on each call, because each factory
   * carries its own provider.
   */
  public static GameCenterBannerRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new GameCenterBannerRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static GameCenterBannerRemoteServiceImpl newInstance(DataApi dataApi) {
    return new GameCenterBannerRemoteServiceImpl(dataApi);
  }
}

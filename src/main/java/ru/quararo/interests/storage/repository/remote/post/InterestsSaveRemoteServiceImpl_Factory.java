/*
 * Dagger factory for the interests save service. It keeps a provider of the data gateway and, on
 * each get, takes a gateway from it and builds a new save service.
 */
package ru.quararo.interests.storage.repository.remote.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class InterestsSaveRemoteServiceImpl_Factory implements Factory<InterestsSaveRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public InterestsSaveRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public InterestsSaveRemoteServiceImpl get() {
    // No instance is cached, so each get yields a separate save service.
    return newInstance(dataApiProvider.get());
  }

  public static InterestsSaveRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new InterestsSaveRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static InterestsSaveRemoteServiceImpl newInstance(DataApi dataApi) {
    return new InterestsSaveRemoteServiceImpl(dataApi);
  }
}

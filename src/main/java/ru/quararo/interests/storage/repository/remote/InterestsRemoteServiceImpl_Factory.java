/*
 * Dagger factory for the remote interests service. It holds a provider of the data gateway, and on
 * each get it takes a gateway from that provider and passes it to the service constructor.
 */
package ru.quararo.interests.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class InterestsRemoteServiceImpl_Factory implements Factory<InterestsRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public InterestsRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public InterestsRemoteServiceImpl get() {
    // Builds a new service on every call rather than caching one.
    return newInstance(dataApiProvider.get());
  }

  public static InterestsRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new InterestsRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static InterestsRemoteServiceImpl newInstance(DataApi dataApi) {
    return new InterestsRemoteServiceImpl(dataApi);
  }
}

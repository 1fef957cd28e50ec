/*
 * Builds MultiAccountChangeRemoteServiceImpl objects for Dagger from two providers, one for
 * DataApi and one for HttpHeadersConfigProvider. Each get() pulls one value from each provider and
 * hands both to newInstance. Every call therefore yields a new service built from whatever the
 * providers return at that moment.
 */
package ru.quararo.multiacc.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;

public final class MultiAccountChangeRemoteServiceImpl_Factory implements Factory<MultiAccountChangeRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  private final Provider<HttpHeadersConfigProvider> headersConfigProvider;

  public MultiAccountChangeRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider,
      Provider<HttpHeadersConfigProvider> headersConfigProvider) {
    this.dataApiProvider = dataApiProvider;
    this.headersConfigProvider = headersConfigProvider;
  }

  @Override
  public MultiAccountChangeRemoteServiceImpl get() {
    // The providers are read only here and not in the constructor, so creating the factory does
    // not yet create a DataApi or a headers config.
    return newInstance(dataApiProvider.get(), headersConfigProvider.get());
  }

  public static MultiAccountChangeRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider, Provider<HttpHeadersConfigProvider> headersConfigProvider) {
    return new MultiAccountChangeRemoteServiceImpl_Factory(dataApiProvider, headersConfigProvider);
  }

  public static MultiAccountChangeRemoteServiceImpl newInstance(DataApi dataApi,
      HttpHeadersConfigProvider headersConfigProvider) {
    return new MultiAccountChangeRemoteServiceImpl(dataApi, headersConfigProvider);
  }
}

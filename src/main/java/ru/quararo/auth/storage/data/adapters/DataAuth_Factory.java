/*
 * Builds DataAuth objects for Dagger. The factory holds two providers, and on each get call it
 * takes one AuthDataApi and one HttpHeadersConfigProvider from them and passes both to the
 * DataAuth constructor, so every call yields a new DataAuth.
 */
package ru.quararo.auth.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.components.network.HttpHeadersConfigProvider;

public final class DataAuth_Factory implements Factory<DataAuth> {
  private final Provider<AuthDataApi> dataApiProvider;

  private final Provider<HttpHeadersConfigProvider> headersConfigProvider;

  public DataAuth_Factory(Provider<AuthDataApi> dataApiProvider,
      Provider<HttpHeadersConfigProvider> headersConfigProvider) {
    this.dataApiProvider = dataApiProvider;
    this.headersConfigProvider = headersConfigProvider;
  }

  @Override
  public DataAuth get() {
    // Both providers are asked again on every call, so whether repeated gets share the same
    // dependencies depends on how those providers are scoped.
    return newInstance(dataApiProvider.get(), headersConfigProvider.get());
  }

  public static DataAuth_Factory create(Provider<AuthDataApi> dataApiProvider,
      Provider<HttpHeadersConfigProvider> headersConfigProvider) {
    return new DataAuth_Factory(dataApiProvider, headersConfigProvider);
  }

  public static DataAuth newInstance(AuthDataApi dataApi,
      HttpHeadersConfigProvider headersConfigProvider) {
    return new DataAuth(dataApi, headersConfigProvider);
  }
}

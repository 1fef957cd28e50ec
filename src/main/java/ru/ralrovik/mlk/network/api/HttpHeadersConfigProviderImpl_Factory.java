/*
 * Dagger Factory for HttpHeadersConfigProviderImpl: get and newInstance return a new provider on
 * each call, while create hands out a single factory, created lazily through the holder class's
 * static initialiser.
 */
package ru.ralrovik.mlk.network.api;

import dagger.internal.Factory;

public final class HttpHeadersConfigProviderImpl_Factory implements Factory<HttpHeadersConfigProviderImpl> {
  @Override
  public HttpHeadersConfigProviderImpl get() {
    return new HttpHeadersConfigProviderImpl();
  }

  public static HttpHeadersConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpHeadersConfigProviderImpl newInstance() {
    return new HttpHeadersConfigProviderImpl();
  }

  private static final class InstanceHolder {
    private static final HttpHeadersConfigProviderImpl_Factory INSTANCE = new HttpHeadersConfigProviderImpl_Factory();
  }
}

/*
 * Dagger Factory for ApiConfigProviderImpl: get and newInstance each build a new provider, while
 * create returns one shared factory, held in a nested class the JVM initialises on first use.
 */
package ru.ralrovik.mlk.network.api;

import dagger.internal.Factory;

public final class ApiConfigProviderImpl_Factory implements Factory<ApiConfigProviderImpl> {
  @Override
  public ApiConfigProviderImpl get() {
    return new ApiConfigProviderImpl();
  }

  public static ApiConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiConfigProviderImpl newInstance() {
    return new ApiConfigProviderImpl();
  }

  private static final class InstanceHolder {
    private static final ApiConfigProviderImpl_Factory INSTANCE = new ApiConfigProviderImpl_Factory();
  }
}

/*
 * Lets Dagger obtain FedSsoTokenRemoteServiceImpl objects. create() hands out one shared factory,
 * while get() and newInstance() build a new service on every call.
 */
package ru.ralrovik.mlk.storage.repository.remote.fedSsoToken;

import dagger.internal.Factory;

public final class FedSsoTokenRemoteServiceImpl_Factory implements Factory<FedSsoTokenRemoteServiceImpl> {
  @Override
  public FedSsoTokenRemoteServiceImpl get() {
    return newInstance();
  }

  public static FedSsoTokenRemoteServiceImpl_Factory create() {
    // The JVM initializes InstanceHolder on its first access here, so the shared factory is made
    // once and only when needed.
    return InstanceHolder.INSTANCE;
  }

  public static FedSsoTokenRemoteServiceImpl newInstance() {
    return new FedSsoTokenRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final FedSsoTokenRemoteServiceImpl_Factory INSTANCE = new FedSsoTokenRemoteServiceImpl_Factory();
  }
}

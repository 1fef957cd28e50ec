/*
 * Dagger-style factory for AuthDataApiImpl. create returns one shared factory, and each get builds
 * a new adapter.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import dagger.internal.Factory;

public final class AuthDataApiImpl_Factory implements Factory<AuthDataApiImpl> {
  @Override
  public AuthDataApiImpl get() {
    return newInstance();
  }

  public static AuthDataApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthDataApiImpl newInstance() {
    return new AuthDataApiImpl();
  }

  /**
   * Holder class, so the single factory is created on first use of create, guarded by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AuthDataApiImpl_Factory INSTANCE = new AuthDataApiImpl_Factory();
  }
}

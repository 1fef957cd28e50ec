/*
 * Dagger factory for ForcedWebModeRemoteServiceImpl. create returns the same shared factory each
 * time, while get delegates to newInstance, which constructs a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.web_mode;

import dagger.internal.Factory;

public final class ForcedWebModeRemoteServiceImpl_Factory implements Factory<ForcedWebModeRemoteServiceImpl> {
  @Override
  public ForcedWebModeRemoteServiceImpl get() {
    return newInstance();
  }

  public static ForcedWebModeRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForcedWebModeRemoteServiceImpl newInstance() {
    return new ForcedWebModeRemoteServiceImpl();
  }

  /**
   * The nested holder creates the shared factory only when create first reads it, and JVM class
   * loading makes this happen once.
   */
  private static final class InstanceHolder {
    private static final ForcedWebModeRemoteServiceImpl_Factory INSTANCE = new ForcedWebModeRemoteServiceImpl_Factory();
  }
}

/*
 * Supplies ActivationStatusRemoteServiceImpl to the injector: create returns a single shared
 * factory, and every get call constructs a new service instance through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import dagger.internal.Factory;

public final class ActivationStatusRemoteServiceImpl_Factory implements Factory<ActivationStatusRemoteServiceImpl> {
  @Override
  public ActivationStatusRemoteServiceImpl get() {
    return newInstance();
  }

  public static ActivationStatusRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivationStatusRemoteServiceImpl newInstance() {
    return new ActivationStatusRemoteServiceImpl();
  }

  /**
   * Lazily creates the shared factory when create first touches this holder, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ActivationStatusRemoteServiceImpl_Factory INSTANCE = new ActivationStatusRemoteServiceImpl_Factory();
  }
}

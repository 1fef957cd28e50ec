/*
 * Supplies ZkzFedSsoTokenRemoteServiceImpl for the dagger graph. create always returns the same
 * factory object, and each get or newInstance call builds a new stateless service.
 */
package ru.ralrovik.mlk.storage.repository.remote.zkz;

import dagger.internal.Factory;

public final class ZkzFedSsoTokenRemoteServiceImpl_Factory implements Factory<ZkzFedSsoTokenRemoteServiceImpl> {
  @Override
  public ZkzFedSsoTokenRemoteServiceImpl get() {
    return newInstance();
  }

  public static ZkzFedSsoTokenRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZkzFedSsoTokenRemoteServiceImpl newInstance() {
    return new ZkzFedSsoTokenRemoteServiceImpl();
  }

  /**
   * Initialisation-on-demand holder: INSTANCE is created when create first touches it, once, under
   * JVM class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final ZkzFedSsoTokenRemoteServiceImpl_Factory INSTANCE = new ZkzFedSsoTokenRemoteServiceImpl_Factory();
  }
}

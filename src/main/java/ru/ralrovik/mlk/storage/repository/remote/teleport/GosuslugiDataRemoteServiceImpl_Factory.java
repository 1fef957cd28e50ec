/*
 * Supplies GosuslugiDataRemoteServiceImpl to the injector: create returns one shared factory, and
 * every get call constructs a new service via newInstance.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import dagger.internal.Factory;

public final class GosuslugiDataRemoteServiceImpl_Factory implements Factory<GosuslugiDataRemoteServiceImpl> {
  @Override
  public GosuslugiDataRemoteServiceImpl get() {
    return newInstance();
  }

  public static GosuslugiDataRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GosuslugiDataRemoteServiceImpl newInstance() {
    return new GosuslugiDataRemoteServiceImpl();
  }

  /**
   * Holds the shared factory, created once on first access through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final GosuslugiDataRemoteServiceImpl_Factory INSTANCE = new GosuslugiDataRemoteServiceImpl_Factory();
  }
}

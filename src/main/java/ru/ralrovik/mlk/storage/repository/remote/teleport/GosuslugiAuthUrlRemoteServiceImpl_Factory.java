/*
 * Supplies GosuslugiAuthUrlRemoteServiceImpl to the injector: create returns one shared factory,
 * and each get call builds a new service through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import dagger.internal.Factory;

public final class GosuslugiAuthUrlRemoteServiceImpl_Factory implements Factory<GosuslugiAuthUrlRemoteServiceImpl> {
  @Override
  public GosuslugiAuthUrlRemoteServiceImpl get() {
    return newInstance();
  }

  public static GosuslugiAuthUrlRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GosuslugiAuthUrlRemoteServiceImpl newInstance() {
    return new GosuslugiAuthUrlRemoteServiceImpl();
  }

  /**
   * The shared factory is built on first access to this holder, once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GosuslugiAuthUrlRemoteServiceImpl_Factory INSTANCE = new GosuslugiAuthUrlRemoteServiceImpl_Factory();
  }
}

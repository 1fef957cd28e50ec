/*
 * Supplies TeleportProcessStateRemoteServiceImpl to the injector: create returns a single shared
 * factory, and each get call builds a new service through newInstance, since the service takes no
 * constructor arguments.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import dagger.internal.Factory;

public final class TeleportProcessStateRemoteServiceImpl_Factory implements Factory<TeleportProcessStateRemoteServiceImpl> {
  @Override
  public TeleportProcessStateRemoteServiceImpl get() {
    return newInstance();
  }

  public static TeleportProcessStateRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeleportProcessStateRemoteServiceImpl newInstance() {
    return new TeleportProcessStateRemoteServiceImpl();
  }

  /**
   * The holder creates the shared factory on first use of create, once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final TeleportProcessStateRemoteServiceImpl_Factory INSTANCE = new TeleportProcessStateRemoteServiceImpl_Factory();
  }
}

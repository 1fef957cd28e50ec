/*
 * Dagger factory for TeleportConfigRemoteServiceImpl, where create() always returns the same
 * factory and every get() or newInstance() call makes a fresh service.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import dagger.internal.Factory;

public final class TeleportConfigRemoteServiceImpl_Factory implements Factory<TeleportConfigRemoteServiceImpl> {
  @Override
  public TeleportConfigRemoteServiceImpl get() {
    return newInstance();
  }

  public static TeleportConfigRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeleportConfigRemoteServiceImpl newInstance() {
    return new TeleportConfigRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class makes this instance exist only once create() is first called.
     */
    private static final TeleportConfigRemoteServiceImpl_Factory INSTANCE = new TeleportConfigRemoteServiceImpl_Factory();
  }
}

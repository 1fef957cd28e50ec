/*
 * Supplies SbpQuickPayCheckStatusRemoteServiceImpl objects to Dagger. Both get and newInstance
 * create a new service each time, and create returns a single shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import dagger.internal.Factory;

public final class SbpQuickPayCheckStatusRemoteServiceImpl_Factory implements Factory<SbpQuickPayCheckStatusRemoteServiceImpl> {
  @Override
  public SbpQuickPayCheckStatusRemoteServiceImpl get() {
    return newInstance();
  }

  public static SbpQuickPayCheckStatusRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpQuickPayCheckStatusRemoteServiceImpl newInstance() {
    return new SbpQuickPayCheckStatusRemoteServiceImpl();
  }

  /**
   * Java initialises this nested class only when create first reads it, so the factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final SbpQuickPayCheckStatusRemoteServiceImpl_Factory INSTANCE = new SbpQuickPayCheckStatusRemoteServiceImpl_Factory();
  }
}

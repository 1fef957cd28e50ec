/*
 * Supplies SbpInfoRemoteServiceImpl objects to Dagger. Both get and newInstance build a new
 * service, and create returns one factory shared across callers.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import dagger.internal.Factory;

public final class SbpInfoRemoteServiceImpl_Factory implements Factory<SbpInfoRemoteServiceImpl> {
  @Override
  public SbpInfoRemoteServiceImpl get() {
    return newInstance();
  }

  public static SbpInfoRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpInfoRemoteServiceImpl newInstance() {
    return new SbpInfoRemoteServiceImpl();
  }

  /**
   * The holder is initialised by Java on first access from create, giving a lazily built single
   * factory.
   */
  private static final class InstanceHolder {
    private static final SbpInfoRemoteServiceImpl_Factory INSTANCE = new SbpInfoRemoteServiceImpl_Factory();
  }
}

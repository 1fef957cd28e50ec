/*
 * Supplies RepriceDetailsRemoteServiceImpl objects through a Dagger Factory: create() hands out
 * one shared factory, and each get() builds a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.reprice;

import dagger.internal.Factory;

public final class RepriceDetailsRemoteServiceImpl_Factory implements Factory<RepriceDetailsRemoteServiceImpl> {
  @Override
  public RepriceDetailsRemoteServiceImpl get() {
    return newInstance();
  }

  public static RepriceDetailsRemoteServiceImpl_Factory create() {
    // The holder class loads on the first create(), so the JVM builds the shared factory once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RepriceDetailsRemoteServiceImpl newInstance() {
    return new RepriceDetailsRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final RepriceDetailsRemoteServiceImpl_Factory INSTANCE = new RepriceDetailsRemoteServiceImpl_Factory();
  }
}

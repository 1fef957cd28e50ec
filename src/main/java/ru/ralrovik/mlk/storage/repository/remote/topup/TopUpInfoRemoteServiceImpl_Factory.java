/*
 * Dagger factory for TopUpInfoRemoteServiceImpl. create always returns one shared factory, while
 * get and newInstance build a fresh service on each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.topup;

import dagger.internal.Factory;

public final class TopUpInfoRemoteServiceImpl_Factory implements Factory<TopUpInfoRemoteServiceImpl> {
  @Override
  public TopUpInfoRemoteServiceImpl get() {
    return newInstance();
  }

  public static TopUpInfoRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopUpInfoRemoteServiceImpl newInstance() {
    return new TopUpInfoRemoteServiceImpl();
  }

  /**
   * The holder builds the shared factory lazily, on the first read of INSTANCE, and JVM class
   * initialization runs that build only once.
   */
  private static final class InstanceHolder {
    private static final TopUpInfoRemoteServiceImpl_Factory INSTANCE = new TopUpInfoRemoteServiceImpl_Factory();
  }
}

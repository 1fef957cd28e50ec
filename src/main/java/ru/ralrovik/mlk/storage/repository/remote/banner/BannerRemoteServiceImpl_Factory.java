/*
 * Supplies BannerRemoteServiceImpl to Dagger: create returns one shared factory, and each get call
 * constructs a new service through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.remote.banner;

import dagger.internal.Factory;

public final class BannerRemoteServiceImpl_Factory implements Factory<BannerRemoteServiceImpl> {
  @Override
  public BannerRemoteServiceImpl get() {
    return newInstance();
  }

  public static BannerRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerRemoteServiceImpl newInstance() {
    return new BannerRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BannerRemoteServiceImpl_Factory INSTANCE = new BannerRemoteServiceImpl_Factory();
  }
}

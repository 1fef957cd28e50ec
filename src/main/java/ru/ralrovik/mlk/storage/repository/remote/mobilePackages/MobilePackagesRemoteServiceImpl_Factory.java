/*
 * Supplies MobilePackagesRemoteServiceImpl objects to Dagger. Both get and newInstance build a new
 * service on each call, while create always returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobilePackages;

import dagger.internal.Factory;

public final class MobilePackagesRemoteServiceImpl_Factory implements Factory<MobilePackagesRemoteServiceImpl> {
  @Override
  public MobilePackagesRemoteServiceImpl get() {
    return newInstance();
  }

  public static MobilePackagesRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobilePackagesRemoteServiceImpl newInstance() {
    return new MobilePackagesRemoteServiceImpl();
  }

  /**
   * Java initialises this holder class only when create first reads it, so the single factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MobilePackagesRemoteServiceImpl_Factory INSTANCE = new MobilePackagesRemoteServiceImpl_Factory();
  }
}

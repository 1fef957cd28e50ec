/*
 * Supplies HezzlGameBannerRemoteServiceImpl instances for Dagger. One shared factory is returned
 * by create, and each get builds a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.games;

import dagger.internal.Factory;

public final class HezzlGameBannerRemoteServiceImpl_Factory implements Factory<HezzlGameBannerRemoteServiceImpl> {
  @Override
  public HezzlGameBannerRemoteServiceImpl get() {
    return newInstance();
  }

  public static HezzlGameBannerRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HezzlGameBannerRemoteServiceImpl newInstance() {
    return new HezzlGameBannerRemoteServiceImpl();
  }

  /**
   * Lazy holder: the single factory instance is created when this class is first initialised.
   */
  private static final class InstanceHolder {
    private static final HezzlGameBannerRemoteServiceImpl_Factory INSTANCE = new HezzlGameBannerRemoteServiceImpl_Factory();
  }
}

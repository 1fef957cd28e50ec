/*
 * Gives Dagger CashbackBannerRemoteServiceImpl objects through one shared factory. Every get() or
 * newInstance() call builds a separate service object.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackBannerRemoteServiceImpl_Factory implements Factory<CashbackBannerRemoteServiceImpl> {
  @Override
  public CashbackBannerRemoteServiceImpl get() {
    return newInstance();
  }

  public static CashbackBannerRemoteServiceImpl_Factory create() {
    // The JVM initializes the holder class only on this first access, so the shared factory exists
    // once and is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static CashbackBannerRemoteServiceImpl newInstance() {
    return new CashbackBannerRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final CashbackBannerRemoteServiceImpl_Factory INSTANCE = new CashbackBannerRemoteServiceImpl_Factory();
  }
}

/*
 * Provides CashbackLinkRemoteServiceImpl to Dagger via one shared factory. Each get() or
 * newInstance() call constructs a new service object.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackLinkRemoteServiceImpl_Factory implements Factory<CashbackLinkRemoteServiceImpl> {
  @Override
  public CashbackLinkRemoteServiceImpl get() {
    return newInstance();
  }

  public static CashbackLinkRemoteServiceImpl_Factory create() {
    // The holder's class initialization runs once, on first access, so every caller shares one
    // lazily made factory.
    return InstanceHolder.INSTANCE;
  }

  public static CashbackLinkRemoteServiceImpl newInstance() {
    return new CashbackLinkRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final CashbackLinkRemoteServiceImpl_Factory INSTANCE = new CashbackLinkRemoteServiceImpl_Factory();
  }
}

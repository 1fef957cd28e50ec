/*
 * Provides CashbackBalanceRemoteServiceImpl to Dagger via one shared factory object. get() and
 * newInstance() each construct a new, dependency-free service.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackBalanceRemoteServiceImpl_Factory implements Factory<CashbackBalanceRemoteServiceImpl> {
  @Override
  public CashbackBalanceRemoteServiceImpl get() {
    return newInstance();
  }

  public static CashbackBalanceRemoteServiceImpl_Factory create() {
    // First access to InstanceHolder makes the JVM initialize it once, so the shared factory is
    // created lazily and reused.
    return InstanceHolder.INSTANCE;
  }

  public static CashbackBalanceRemoteServiceImpl newInstance() {
    return new CashbackBalanceRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final CashbackBalanceRemoteServiceImpl_Factory INSTANCE = new CashbackBalanceRemoteServiceImpl_Factory();
  }
}

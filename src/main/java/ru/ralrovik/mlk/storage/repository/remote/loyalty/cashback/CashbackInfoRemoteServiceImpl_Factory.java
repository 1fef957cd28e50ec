/*
 * Serves CashbackInfoRemoteServiceImpl to Dagger. create() returns a single shared factory, while
 * get() and newInstance() make a new service each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackInfoRemoteServiceImpl_Factory implements Factory<CashbackInfoRemoteServiceImpl> {
  @Override
  public CashbackInfoRemoteServiceImpl get() {
    return newInstance();
  }

  public static CashbackInfoRemoteServiceImpl_Factory create() {
    // InstanceHolder is initialized once, on first access here, so the shared factory is built
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static CashbackInfoRemoteServiceImpl newInstance() {
    return new CashbackInfoRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final CashbackInfoRemoteServiceImpl_Factory INSTANCE = new CashbackInfoRemoteServiceImpl_Factory();
  }
}

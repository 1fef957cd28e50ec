/*
 * Gives Dagger FinanceLaunchRemoteServiceImpl objects through a single shared factory. Each get()
 * or newInstance() call constructs a separate service object.
 */
package ru.ralrovik.mlk.storage.repository.remote.finance;

import dagger.internal.Factory;

public final class FinanceLaunchRemoteServiceImpl_Factory implements Factory<FinanceLaunchRemoteServiceImpl> {
  @Override
  public FinanceLaunchRemoteServiceImpl get() {
    return newInstance();
  }

  public static FinanceLaunchRemoteServiceImpl_Factory create() {
    // Reading INSTANCE triggers the holder's class initialization once, so every caller receives
    // the same lazily made factory.
    return InstanceHolder.INSTANCE;
  }

  public static FinanceLaunchRemoteServiceImpl newInstance() {
    return new FinanceLaunchRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final FinanceLaunchRemoteServiceImpl_Factory INSTANCE = new FinanceLaunchRemoteServiceImpl_Factory();
  }
}

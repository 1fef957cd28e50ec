/*
 * Supplies BalanceMainRemoteServiceImpl to Dagger: create returns one shared factory, and each get
 * call constructs a new service through newInstance instead of caching one.
 */
package ru.ralrovik.mlk.storage.repository.remote.balance;

import dagger.internal.Factory;

public final class BalanceMainRemoteServiceImpl_Factory implements Factory<BalanceMainRemoteServiceImpl> {
  @Override
  public BalanceMainRemoteServiceImpl get() {
    return newInstance();
  }

  public static BalanceMainRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceMainRemoteServiceImpl newInstance() {
    return new BalanceMainRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final BalanceMainRemoteServiceImpl_Factory INSTANCE = new BalanceMainRemoteServiceImpl_Factory();
  }
}

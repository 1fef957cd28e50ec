/*
 * Supplies BalanceCommercialRemoteServiceImpl to Dagger: create returns one shared factory
 * instance, and each get call constructs a new service through newInstance, so callers never share
 * a service object through this factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.balance;

import dagger.internal.Factory;

public final class BalanceCommercialRemoteServiceImpl_Factory implements Factory<BalanceCommercialRemoteServiceImpl> {
  @Override
  public BalanceCommercialRemoteServiceImpl get() {
    return newInstance();
  }

  public static BalanceCommercialRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceCommercialRemoteServiceImpl newInstance() {
    return new BalanceCommercialRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BalanceCommercialRemoteServiceImpl_Factory INSTANCE = new BalanceCommercialRemoteServiceImpl_Factory();
  }
}

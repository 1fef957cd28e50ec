/*
 * Dagger factory for BalanceMainMapper. create shares one lazily held factory instance, whereas
 * get and newInstance construct a separate mapper on each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.balance;

import dagger.internal.Factory;

public final class BalanceMainMapper_Factory implements Factory<BalanceMainMapper> {
  @Override
  public BalanceMainMapper get() {
    return newInstance();
  }

  public static BalanceMainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceMainMapper newInstance() {
    return new BalanceMainMapper();
  }

  private static final class InstanceHolder {
    private static final BalanceMainMapper_Factory INSTANCE = new BalanceMainMapper_Factory();
  }
}

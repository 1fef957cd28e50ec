/*
 * Dagger factory for BalanceCommercialMapper. create returns a single factory instance kept in a
 * holder class that is initialised on first access, and get delegates to newInstance, which builds
 * a new mapper each time.
 */
package ru.ralrovik.mlk.storage.repository.mappers.balance;

import dagger.internal.Factory;

public final class BalanceCommercialMapper_Factory implements Factory<BalanceCommercialMapper> {
  @Override
  public BalanceCommercialMapper get() {
    return newInstance();
  }

  public static BalanceCommercialMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceCommercialMapper newInstance() {
    return new BalanceCommercialMapper();
  }

  private static final class InstanceHolder {
    private static final BalanceCommercialMapper_Factory INSTANCE = new BalanceCommercialMapper_Factory();
  }
}

package ru.ralrovik.mlk.storage.repository.mappers.finance;

import dagger.internal.Factory;

/**
 * Dagger Factory for FinanceLaunchMapper; the mapper takes no constructor arguments, so get()
 * simply builds a new mapper per call.
 */
public final class FinanceLaunchMapper_Factory implements Factory<FinanceLaunchMapper> {
  @Override
  public FinanceLaunchMapper get() {
    return newInstance();
  }

  public static FinanceLaunchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinanceLaunchMapper newInstance() {
    return new FinanceLaunchMapper();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on first access to InstanceHolder, so all create() calls share this factory.
     */
    private static final FinanceLaunchMapper_Factory INSTANCE = new FinanceLaunchMapper_Factory();
  }
}

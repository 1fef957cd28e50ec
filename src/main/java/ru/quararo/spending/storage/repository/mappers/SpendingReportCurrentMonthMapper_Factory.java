/*
 * Supplies SpendingReportCurrentMonthMapper instances through Dagger's Factory. create returns one
 * shared factory, which InstanceHolder builds on first access, while get and newInstance construct
 * a new mapper on every call.
 */
package ru.quararo.spending.storage.repository.mappers;

import dagger.internal.Factory;

public final class SpendingReportCurrentMonthMapper_Factory implements Factory<SpendingReportCurrentMonthMapper> {
  @Override
  public SpendingReportCurrentMonthMapper get() {
    return newInstance();
  }

  public static SpendingReportCurrentMonthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendingReportCurrentMonthMapper newInstance() {
    return new SpendingReportCurrentMonthMapper();
  }

  private static final class InstanceHolder {
    private static final SpendingReportCurrentMonthMapper_Factory INSTANCE = new SpendingReportCurrentMonthMapper_Factory();
  }
}

/*
 * Dagger factory that builds a new SpendingReportCurrentMonthMapper on every get call. The factory
 * itself is one shared instance.
 */
package ru.ralrovik.mlk.storage.repository.mappers.spending;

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

  /**
   * The JVM loads this holder class on the first create call, which gives lazy, thread-safe
   * creation of the single factory instance.
   */
  private static final class InstanceHolder {
    private static final SpendingReportCurrentMonthMapper_Factory INSTANCE = new SpendingReportCurrentMonthMapper_Factory();
  }
}

/*
 * Supplies SpendingReportCurrentMonthRemoteServiceImpl objects to Dagger: create() returns one
 * shared factory, and get() returns a new service on every call.
 */
package ru.ralrovik.mlk.storage.repository.remote.spending;

import dagger.internal.Factory;

public final class SpendingReportCurrentMonthRemoteServiceImpl_Factory implements Factory<SpendingReportCurrentMonthRemoteServiceImpl> {
  @Override
  public SpendingReportCurrentMonthRemoteServiceImpl get() {
    return newInstance();
  }

  public static SpendingReportCurrentMonthRemoteServiceImpl_Factory create() {
    // The holder class is initialized only on first access, so the JVM builds the shared factory
    // once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static SpendingReportCurrentMonthRemoteServiceImpl newInstance() {
    return new SpendingReportCurrentMonthRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final SpendingReportCurrentMonthRemoteServiceImpl_Factory INSTANCE = new SpendingReportCurrentMonthRemoteServiceImpl_Factory();
  }
}

/*
 * Dagger factory for WidgetShelfAdditionalNumberRemoteServiceImpl. create always yields one shared
 * factory, and each get call goes through newInstance to build a brand-new service, so the
 * services themselves are never shared by this class.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import dagger.internal.Factory;

public final class WidgetShelfAdditionalNumberRemoteServiceImpl_Factory implements Factory<WidgetShelfAdditionalNumberRemoteServiceImpl> {
  @Override
  public WidgetShelfAdditionalNumberRemoteServiceImpl get() {
    return newInstance();
  }

  public static WidgetShelfAdditionalNumberRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfAdditionalNumberRemoteServiceImpl newInstance() {
    return new WidgetShelfAdditionalNumberRemoteServiceImpl();
  }

  /**
   * The holder idiom delays creating INSTANCE until create first reads it; JVM class
   * initialization makes that creation happen once and be thread-safe.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfAdditionalNumberRemoteServiceImpl_Factory INSTANCE = new WidgetShelfAdditionalNumberRemoteServiceImpl_Factory();
  }
}

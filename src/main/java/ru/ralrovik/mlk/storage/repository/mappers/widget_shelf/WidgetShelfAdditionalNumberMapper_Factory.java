/*
 * Supplies WidgetShelfAdditionalNumberMapper to Dagger; get and newInstance each return a new
 * mapper, while create always returns the same factory object.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_shelf;

import dagger.internal.Factory;

public final class WidgetShelfAdditionalNumberMapper_Factory implements Factory<WidgetShelfAdditionalNumberMapper> {
  @Override
  public WidgetShelfAdditionalNumberMapper get() {
    return newInstance();
  }

  public static WidgetShelfAdditionalNumberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfAdditionalNumberMapper newInstance() {
    return new WidgetShelfAdditionalNumberMapper();
  }

  /**
   * Loaded by the JVM only on the first call to create, which makes the single factory lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfAdditionalNumberMapper_Factory INSTANCE = new WidgetShelfAdditionalNumberMapper_Factory();
  }
}

/*
 * Supplies WidgetShelfEveMapper to Dagger; get and newInstance each create a new mapper, while
 * create returns the single factory held in a nested class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_shelf;

import dagger.internal.Factory;

public final class WidgetShelfEveMapper_Factory implements Factory<WidgetShelfEveMapper> {
  @Override
  public WidgetShelfEveMapper get() {
    return newInstance();
  }

  public static WidgetShelfEveMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfEveMapper newInstance() {
    return new WidgetShelfEveMapper();
  }

  /**
   * JVM class initialisation makes this instance lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfEveMapper_Factory INSTANCE = new WidgetShelfEveMapper_Factory();
  }
}

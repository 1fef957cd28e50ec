/*
 * Supplies WidgetShelfComponentsMapper to Dagger: get and newInstance each build a new mapper,
 * while create returns one shared, lazily made factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_shelf;

import dagger.internal.Factory;

public final class WidgetShelfComponentsMapper_Factory implements Factory<WidgetShelfComponentsMapper> {
  @Override
  public WidgetShelfComponentsMapper get() {
    return newInstance();
  }

  public static WidgetShelfComponentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfComponentsMapper newInstance() {
    return new WidgetShelfComponentsMapper();
  }

  /**
   * The JVM initialises this holder only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfComponentsMapper_Factory INSTANCE = new WidgetShelfComponentsMapper_Factory();
  }
}

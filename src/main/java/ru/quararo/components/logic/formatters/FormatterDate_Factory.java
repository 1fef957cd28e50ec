/*
 * Dagger factory that returns a new FormatterDate on each get() call; create() hands out one
 * shared factory, which the holder class builds lazily on first use.
 */
package ru.quararo.components.logic.formatters;

import dagger.internal.Factory;

public final class FormatterDate_Factory implements Factory<FormatterDate> {
  @Override
  public FormatterDate get() {
    return newInstance();
  }

  public static FormatterDate newInstance() {
    return new FormatterDate();
  }

  private static final class InstanceHolder {
    private static final FormatterDate_Factory INSTANCE = new FormatterDate_Factory();
  }

  public static FormatterDate_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}

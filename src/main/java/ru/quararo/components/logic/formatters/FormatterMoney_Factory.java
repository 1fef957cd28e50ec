/*
 * Dagger factory that returns a new FormatterMoney on each get() call; create() hands out one
 * shared factory, which the holder class builds lazily on first use.
 */
package ru.quararo.components.logic.formatters;

import dagger.internal.Factory;

public final class FormatterMoney_Factory implements Factory<FormatterMoney> {
  @Override
  public FormatterMoney get() {
    return newInstance();
  }

  public static FormatterMoney newInstance() {
    return new FormatterMoney();
  }

  private static final class InstanceHolder {
    private static final FormatterMoney_Factory INSTANCE = new FormatterMoney_Factory();
  }

  public static FormatterMoney_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}

/*
 * Dagger factory for FormatterSpending. create returns one shared factory held in InstanceHolder,
 * while get and newInstance each return a new FormatterSpending.
 */
package ru.quararo.spending.logic.formatters;

import dagger.internal.Factory;

public final class FormatterSpending_Factory implements Factory<FormatterSpending> {
  @Override
  public FormatterSpending get() {
    return newInstance();
  }

  public static FormatterSpending_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatterSpending newInstance() {
    return new FormatterSpending();
  }

  private static final class InstanceHolder {
    private static final FormatterSpending_Factory INSTANCE = new FormatterSpending_Factory();
  }
}

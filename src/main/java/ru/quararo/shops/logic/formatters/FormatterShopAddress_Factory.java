/*
 * Supplies FormatterShopAddress for injection, creating a new formatter on every get(), while the
 * factory itself is one shared instance.
 */
package ru.quararo.shops.logic.formatters;

import dagger.internal.Factory;

public final class FormatterShopAddress_Factory implements Factory<FormatterShopAddress> {
  @Override
  public FormatterShopAddress get() {
    return newInstance();
  }

  public static FormatterShopAddress_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatterShopAddress newInstance() {
    return new FormatterShopAddress();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call, and class initialization makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FormatterShopAddress_Factory INSTANCE = new FormatterShopAddress_Factory();
  }
}

/*
 * Dagger factory that creates FormatterSimShopAddress objects: create() returns one shared
 * factory, while get() and newInstance() build a new formatter on each call, since it takes no
 * dependencies.
 */
package ru.ralrovik.mlk.logic.formatters;

import dagger.internal.Factory;

public final class FormatterSimShopAddress_Factory implements Factory<FormatterSimShopAddress> {
  @Override
  public FormatterSimShopAddress get() {
    return newInstance();
  }

  public static FormatterSimShopAddress_Factory create() {
    // The holder class is loaded only when first used, so the shared factory is created on the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static FormatterSimShopAddress newInstance() {
    return new FormatterSimShopAddress();
  }

  private static final class InstanceHolder {
    private static final FormatterSimShopAddress_Factory INSTANCE = new FormatterSimShopAddress_Factory();
  }
}

/*
 * Dagger Factory for LoaderSimOrderShops. Each get call draws a FormatterSimShopAddress from the
 * provider and builds a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.formatters.FormatterSimShopAddress;

public final class LoaderSimOrderShops_Factory implements Factory<LoaderSimOrderShops> {
  private final Provider<FormatterSimShopAddress> formatterProvider;

  public LoaderSimOrderShops_Factory(Provider<FormatterSimShopAddress> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  /**
   * Static entry point that wraps the given provider.
   */
  public static LoaderSimOrderShops_Factory create(
      Provider<FormatterSimShopAddress> formatterProvider) {
    return new LoaderSimOrderShops_Factory(formatterProvider);
  }

  /**
   * Builds a loader directly from a formatter, with no provider involved.
   */
  public static LoaderSimOrderShops newInstance(FormatterSimShopAddress formatter) {
    return new LoaderSimOrderShops(formatter);
  }

  @Override
  public LoaderSimOrderShops get() {
    // A fresh loader on every call; no instance is cached here.
    return newInstance(formatterProvider.get());
  }
}

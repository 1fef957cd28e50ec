/*
 * Dagger factory for SpendingTransactionsAdapter. get() takes a FormatterDate from the provider
 * and builds a new adapter on every call, so each instance has its own contact-name cache. create
 * wraps a provider, and newInstance calls the constructor directly with a given formatter.
 */
package ru.quararo.spending.logic.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.logic.formatters.FormatterDate;

public final class SpendingTransactionsAdapter_Factory implements Factory<SpendingTransactionsAdapter> {
  private final Provider<FormatterDate> formatterDateProvider;

  public SpendingTransactionsAdapter_Factory(Provider<FormatterDate> formatterDateProvider) {
    this.formatterDateProvider = formatterDateProvider;
  }

  @Override
  public SpendingTransactionsAdapter get() {
    return newInstance(formatterDateProvider.get());
  }

  public static SpendingTransactionsAdapter_Factory create(
      Provider<FormatterDate> formatterDateProvider) {
    return new SpendingTransactionsAdapter_Factory(formatterDateProvider);
  }

  public static SpendingTransactionsAdapter newInstance(FormatterDate formatterDate) {
    return new SpendingTransactionsAdapter(formatterDate);
  }
}

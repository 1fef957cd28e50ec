/*
 * Supplies FormatterTariff for Dagger injection: get() pulls an ApiConfigProvider from the held
 * Provider and passes it to newInstance, so every get() builds a new formatter.
 */
package ru.quararo.tariffs.logic.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;

public final class FormatterTariff_Factory implements Factory<FormatterTariff> {
  private final Provider<ApiConfigProvider> apiConfigProvider;

  public FormatterTariff_Factory(Provider<ApiConfigProvider> apiConfigProvider) {
    this.apiConfigProvider = apiConfigProvider;
  }

  public static FormatterTariff_Factory create(Provider<ApiConfigProvider> apiConfigProvider) {
    return new FormatterTariff_Factory(apiConfigProvider);
  }

  public static FormatterTariff newInstance(ApiConfigProvider apiConfigProvider) {
    return new FormatterTariff(apiConfigProvider);
  }

  @Override
  public FormatterTariff get() {
    return newInstance(apiConfigProvider.get());
  }
}

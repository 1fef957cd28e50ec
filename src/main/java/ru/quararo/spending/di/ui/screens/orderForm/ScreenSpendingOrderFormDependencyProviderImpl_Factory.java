/*
 * Creates ScreenSpendingOrderFormDependencyProviderImpl instances from a Provider of
 * SpendingDependencyProvider, for use inside an injection graph or directly.
 */
package ru.quararo.spending.di.ui.screens.orderForm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

public final class ScreenSpendingOrderFormDependencyProviderImpl_Factory implements Factory<ScreenSpendingOrderFormDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public ScreenSpendingOrderFormDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenSpendingOrderFormDependencyProviderImpl get() {
    // Resolves the spending provider and builds a new impl on every call. No instance is cached.
    return newInstance(providerProvider.get());
  }

  public static ScreenSpendingOrderFormDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new ScreenSpendingOrderFormDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path for code that already holds the spending provider. It skips the Provider and calls
   * the constructor directly.
   */
  public static ScreenSpendingOrderFormDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider) {
    return new ScreenSpendingOrderFormDependencyProviderImpl(provider);
  }
}

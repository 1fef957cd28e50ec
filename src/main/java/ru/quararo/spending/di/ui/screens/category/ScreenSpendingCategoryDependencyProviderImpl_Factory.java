/*
 * Dagger factory that builds a ScreenSpendingCategoryDependencyProviderImpl, taking the
 * SpendingDependencyProvider from a Provider only when get is called. Each get call creates a new
 * instance.
 */
package ru.quararo.spending.di.ui.screens.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

public final class ScreenSpendingCategoryDependencyProviderImpl_Factory implements Factory<ScreenSpendingCategoryDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public ScreenSpendingCategoryDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenSpendingCategoryDependencyProviderImpl get() {
    // The provider is resolved on every get, so the binding behind it decides whether instances
    // share one SpendingDependencyProvider.
    return newInstance(providerProvider.get());
  }

  public static ScreenSpendingCategoryDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new ScreenSpendingCategoryDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenSpendingCategoryDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider) {
    return new ScreenSpendingCategoryDependencyProviderImpl(provider);
  }
}

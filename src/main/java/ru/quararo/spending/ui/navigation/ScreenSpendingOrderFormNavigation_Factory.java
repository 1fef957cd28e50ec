/*
 * Builds ScreenSpendingOrderFormNavigation objects for Dagger. The Provider passed to create is
 * stored and read once per get call, so each get returns a new navigation object built from the
 * SpendingDependencyProvider that the Provider returns at that moment.
 */
package ru.quararo.spending.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

public final class ScreenSpendingOrderFormNavigation_Factory implements Factory<ScreenSpendingOrderFormNavigation> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public ScreenSpendingOrderFormNavigation_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenSpendingOrderFormNavigation_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new ScreenSpendingOrderFormNavigation_Factory(providerProvider);
  }

  /**
   * Skips the Provider and builds straight from a dependency provider that has already been
   * resolved.
   */
  public static ScreenSpendingOrderFormNavigation newInstance(SpendingDependencyProvider provider) {
    return new ScreenSpendingOrderFormNavigation(provider);
  }

  @Override
  public ScreenSpendingOrderFormNavigation get() {
    return newInstance(providerProvider.get());
  }
}

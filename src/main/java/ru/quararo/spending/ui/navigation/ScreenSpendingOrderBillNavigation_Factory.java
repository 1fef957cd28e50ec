/*
 * Builds ScreenSpendingOrderBillNavigation objects for Dagger. The Provider passed to create is
 * stored and read once per get call, so each get returns a new navigation object built from
 * whatever SpendingDependencyProvider that Provider returns at that moment.
 */
package ru.quararo.spending.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

public final class ScreenSpendingOrderBillNavigation_Factory implements Factory<ScreenSpendingOrderBillNavigation> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public ScreenSpendingOrderBillNavigation_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenSpendingOrderBillNavigation_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new ScreenSpendingOrderBillNavigation_Factory(providerProvider);
  }

  /**
   * Skips the Provider and builds straight from a dependency provider that has already been
   * resolved.
   */
  public static ScreenSpendingOrderBillNavigation newInstance(SpendingDependencyProvider provider) {
    return new ScreenSpendingOrderBillNavigation(provider);
  }

  @Override
  public ScreenSpendingOrderBillNavigation get() {
    return newInstance(providerProvider.get());
  }
}

/*
 * Creates ScreenSpendingOrderBillDependencyProviderImpl instances from two Providers, so the impl
 * can be built inside an injection graph or directly through newInstance.
 */
package ru.quararo.spending.di.ui.screens.orderBill;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;

public final class ScreenSpendingOrderBillDependencyProviderImpl_Factory implements Factory<ScreenSpendingOrderBillDependencyProviderImpl> {
  /**
   * Holds Providers rather than values, so the spending and block providers are resolved only when
   * get() runs.
   */
  private final Provider<SpendingDependencyProvider> providerProvider;

  private final Provider<BlockSpendingBillTabDependencyProvider> blockProvider;

  public ScreenSpendingOrderBillDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingBillTabDependencyProvider> blockProvider) {
    this.providerProvider = providerProvider;
    this.blockProvider = blockProvider;
  }

  @Override
  public ScreenSpendingOrderBillDependencyProviderImpl get() {
    // Each call pulls fresh values from both Providers and builds a new impl. No instance is kept
    // between calls.
    return newInstance(providerProvider.get(), blockProvider.get());
  }

  public static ScreenSpendingOrderBillDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingBillTabDependencyProvider> blockProvider) {
    return new ScreenSpendingOrderBillDependencyProviderImpl_Factory(providerProvider, blockProvider);
  }

  /**
   * Static path for code that already holds both values. It skips the Providers and calls the
   * constructor directly.
   */
  public static ScreenSpendingOrderBillDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider, BlockSpendingBillTabDependencyProvider blockProvider) {
    return new ScreenSpendingOrderBillDependencyProviderImpl(provider, blockProvider);
  }
}

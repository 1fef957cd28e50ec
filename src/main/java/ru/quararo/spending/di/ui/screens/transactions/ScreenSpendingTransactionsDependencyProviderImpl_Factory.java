/*
 * Dagger factory for ScreenSpendingTransactionsDependencyProviderImpl that holds a Provider for
 * each constructor argument. get() resolves the spending provider right away but wraps the block
 * Provider in DoubleCheck.lazy, so the block provider is built only when the new object first asks
 * for it. newInstance skips both Providers for callers that already hold the values.
 */
package ru.quararo.spending.di.ui.screens.transactions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;

public final class ScreenSpendingTransactionsDependencyProviderImpl_Factory implements Factory<ScreenSpendingTransactionsDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  private final Provider<BlockSpendingTransactionsDependencyProvider> blockTransactionsProviderLazyProvider;

  public ScreenSpendingTransactionsDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingTransactionsDependencyProvider> blockTransactionsProviderLazyProvider) {
    this.providerProvider = providerProvider;
    this.blockTransactionsProviderLazyProvider = blockTransactionsProviderLazyProvider;
  }

  @Override
  public ScreenSpendingTransactionsDependencyProviderImpl get() {
    // DoubleCheck.lazy returns the block Provider unchanged only if it already is a Lazy;
    // otherwise each get() wraps it anew, so memoisation is per built object. For example, two
    // get() calls whose results both ask for the block provider lead to two block Provider.get()
    // calls.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockTransactionsProviderLazyProvider));
  }

  public static ScreenSpendingTransactionsDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingTransactionsDependencyProvider> blockTransactionsProviderLazyProvider) {
    return new ScreenSpendingTransactionsDependencyProviderImpl_Factory(providerProvider, blockTransactionsProviderLazyProvider);
  }

  public static ScreenSpendingTransactionsDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider,
      Lazy<BlockSpendingTransactionsDependencyProvider> blockTransactionsProviderLazy) {
    return new ScreenSpendingTransactionsDependencyProviderImpl(provider, blockTransactionsProviderLazy);
  }
}

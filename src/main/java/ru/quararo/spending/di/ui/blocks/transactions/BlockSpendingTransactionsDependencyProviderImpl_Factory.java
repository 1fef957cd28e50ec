/*
 * Creates BlockSpendingTransactionsDependencyProviderImpl objects for Dagger from two Providers.
 * get resolves the SpendingDependencyProvider right away but passes the Navigation Provider itself
 * through, which matches the constructor's Provider parameter and keeps the Navigation lookup
 * lazy. create builds the factory, and newInstance calls the constructor directly.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockSpendingTransactionsDependencyProviderImpl_Factory implements Factory<BlockSpendingTransactionsDependencyProviderImpl> {
  // Resolved once per get call to supply the wrapped provider.
  private final Provider<SpendingDependencyProvider> providerProvider;

  // Handed on unresolved; get is never called on it in this class.
  private final Provider<BlockSpendingTransactions.Navigation> blockSpendingTransactionsNavigationProvider;

  public BlockSpendingTransactionsDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingTransactions.Navigation> blockSpendingTransactionsNavigationProvider) {
    this.providerProvider = providerProvider;
    this.blockSpendingTransactionsNavigationProvider = blockSpendingTransactionsNavigationProvider;
  }

  @Override
  public BlockSpendingTransactionsDependencyProviderImpl get() {
    // Builds a new object on each call; for example, two get calls yield two objects that share
    // the same Navigation Provider.
    return newInstance(providerProvider.get(), blockSpendingTransactionsNavigationProvider);
  }

  public static BlockSpendingTransactionsDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingTransactions.Navigation> blockSpendingTransactionsNavigationProvider) {
    return new BlockSpendingTransactionsDependencyProviderImpl_Factory(providerProvider, blockSpendingTransactionsNavigationProvider);
  }

  public static BlockSpendingTransactionsDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider,
      Provider<BlockSpendingTransactions.Navigation> blockSpendingTransactionsNavigationProvider) {
    return new BlockSpendingTransactionsDependencyProviderImpl(provider, blockSpendingTransactionsNavigationProvider);
  }
}

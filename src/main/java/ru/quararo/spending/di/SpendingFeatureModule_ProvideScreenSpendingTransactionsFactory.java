/*
 * Supplies ScreenSpendingTransactions objects to Dagger by calling
 * SpendingFeatureModule.provideScreenSpendingTransactions with a transactions dependency provider.
 * Unlike the bill and form factories, it takes no navigation input. get resolves that provider and
 * passes the value to the static method, which makes the module call.
 */
package ru.quararo.spending.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public final class SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory implements Factory<ScreenSpendingTransactions> {
  private final SpendingFeatureModule module;

  private final Provider<ScreenSpendingTransactionsDependencyProvider> providerProvider;

  public SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory(SpendingFeatureModule module,
      Provider<ScreenSpendingTransactionsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenSpendingTransactions get() {
    // The provider and the module are called again on every get, and no result is kept between
    // calls.
    return provideScreenSpendingTransactions(module, providerProvider.get());
  }

  public static SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory create(
      SpendingFeatureModule module,
      Provider<ScreenSpendingTransactionsDependencyProvider> providerProvider) {
    return new SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory(module, providerProvider);
  }

  public static ScreenSpendingTransactions provideScreenSpendingTransactions(
      SpendingFeatureModule instance, ScreenSpendingTransactionsDependencyProvider provider) {
    // Throws a NullPointerException if the module returns null rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSpendingTransactions(provider));
  }
}

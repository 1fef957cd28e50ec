/*
 * Dagger factory for BlockPaymentsHistoryDependencyProviderImpl. get pulls the feature provider
 * from the stored Provider and hands it to newInstance. create suits callers that hold a Provider,
 * and newInstance suits callers that already hold the dependency.
 */
package ru.quararo.paymentsHistory.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class BlockPaymentsHistoryDependencyProviderImpl_Factory implements Factory<BlockPaymentsHistoryDependencyProviderImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public BlockPaymentsHistoryDependencyProviderImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPaymentsHistoryDependencyProviderImpl get() {
    // A new adapter is built on each get call and the Provider is read anew each time; no instance
    // is kept between calls.
    return newInstance(providerProvider.get());
  }

  public static BlockPaymentsHistoryDependencyProviderImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new BlockPaymentsHistoryDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockPaymentsHistoryDependencyProviderImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new BlockPaymentsHistoryDependencyProviderImpl(provider);
  }
}

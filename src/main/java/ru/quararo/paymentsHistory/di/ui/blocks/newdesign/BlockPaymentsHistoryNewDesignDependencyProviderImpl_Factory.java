/*
 * Dagger factory for BlockPaymentsHistoryNewDesignDependencyProviderImpl. get reads the feature
 * provider from the stored Provider and passes it to newInstance. The static create wraps a
 * Provider, and newInstance builds the adapter directly from a ready dependency.
 */
package ru.quararo.paymentsHistory.di.ui.blocks.newdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory implements Factory<BlockPaymentsHistoryNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPaymentsHistoryNewDesignDependencyProviderImpl get() {
    // Each get call reads the Provider again and returns a new adapter; this factory never reuses
    // an earlier result.
    return newInstance(providerProvider.get());
  }

  public static BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockPaymentsHistoryNewDesignDependencyProviderImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new BlockPaymentsHistoryNewDesignDependencyProviderImpl(provider);
  }
}

/*
 * Creates ScreenPaymentsHistoryDependencyProviderImpl instances for a Dagger graph, given a
 * Provider of the module-level dependency provider.
 */
package ru.quararo.paymentsHistory.di.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class ScreenPaymentsHistoryDependencyProviderImpl_Factory implements Factory<ScreenPaymentsHistoryDependencyProviderImpl> {
  /**
   * Queried on every get(), so the parent is resolved again each time.
   */
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public ScreenPaymentsHistoryDependencyProviderImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentsHistoryDependencyProviderImpl get() {
    // No caching: each call builds a new wrapper around whatever providerProvider returns now.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentsHistoryDependencyProviderImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new ScreenPaymentsHistoryDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds the wrapper straight from an already resolved parent, without going through a Provider.
   */
  public static ScreenPaymentsHistoryDependencyProviderImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new ScreenPaymentsHistoryDependencyProviderImpl(provider);
  }
}

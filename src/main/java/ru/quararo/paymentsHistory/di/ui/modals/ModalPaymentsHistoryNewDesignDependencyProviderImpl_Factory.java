/*
 * Dagger factory that builds ModalPaymentsHistoryNewDesignDependencyProviderImpl from a Provider
 * of the feature-wide dependency provider.
 */
package ru.quararo.paymentsHistory.di.ui.modals;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory implements Factory<ModalPaymentsHistoryNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ModalPaymentsHistoryNewDesignDependencyProviderImpl get() {
    // Resolves the wrapped Provider on every get() and builds a new adapter each time, since this
    // factory keeps no instance.
    return newInstance(providerProvider.get());
  }

  public static ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Direct construction path, for callers that already hold the dependency provider instead of a
   * Provider of it.
   */
  public static ModalPaymentsHistoryNewDesignDependencyProviderImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new ModalPaymentsHistoryNewDesignDependencyProviderImpl(provider);
  }
}

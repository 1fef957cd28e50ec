/*
 * Produces BlockPaymentsPanelDependencyProviderImpl objects for the injection graph: create wraps
 * a Provider of the wider payments provider, get resolves that Provider and builds an impl, and
 * newInstance builds one from a provider already in hand.
 */
package ru.quararo.payments.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class BlockPaymentsPanelDependencyProviderImpl_Factory implements Factory<BlockPaymentsPanelDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public BlockPaymentsPanelDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPaymentsPanelDependencyProviderImpl get() {
    // Nothing is cached here, so every get resolves the upstream Provider again and returns a new
    // impl.
    return newInstance(providerProvider.get());
  }

  public static BlockPaymentsPanelDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new BlockPaymentsPanelDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path that skips the Provider, for callers that already hold a resolved
   * PaymentsDependencyProvider.
   */
  public static BlockPaymentsPanelDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new BlockPaymentsPanelDependencyProviderImpl(provider);
  }
}

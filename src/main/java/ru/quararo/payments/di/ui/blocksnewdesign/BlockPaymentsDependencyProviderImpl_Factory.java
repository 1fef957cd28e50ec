/*
 * Produces BlockPaymentsDependencyProviderImpl objects. create wraps a Provider for the wider
 * payments provider, get resolves it and builds a new impl on each call, and newInstance builds
 * one from an already resolved provider.
 */
package ru.quararo.payments.di.ui.blocksnewdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class BlockPaymentsDependencyProviderImpl_Factory implements Factory<BlockPaymentsDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public BlockPaymentsDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPaymentsDependencyProviderImpl get() {
    // The upstream Provider is resolved inside get rather than at construction, so the lookup
    // happens only when an impl is asked for.
    return newInstance(providerProvider.get());
  }

  public static BlockPaymentsDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new BlockPaymentsDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockPaymentsDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new BlockPaymentsDependencyProviderImpl(provider);
  }
}

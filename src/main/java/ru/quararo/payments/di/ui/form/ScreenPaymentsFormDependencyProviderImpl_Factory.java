/*
 * Supplies ScreenPaymentsFormDependencyProviderImpl instances to Dagger. get() pulls a
 * PaymentsDependencyProvider from the held Provider and wraps it in a new adapter, so every call
 * yields a distinct object.
 */
package ru.quararo.payments.di.ui.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentsFormDependencyProviderImpl_Factory implements Factory<ScreenPaymentsFormDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public ScreenPaymentsFormDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentsFormDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentsFormDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new ScreenPaymentsFormDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Direct path for a caller that already holds the provider, bypassing the Provider indirection.
   */
  public static ScreenPaymentsFormDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentsFormDependencyProviderImpl(provider);
  }
}

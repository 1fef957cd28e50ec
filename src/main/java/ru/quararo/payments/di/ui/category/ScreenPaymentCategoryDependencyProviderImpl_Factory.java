/*
 * Lets the DI library create ScreenPaymentCategoryDependencyProviderImpl from a provider of
 * PaymentsDependencyProvider, either through an instance held as a Factory or directly through the
 * static newInstance.
 */
package ru.quararo.payments.di.ui.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentCategoryDependencyProviderImpl_Factory implements Factory<ScreenPaymentCategoryDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public ScreenPaymentCategoryDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentCategoryDependencyProviderImpl get() {
    // Resolves the inner provider on every call and wraps the result in a new instance, so no
    // wrapper is shared between calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentCategoryDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new ScreenPaymentCategoryDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold the dependency itself.
   */
  public static ScreenPaymentCategoryDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentCategoryDependencyProviderImpl(provider);
  }
}

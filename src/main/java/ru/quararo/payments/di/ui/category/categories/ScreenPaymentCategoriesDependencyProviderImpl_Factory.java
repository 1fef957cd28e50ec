/*
 * Lets the DI library create ScreenPaymentCategoriesDependencyProviderImpl from a provider of
 * PaymentsDependencyProvider, either through an instance held as a Factory or directly through the
 * static newInstance.
 */
package ru.quararo.payments.di.ui.category.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentCategoriesDependencyProviderImpl_Factory implements Factory<ScreenPaymentCategoriesDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public ScreenPaymentCategoriesDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentCategoriesDependencyProviderImpl get() {
    // Resolves the inner provider on every call and wraps the result in a new instance, so no
    // wrapper is shared between calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentCategoriesDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new ScreenPaymentCategoriesDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold the dependency itself.
   */
  public static ScreenPaymentCategoriesDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentCategoriesDependencyProviderImpl(provider);
  }
}

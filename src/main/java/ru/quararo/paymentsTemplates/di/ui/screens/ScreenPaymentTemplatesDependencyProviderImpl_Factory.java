/*
 * Supplies ScreenPaymentTemplatesDependencyProviderImpl instances from a Provider of the
 * feature-wide dependency provider. get() builds a new instance on each call, so any sharing of
 * instances depends on the Provider passed to create(). newInstance() builds one directly from a
 * provider.
 */
package ru.quararo.paymentsTemplates.di.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ScreenPaymentTemplatesDependencyProviderImpl_Factory implements Factory<ScreenPaymentTemplatesDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ScreenPaymentTemplatesDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentTemplatesDependencyProviderImpl get() {
    // Reads the Provider on every call rather than once at construction, so a Provider that
    // changes its result is reflected in each new instance.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentTemplatesDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ScreenPaymentTemplatesDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenPaymentTemplatesDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesDependencyProviderImpl(provider);
  }
}

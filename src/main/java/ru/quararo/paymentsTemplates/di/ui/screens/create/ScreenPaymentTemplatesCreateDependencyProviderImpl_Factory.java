/*
 * Lets Dagger create ScreenPaymentTemplatesCreateDependencyProviderImpl on demand. get pulls a
 * PaymentsTemplatesDependencyProvider from the held Provider and passes it to newInstance. Each
 * get call builds a new instance, with no caching in this class.
 */
package ru.quararo.paymentsTemplates.di.ui.screens.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory implements Factory<ScreenPaymentTemplatesCreateDependencyProviderImpl> {
  /**
   * Queried on every get call, so this Provider's own behaviour decides whether instances share
   * one upstream provider.
   */
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentTemplatesCreateDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Static entry point that wraps the given Provider in a new factory.
   */
  public static ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Constructs the implementation directly, for callers that already hold the dependency and need
   * no Provider.
   */
  public static ScreenPaymentTemplatesCreateDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesCreateDependencyProviderImpl(provider);
  }
}

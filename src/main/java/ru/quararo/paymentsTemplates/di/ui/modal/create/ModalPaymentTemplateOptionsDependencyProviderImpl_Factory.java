/*
 * Makes ModalPaymentTemplateOptionsDependencyProviderImpl objects for Dagger. create() wraps a
 * Provider of the feature-wide dependencies. Each get() takes one
 * PaymentsTemplatesDependencyProvider from it and builds a new adapter through newInstance. The
 * static newInstance also allows direct construction without a Provider.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ModalPaymentTemplateOptionsDependencyProviderImpl_Factory implements Factory<ModalPaymentTemplateOptionsDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ModalPaymentTemplateOptionsDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ModalPaymentTemplateOptionsDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ModalPaymentTemplateOptionsDependencyProviderImpl_Factory(providerProvider);
  }

  public static ModalPaymentTemplateOptionsDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ModalPaymentTemplateOptionsDependencyProviderImpl(provider);
  }

  @Override
  public ModalPaymentTemplateOptionsDependencyProviderImpl get() {
    // Creates a new adapter on every call; whether the wrapped dependencies are shared depends on
    // what providerProvider.get() returns.
    return newInstance(providerProvider.get());
  }
}

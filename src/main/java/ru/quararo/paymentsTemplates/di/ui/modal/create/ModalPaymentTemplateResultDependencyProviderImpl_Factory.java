/*
 * Makes ModalPaymentTemplateResultDependencyProviderImpl objects for Dagger. create() wraps a
 * Provider of the feature-wide dependencies. Each get() takes one
 * PaymentsTemplatesDependencyProvider from it and builds a new adapter through newInstance. The
 * static newInstance also allows direct construction without a Provider.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ModalPaymentTemplateResultDependencyProviderImpl_Factory implements Factory<ModalPaymentTemplateResultDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ModalPaymentTemplateResultDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ModalPaymentTemplateResultDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ModalPaymentTemplateResultDependencyProviderImpl_Factory(providerProvider);
  }

  public static ModalPaymentTemplateResultDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ModalPaymentTemplateResultDependencyProviderImpl(provider);
  }

  @Override
  public ModalPaymentTemplateResultDependencyProviderImpl get() {
    // Creates a new adapter on every call; whether the wrapped dependencies are shared depends on
    // what providerProvider.get() returns.
    return newInstance(providerProvider.get());
  }
}

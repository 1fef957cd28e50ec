/*
 * Makes ModalPaymentTemplateCreateDependencyProviderImpl objects for Dagger. create() wraps a
 * Provider of the feature-wide dependencies. Each get() takes one
 * PaymentsTemplatesDependencyProvider from it and builds a new adapter through newInstance. The
 * static newInstance also allows direct construction without a Provider.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ModalPaymentTemplateCreateDependencyProviderImpl_Factory implements Factory<ModalPaymentTemplateCreateDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ModalPaymentTemplateCreateDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ModalPaymentTemplateCreateDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ModalPaymentTemplateCreateDependencyProviderImpl_Factory(providerProvider);
  }

  public static ModalPaymentTemplateCreateDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ModalPaymentTemplateCreateDependencyProviderImpl(provider);
  }

  @Override
  public ModalPaymentTemplateCreateDependencyProviderImpl get() {
    // Creates a new adapter on every call; whether the wrapped dependencies are shared depends on
    // what providerProvider.get() returns.
    return newInstance(providerProvider.get());
  }
}

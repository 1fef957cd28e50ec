/*
 * Dagger factory for ScreenPaymentsFormNewDesignDependencyProviderImpl. get() resolves the
 * PaymentsDependencyProvider on each call and returns a new adapter around it, so no instance is
 * shared between calls.
 */
package ru.quararo.payments.di.ui.form.newdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory implements Factory<ScreenPaymentsFormNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentsFormNewDesignDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Only stores the Provider; nothing is resolved until get() is called.
   */
  public static ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Direct construction path, with no null check on the provider.
   */
  public static ScreenPaymentsFormNewDesignDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentsFormNewDesignDependencyProviderImpl(provider);
  }
}

/*
 * Lets Dagger create ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl on demand. get
 * takes a PaymentsTemplatesDependencyProvider from the held Provider and hands it to newInstance,
 * building a new object on each call. create and newInstance let callers work with or without a
 * Provider.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory implements Factory<ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl> {
  /**
   * Read on every get call, so whether instances share one upstream provider depends on this
   * Provider.
   */
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl get() {
    // Each call builds a new implementation; no instance is kept between calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds the implementation straight from an already resolved dependency, skipping the Provider.
   */
  public static ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl(provider);
  }
}

/*
 * Lets Dagger construct the screen dependency adapter on demand. It pulls a
 * PaymentsTemplatesDependencyProvider from the supplied provider and passes it to the adapter's
 * constructor.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory implements Factory<ScreenPaymentTemplatesNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentTemplatesNewDesignDependencyProviderImpl get() {
    // No caching happens here. Every get() asks providerProvider again and builds a separate
    // adapter, so any scoping must come from whoever supplies or wraps this factory.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenPaymentTemplatesNewDesignDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesNewDesignDependencyProviderImpl(provider);
  }
}

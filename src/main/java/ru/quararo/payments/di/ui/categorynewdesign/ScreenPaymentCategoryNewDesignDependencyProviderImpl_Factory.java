/*
 * Creates category dependency provider adapters from a Provider of PaymentsDependencyProvider.
 * Each get pulls a value from that provider and builds a new adapter, with no caching. create
 * wraps a provider in a new factory, and newInstance builds an adapter directly from a ready
 * PaymentsDependencyProvider.
 */
package ru.quararo.payments.di.ui.categorynewdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory implements Factory<ScreenPaymentCategoryNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentCategoryNewDesignDependencyProviderImpl get() {
    // Asks the wrapped provider on every call, so two gets can wrap different
    // PaymentsDependencyProvider values.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenPaymentCategoryNewDesignDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentCategoryNewDesignDependencyProviderImpl(provider);
  }
}

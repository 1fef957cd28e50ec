/*
 * Produces ScreenPaymentCategoriesNewDesignDependencyProviderImpl objects for the injection graph.
 * create wraps a Provider of the wider payments provider, get resolves that Provider and
 * constructs a fresh impl, and newInstance builds from a provider already resolved.
 */
package ru.quararo.payments.di.ui.categoriesnewdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentCategoriesNewDesignDependencyProviderImpl_Factory implements Factory<ScreenPaymentCategoriesNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  public ScreenPaymentCategoriesNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentCategoriesNewDesignDependencyProviderImpl get() {
    // Nothing is cached: every get resolves the upstream Provider again and returns a new impl.
    return newInstance(providerProvider.get());
  }

  public static ScreenPaymentCategoriesNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new ScreenPaymentCategoriesNewDesignDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static constructor path for callers that already hold a PaymentsDependencyProvider and need no
   * Provider indirection.
   */
  public static ScreenPaymentCategoriesNewDesignDependencyProviderImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentCategoriesNewDesignDependencyProviderImpl(provider);
  }
}

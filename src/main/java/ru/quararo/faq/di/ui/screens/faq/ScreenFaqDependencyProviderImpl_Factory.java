/*
 * Supplies ScreenFaqDependencyProviderImpl instances through Dagger's Factory interface, from a
 * Provider of the wrapped FaqDependencyProvider.
 */
package ru.quararo.faq.di.ui.screens.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;

public final class ScreenFaqDependencyProviderImpl_Factory implements Factory<ScreenFaqDependencyProviderImpl> {
  private final Provider<FaqDependencyProvider> providerProvider;

  public ScreenFaqDependencyProviderImpl_Factory(Provider<FaqDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenFaqDependencyProviderImpl_Factory create(
      Provider<FaqDependencyProvider> providerProvider) {
    return new ScreenFaqDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers build the wrapper directly when they already hold the provider.
   */
  public static ScreenFaqDependencyProviderImpl newInstance(FaqDependencyProvider provider) {
    return new ScreenFaqDependencyProviderImpl(provider);
  }

  @Override
  public ScreenFaqDependencyProviderImpl get() {
    // Resolves the wrapped provider at call time and builds a new wrapper on every get, with no
    // caching.
    return newInstance(providerProvider.get());
  }
}

/*
 * Lets Dagger build ScreenFaqDetailedDependencyProviderImpl from a Provider of
 * FaqDependencyProvider, either through get on a factory instance or through the static
 * newInstance with a ready value.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;

public final class ScreenFaqDetailedDependencyProviderImpl_Factory implements Factory<ScreenFaqDetailedDependencyProviderImpl> {
  private final Provider<FaqDependencyProvider> providerProvider;

  public ScreenFaqDetailedDependencyProviderImpl_Factory(
      Provider<FaqDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenFaqDetailedDependencyProviderImpl get() {
    // No caching: each get resolves the feature provider again and constructs a new wrapper.
    return newInstance(providerProvider.get());
  }

  public static ScreenFaqDetailedDependencyProviderImpl_Factory create(
      Provider<FaqDependencyProvider> providerProvider) {
    return new ScreenFaqDetailedDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Skips the provider indirection for callers that already hold the dependency.
   */
  public static ScreenFaqDetailedDependencyProviderImpl newInstance(FaqDependencyProvider provider) {
    return new ScreenFaqDetailedDependencyProviderImpl(provider);
  }
}

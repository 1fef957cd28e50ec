/*
 * Builds ScreenFaqCategoryDependencyProviderImpl objects on demand. The factory keeps the Provider
 * it was created with, and each get resolves that Provider and constructs a new adapter, so
 * instances are never reused. create is what the deep-link component calls in initialize, and
 * newInstance constructs directly from an already resolved dependency.
 */
package ru.quararo.faq.di.ui.screens.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;

public final class ScreenFaqCategoryDependencyProviderImpl_Factory implements Factory<ScreenFaqCategoryDependencyProviderImpl> {
  private final Provider<FaqDependencyProvider> providerProvider;

  public ScreenFaqCategoryDependencyProviderImpl_Factory(Provider<FaqDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenFaqCategoryDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenFaqCategoryDependencyProviderImpl_Factory create(Provider<FaqDependencyProvider> providerProvider) {
    return new ScreenFaqCategoryDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenFaqCategoryDependencyProviderImpl newInstance(FaqDependencyProvider provider) {
    return new ScreenFaqCategoryDependencyProviderImpl(provider);
  }
}

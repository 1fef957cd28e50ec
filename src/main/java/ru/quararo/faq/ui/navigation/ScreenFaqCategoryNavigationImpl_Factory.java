/*
 * Builds ScreenFaqCategoryNavigationImpl instances on demand. get resolves the dependency provider
 * at each call but passes the detailed-screen provider through unresolved, which matches the
 * constructor: it keeps the Provider and calls it per selection. create wraps the two providers
 * into a factory, while newInstance constructs a navigation directly from values that are already
 * resolved.
 */
package ru.quararo.faq.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class ScreenFaqCategoryNavigationImpl_Factory implements Factory<ScreenFaqCategoryNavigationImpl> {
  private final Provider<FaqDependencyProvider> providerProvider;

  private final Provider<ScreenFaqDetailed> screenFaqDetailedProvider;

  public ScreenFaqCategoryNavigationImpl_Factory(Provider<FaqDependencyProvider> providerProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider) {
    this.providerProvider = providerProvider;
    this.screenFaqDetailedProvider = screenFaqDetailedProvider;
  }

  @Override
  public ScreenFaqCategoryNavigationImpl get() {
    // Nothing is cached, so every get returns a new navigation object with its own router lookup.
    return newInstance(providerProvider.get(), screenFaqDetailedProvider);
  }

  public static ScreenFaqCategoryNavigationImpl_Factory create(
      Provider<FaqDependencyProvider> providerProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider) {
    return new ScreenFaqCategoryNavigationImpl_Factory(providerProvider, screenFaqDetailedProvider);
  }

  public static ScreenFaqCategoryNavigationImpl newInstance(FaqDependencyProvider provider,
      Provider<ScreenFaqDetailed> screenFaqDetailed) {
    return new ScreenFaqCategoryNavigationImpl(provider, screenFaqDetailed);
  }
}

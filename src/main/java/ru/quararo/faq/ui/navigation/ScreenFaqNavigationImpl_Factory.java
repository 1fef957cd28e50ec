/*
 * Builds ScreenFaqNavigationImpl instances on demand. get resolves the dependency provider each
 * time but passes the detailed-screen provider on unresolved, because the navigation calls it once
 * per opened question. create wraps the providers into a factory, and newInstance constructs the
 * navigation directly from ready values.
 */
package ru.quararo.faq.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class ScreenFaqNavigationImpl_Factory implements Factory<ScreenFaqNavigationImpl> {
  private final Provider<FaqDependencyProvider> providerProvider;

  private final Provider<ScreenFaqDetailed> screenFaqDetailedProvider;

  public ScreenFaqNavigationImpl_Factory(Provider<FaqDependencyProvider> providerProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider) {
    this.providerProvider = providerProvider;
    this.screenFaqDetailedProvider = screenFaqDetailedProvider;
  }

  @Override
  public ScreenFaqNavigationImpl get() {
    // No instance is kept, so each get yields a separate navigation.
    return newInstance(providerProvider.get(), screenFaqDetailedProvider);
  }

  public static ScreenFaqNavigationImpl_Factory create(
      Provider<FaqDependencyProvider> providerProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider) {
    return new ScreenFaqNavigationImpl_Factory(providerProvider, screenFaqDetailedProvider);
  }

  public static ScreenFaqNavigationImpl newInstance(FaqDependencyProvider provider,
      Provider<ScreenFaqDetailed> screenFaqDetailed) {
    return new ScreenFaqNavigationImpl(provider, screenFaqDetailed);
  }
}

/*
 * Builds ScreenServicesDetailsNavigationImpl from a dependency-provider Provider and a Provider of
 * social-internet screens. get() resolves the dependency provider on each call and passes the
 * screen Provider unresolved, so screens are requested only when that route is used. create wraps
 * the two providers in a factory, and newInstance calls the constructor directly with an already
 * resolved dependency provider.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

public final class ScreenServicesDetailsNavigationImpl_Factory implements Factory<ScreenServicesDetailsNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugiProvider;

  public ScreenServicesDetailsNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugiProvider) {
    this.providerProvider = providerProvider;
    this.screenSocialInternetGosuslugiProvider = screenSocialInternetGosuslugiProvider;
  }

  @Override
  public ScreenServicesDetailsNavigationImpl get() {
    // Only providerProvider is resolved here; the screen Provider goes in as is, for later
    // socialInternetGosuslugi() calls.
    return newInstance(providerProvider.get(), screenSocialInternetGosuslugiProvider);
  }

  public static ScreenServicesDetailsNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugiProvider) {
    return new ScreenServicesDetailsNavigationImpl_Factory(providerProvider, screenSocialInternetGosuslugiProvider);
  }

  public static ScreenServicesDetailsNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugi) {
    return new ScreenServicesDetailsNavigationImpl(provider, screenSocialInternetGosuslugi);
  }
}

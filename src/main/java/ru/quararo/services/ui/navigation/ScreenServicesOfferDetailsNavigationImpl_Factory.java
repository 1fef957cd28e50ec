/*
 * Builds ScreenServicesOfferDetailsNavigationImpl the same way as the details factory, with a
 * dependency-provider Provider and a Provider of social-internet screens. get() resolves the
 * dependency provider on each call and hands the screen Provider over unresolved, so the inherited
 * navigation requests screens only when the user goes there. create wraps the providers, and
 * newInstance calls the constructor directly.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

public final class ScreenServicesOfferDetailsNavigationImpl_Factory implements Factory<ScreenServicesOfferDetailsNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugiProvider;

  public ScreenServicesOfferDetailsNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugiProvider) {
    this.providerProvider = providerProvider;
    this.screenSocialInternetGosuslugiProvider = screenSocialInternetGosuslugiProvider;
  }

  @Override
  public ScreenServicesOfferDetailsNavigationImpl get() {
    // The dependency provider is resolved on each get(); the screen Provider is passed for lazy
    // use.
    return newInstance(providerProvider.get(), screenSocialInternetGosuslugiProvider);
  }

  public static ScreenServicesOfferDetailsNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugiProvider) {
    return new ScreenServicesOfferDetailsNavigationImpl_Factory(providerProvider, screenSocialInternetGosuslugiProvider);
  }

  public static ScreenServicesOfferDetailsNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugi) {
    return new ScreenServicesOfferDetailsNavigationImpl(provider, screenSocialInternetGosuslugi);
  }
}

/*
 * A Dagger Factory for ScreenServiceSocialInternetGosuslugiNavigationImpl. It keeps a single
 * Provider for the dependency provider. get() resolves that Provider and builds the navigation
 * through the static newInstance, so every get() returns a fresh object. create is a static
 * wrapper around the constructor.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory implements Factory<ScreenServiceSocialInternetGosuslugiNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory(providerProvider);
  }

  public static ScreenServiceSocialInternetGosuslugiNavigationImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServiceSocialInternetGosuslugiNavigationImpl(provider);
  }

  @Override
  public ScreenServiceSocialInternetGosuslugiNavigationImpl get() {
    // Resolves the dependency provider at each call, so the factory stores no dependency provider
    // of its own.
    return newInstance(providerProvider.get());
  }
}

/*
 * A Dagger Factory for ScreenServiceIncludedNavigationImpl. It holds a Provider for the dependency
 * provider. get() resolves that Provider and passes the result to newInstance, which calls the
 * constructor, so each get() yields a new navigation. create is a static equivalent of the
 * constructor.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServiceIncludedNavigationImpl_Factory implements Factory<ScreenServiceIncludedNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServiceIncludedNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenServiceIncludedNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServiceIncludedNavigationImpl_Factory(providerProvider);
  }

  public static ScreenServiceIncludedNavigationImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServiceIncludedNavigationImpl(provider);
  }

  @Override
  public ScreenServiceIncludedNavigationImpl get() {
    // The dependency provider is resolved on every call, not cached at construction.
    return newInstance(providerProvider.get());
  }
}

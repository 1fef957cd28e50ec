/*
 * Builds ScreenNearestShopsNavigationImpl instances from a provider of ShopsDependencyProvider;
 * create wraps the provider, get resolves it and delegates to newInstance, which calls the
 * constructor directly.
 */
package ru.quararo.shops.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.shops.di.ShopsDependencyProvider;

public final class ScreenNearestShopsNavigationImpl_Factory implements Factory<ScreenNearestShopsNavigationImpl> {
  private final Provider<ShopsDependencyProvider> dependencyProvider;

  public ScreenNearestShopsNavigationImpl_Factory(
      Provider<ShopsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenNearestShopsNavigationImpl get() {
    // The provider is resolved on every call, so each get returns a newly constructed navigation
    // object.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenNearestShopsNavigationImpl_Factory create(
      Provider<ShopsDependencyProvider> dependencyProvider) {
    return new ScreenNearestShopsNavigationImpl_Factory(dependencyProvider);
  }

  public static ScreenNearestShopsNavigationImpl newInstance(
      ShopsDependencyProvider dependencyProvider) {
    return new ScreenNearestShopsNavigationImpl(dependencyProvider);
  }
}

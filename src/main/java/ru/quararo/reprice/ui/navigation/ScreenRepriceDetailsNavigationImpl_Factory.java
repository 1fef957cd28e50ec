/*
 * Builds ScreenRepriceDetailsNavigationImpl for Dagger from a single RepriceDependencyProvider
 * provider. get resolves that provider each time and delegates to newInstance. create wraps a
 * provider in a new factory.
 */
package ru.quararo.reprice.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.reprice.di.RepriceDependencyProvider;

public final class ScreenRepriceDetailsNavigationImpl_Factory implements Factory<ScreenRepriceDetailsNavigationImpl> {
  private final Provider<RepriceDependencyProvider> dependencyProvider;

  public ScreenRepriceDetailsNavigationImpl_Factory(
      Provider<RepriceDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenRepriceDetailsNavigationImpl get() {
    // No instance is kept, so each get builds a new navigation that reads the router and outer
    // navigation again.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenRepriceDetailsNavigationImpl_Factory create(
      Provider<RepriceDependencyProvider> dependencyProvider) {
    return new ScreenRepriceDetailsNavigationImpl_Factory(dependencyProvider);
  }

  public static ScreenRepriceDetailsNavigationImpl newInstance(
      RepriceDependencyProvider dependencyProvider) {
    return new ScreenRepriceDetailsNavigationImpl(dependencyProvider);
  }
}

/*
 * Dagger factory for ScreenRoamingOptionDetailedNavigationImpl. get() asks the held provider for a
 * RoamingDependencyProvider on every call and passes it to the constructor through newInstance(),
 * with no member injection step after it.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.di.RoamingDependencyProvider;

public final class ScreenRoamingOptionDetailedNavigationImpl_Factory implements Factory<ScreenRoamingOptionDetailedNavigationImpl> {
  private final Provider<RoamingDependencyProvider> dependencyProvider;

  public ScreenRoamingOptionDetailedNavigationImpl_Factory(
      Provider<RoamingDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenRoamingOptionDetailedNavigationImpl get() {
    // A new navigation object is built on each get(), so two callers never share one instance
    // through this factory.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenRoamingOptionDetailedNavigationImpl_Factory create(
      Provider<RoamingDependencyProvider> dependencyProvider) {
    return new ScreenRoamingOptionDetailedNavigationImpl_Factory(dependencyProvider);
  }

  public static ScreenRoamingOptionDetailedNavigationImpl newInstance(
      RoamingDependencyProvider dependencyProvider) {
    return new ScreenRoamingOptionDetailedNavigationImpl(dependencyProvider);
  }
}

/*
 * Dagger factory for ScreenRoamingSavingsNavigationImpl. create() keeps the
 * RoamingDependencyProvider provider, and each get() asks it for a value and builds a new
 * navigation through the constructor, with no member injection step.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.di.RoamingDependencyProvider;

public final class ScreenRoamingSavingsNavigationImpl_Factory implements Factory<ScreenRoamingSavingsNavigationImpl> {
  private final Provider<RoamingDependencyProvider> dependencyProvider;

  public ScreenRoamingSavingsNavigationImpl_Factory(
      Provider<RoamingDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenRoamingSavingsNavigationImpl get() {
    // newInstance() can also be called directly when a dependency provider is already at hand.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenRoamingSavingsNavigationImpl_Factory create(
      Provider<RoamingDependencyProvider> dependencyProvider) {
    return new ScreenRoamingSavingsNavigationImpl_Factory(dependencyProvider);
  }

  public static ScreenRoamingSavingsNavigationImpl newInstance(
      RoamingDependencyProvider dependencyProvider) {
    return new ScreenRoamingSavingsNavigationImpl(dependencyProvider);
  }
}

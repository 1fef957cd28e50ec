/*
 * Dagger factory for ScreenRemaindersLegacyNavigationImpl. Each get() resolves the dependency
 * provider and calls the constructor, with no field-injection step because the class declares no
 * injected fields.
 */
package ru.quararo.remainders.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.remainders.di.RemaindersDependencyProvider;

public final class ScreenRemaindersLegacyNavigationImpl_Factory implements Factory<ScreenRemaindersLegacyNavigationImpl> {
  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  public ScreenRemaindersLegacyNavigationImpl_Factory(
      Provider<RemaindersDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenRemaindersLegacyNavigationImpl get() {
    // Builds a new object on every call, because this factory keeps no instance.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenRemaindersLegacyNavigationImpl_Factory create(
      Provider<RemaindersDependencyProvider> dependencyProvider) {
    return new ScreenRemaindersLegacyNavigationImpl_Factory(dependencyProvider);
  }

  /**
   * Lets a caller that already holds a dependency provider build the object without going through
   * a Provider.
   */
  public static ScreenRemaindersLegacyNavigationImpl newInstance(
      RemaindersDependencyProvider dependencyProvider) {
    return new ScreenRemaindersLegacyNavigationImpl(dependencyProvider);
  }
}

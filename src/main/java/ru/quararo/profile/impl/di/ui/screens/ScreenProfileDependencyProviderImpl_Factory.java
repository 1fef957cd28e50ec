/*
 * Factory for ScreenProfileDependencyProviderImpl. get resolves the feature provider from its
 * Provider and passes it to the constructor, and the static methods build either the factory or an
 * instance directly.
 */
package ru.quararo.profile.impl.di.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.impl.di.ProfileDependencyProvider;

public final class ScreenProfileDependencyProviderImpl_Factory implements Factory<ScreenProfileDependencyProviderImpl> {
  private final Provider<ProfileDependencyProvider> dependencyProvider;

  public ScreenProfileDependencyProviderImpl_Factory(
      Provider<ProfileDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenProfileDependencyProviderImpl get() {
    // Resolves the dependency and calls the constructor on every get, so each call yields a new
    // adapter.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenProfileDependencyProviderImpl_Factory create(
      Provider<ProfileDependencyProvider> dependencyProvider) {
    return new ScreenProfileDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static ScreenProfileDependencyProviderImpl newInstance(
      ProfileDependencyProvider dependencyProvider) {
    return new ScreenProfileDependencyProviderImpl(dependencyProvider);
  }
}

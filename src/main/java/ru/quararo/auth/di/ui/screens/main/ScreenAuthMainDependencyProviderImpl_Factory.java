/*
 * Creates ScreenAuthMainDependencyProviderImpl objects from an AuthDependencyProvider reached
 * through a Provider. get reads that provider on each call and passes the result to newInstance,
 * so every get returns a new object. create only wraps the provider, while newInstance builds
 * directly from a value the caller already has.
 */
package ru.quararo.auth.di.ui.screens.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ScreenAuthMainDependencyProviderImpl_Factory implements Factory<ScreenAuthMainDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ScreenAuthMainDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthMainDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenAuthMainDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ScreenAuthMainDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenAuthMainDependencyProviderImpl newInstance(AuthDependencyProvider provider) {
    return new ScreenAuthMainDependencyProviderImpl(provider);
  }
}

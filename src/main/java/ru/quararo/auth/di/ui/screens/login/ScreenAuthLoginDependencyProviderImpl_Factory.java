/*
 * Creates ScreenAuthLoginDependencyProviderImpl objects from an AuthDependencyProvider. get() asks
 * the given Provider for an AuthDependencyProvider on every call and builds a new implementation
 * each time. The static newInstance builds one directly from an instance you already have.
 */
package ru.quararo.auth.di.ui.screens.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ScreenAuthLoginDependencyProviderImpl_Factory implements Factory<ScreenAuthLoginDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ScreenAuthLoginDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthLoginDependencyProviderImpl get() {
    // Nothing is cached, so two calls to get() return two separate objects.
    return newInstance(providerProvider.get());
  }

  public static ScreenAuthLoginDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ScreenAuthLoginDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenAuthLoginDependencyProviderImpl newInstance(
      AuthDependencyProvider provider) {
    return new ScreenAuthLoginDependencyProviderImpl(provider);
  }
}

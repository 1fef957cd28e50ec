/*
 * Dagger factory that produces a ScreenDebugStoriesDependencyProviderImpl from a Provider of
 * StoriesDependencyProvider. get resolves that Provider again on every call and passes the result
 * to newInstance, so each call builds a new wrapper. create builds the factory, and newInstance
 * builds the object from a dependency that is already resolved.
 */
package ru.quararo.stories.di.ui.screens.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;

public final class ScreenDebugStoriesDependencyProviderImpl_Factory implements Factory<ScreenDebugStoriesDependencyProviderImpl> {
  private final Provider<StoriesDependencyProvider> providerProvider;

  public ScreenDebugStoriesDependencyProviderImpl_Factory(
      Provider<StoriesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenDebugStoriesDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenDebugStoriesDependencyProviderImpl_Factory create(
      Provider<StoriesDependencyProvider> providerProvider) {
    return new ScreenDebugStoriesDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenDebugStoriesDependencyProviderImpl newInstance(
      StoriesDependencyProvider provider) {
    return new ScreenDebugStoriesDependencyProviderImpl(provider);
  }
}

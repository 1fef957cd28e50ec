/*
 * Creates FeatureStoriesDependencyProviderImpl for Dagger. create wraps a Provider of
 * StoriesDependencyProvider, and get resolves that provider and passes the result to newInstance.
 * newInstance invokes the constructor directly. Each get call returns a new wrapper, which is
 * shared only if the provider returns the same underlying object.
 */
package ru.quararo.stories.di.ui.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;

public final class FeatureStoriesDependencyProviderImpl_Factory implements Factory<FeatureStoriesDependencyProviderImpl> {
  private final Provider<StoriesDependencyProvider> providerProvider;

  public FeatureStoriesDependencyProviderImpl_Factory(
      Provider<StoriesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureStoriesDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static FeatureStoriesDependencyProviderImpl_Factory create(
      Provider<StoriesDependencyProvider> providerProvider) {
    return new FeatureStoriesDependencyProviderImpl_Factory(providerProvider);
  }

  public static FeatureStoriesDependencyProviderImpl newInstance(StoriesDependencyProvider provider) {
    return new FeatureStoriesDependencyProviderImpl(provider);
  }
}

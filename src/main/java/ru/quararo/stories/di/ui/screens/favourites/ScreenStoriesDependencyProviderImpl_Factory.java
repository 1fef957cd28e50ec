/*
 * Dagger factory producing ScreenStoriesDependencyProviderImpl from two Providers. get resolves
 * both on every call, the stories provider first and the feature provider second. It hands both to
 * newInstance, so each call yields a new wrapper built from freshly resolved dependencies.
 */
package ru.quararo.stories.di.ui.screens.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;

public final class ScreenStoriesDependencyProviderImpl_Factory implements Factory<ScreenStoriesDependencyProviderImpl> {
  private final Provider<StoriesDependencyProvider> providerProvider;

  /**
   * Holds a Provider rather than the dependency itself, so the feature dependency is obtained
   * again through get each time the factory builds an object.
   */
  private final Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider;

  public ScreenStoriesDependencyProviderImpl_Factory(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider) {
    this.providerProvider = providerProvider;
    this.featureStoriesDependencyProvider = featureStoriesDependencyProvider;
  }

  @Override
  public ScreenStoriesDependencyProviderImpl get() {
    return newInstance(providerProvider.get(), featureStoriesDependencyProvider.get());
  }

  /**
   * Only stores the two Providers and resolves neither, so nothing is looked up until get is
   * called.
   */
  public static ScreenStoriesDependencyProviderImpl_Factory create(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider) {
    return new ScreenStoriesDependencyProviderImpl_Factory(providerProvider, featureStoriesDependencyProvider);
  }

  /**
   * Builds the object directly from dependencies that are already resolved, without going through
   * the Providers. The argument order matches the constructor: stories provider, then feature
   * provider.
   */
  public static ScreenStoriesDependencyProviderImpl newInstance(
      StoriesDependencyProvider provider,
      FeatureStoriesDependencyProvider featureStoriesDependencyProvider) {
    return new ScreenStoriesDependencyProviderImpl(provider, featureStoriesDependencyProvider);
  }
}

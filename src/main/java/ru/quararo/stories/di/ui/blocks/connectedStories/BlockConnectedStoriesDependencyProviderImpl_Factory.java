/*
 * Builds BlockConnectedStoriesDependencyProviderImpl for Dagger. The two providers are kept at
 * construction, and each get() resolves both and passes them to newInstance, which calls the
 * @Inject constructor. create is a static alias of the constructor.
 */
package ru.quararo.stories.di.ui.blocks.connectedStories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;

public final class BlockConnectedStoriesDependencyProviderImpl_Factory implements Factory<BlockConnectedStoriesDependencyProviderImpl> {
  private final Provider<StoriesDependencyProvider> providerProvider;

  private final Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider;

  public BlockConnectedStoriesDependencyProviderImpl_Factory(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider) {
    this.providerProvider = providerProvider;
    this.featureStoriesDependencyProvider = featureStoriesDependencyProvider;
  }

  public static BlockConnectedStoriesDependencyProviderImpl_Factory create(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider) {
    return new BlockConnectedStoriesDependencyProviderImpl_Factory(providerProvider, featureStoriesDependencyProvider);
  }

  /**
   * Passes the arguments straight to the constructor with no checks of its own, for callers that
   * already hold both values.
   */
  public static BlockConnectedStoriesDependencyProviderImpl newInstance(
      StoriesDependencyProvider provider,
      FeatureStoriesDependencyProvider featureStoriesDependencyProvider) {
    return new BlockConnectedStoriesDependencyProviderImpl(provider, featureStoriesDependencyProvider);
  }

  @Override
  public BlockConnectedStoriesDependencyProviderImpl get() {
    // Java evaluates arguments left to right, so the stories provider is resolved before the
    // feature provider; nothing here caches, so each call builds a new implementation object.
    return newInstance(providerProvider.get(), featureStoriesDependencyProvider.get());
  }
}

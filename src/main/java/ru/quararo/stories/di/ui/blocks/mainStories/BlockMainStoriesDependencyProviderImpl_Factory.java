/*
 * Builds BlockMainStoriesDependencyProviderImpl instances for Dagger from two javax.inject
 * Providers. create wraps the providers, and get asks both for a value and hands the results to
 * newInstance. newInstance calls the constructor directly, so code that already holds the two
 * objects can skip the providers entirely.
 */
package ru.quararo.stories.di.ui.blocks.mainStories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;

public final class BlockMainStoriesDependencyProviderImpl_Factory implements Factory<BlockMainStoriesDependencyProviderImpl> {
  private final Provider<StoriesDependencyProvider> providerProvider;

  private final Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider;

  public BlockMainStoriesDependencyProviderImpl_Factory(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider) {
    this.providerProvider = providerProvider;
    this.featureStoriesDependencyProvider = featureStoriesDependencyProvider;
  }

  @Override
  public BlockMainStoriesDependencyProviderImpl get() {
    // Both providers are queried on each call and a new Impl is constructed each time; nothing is
    // cached here, so any sharing of the wrapped objects depends only on what the providers
    // return.
    return newInstance(providerProvider.get(), featureStoriesDependencyProvider.get());
  }

  public static BlockMainStoriesDependencyProviderImpl_Factory create(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<FeatureStoriesDependencyProvider> featureStoriesDependencyProvider) {
    return new BlockMainStoriesDependencyProviderImpl_Factory(providerProvider, featureStoriesDependencyProvider);
  }

  public static BlockMainStoriesDependencyProviderImpl newInstance(
      StoriesDependencyProvider provider,
      FeatureStoriesDependencyProvider featureStoriesDependencyProvider) {
    return new BlockMainStoriesDependencyProviderImpl(provider, featureStoriesDependencyProvider);
  }
}

/*
 * Creates ScreenServiceIncludedDependencyProviderImpl objects from two providers. Each get
 * resolves the services provider at once but wraps the block provider in a fresh DoubleCheck Lazy.
 * The block provider is therefore fetched at most once per created object, and only when that
 * object first needs it. Separate objects do not share that cache.
 */
package ru.quararo.services.di.ui.screens.included;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;

public final class ScreenServiceIncludedDependencyProviderImpl_Factory implements Factory<ScreenServiceIncludedDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<BlockServiceIncludedDependencyProvider> blockServiceIncludedDependencyProvider;

  public ScreenServiceIncludedDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServiceIncludedDependencyProvider> blockServiceIncludedDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockServiceIncludedDependencyProvider = blockServiceIncludedDependencyProvider;
  }

  @Override
  public ScreenServiceIncludedDependencyProviderImpl get() {
    // A new DoubleCheck is made on every get, so two objects built by this factory may hold
    // different block providers unless the underlying provider itself returns one instance.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockServiceIncludedDependencyProvider));
  }

  public static ScreenServiceIncludedDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServiceIncludedDependencyProvider> blockServiceIncludedDependencyProvider) {
    return new ScreenServiceIncludedDependencyProviderImpl_Factory(providerProvider, blockServiceIncludedDependencyProvider);
  }

  public static ScreenServiceIncludedDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider,
      Lazy<BlockServiceIncludedDependencyProvider> blockServiceIncludedDependencyProvider) {
    return new ScreenServiceIncludedDependencyProviderImpl(provider, blockServiceIncludedDependencyProvider);
  }
}

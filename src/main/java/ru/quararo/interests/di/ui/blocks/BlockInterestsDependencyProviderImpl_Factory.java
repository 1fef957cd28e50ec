/*
 * Dagger Factory for BlockInterestsDependencyProviderImpl. get asks its provider for an
 * InterestsDependencyProvider and passes it to newInstance, which calls the @Inject constructor.
 * The factory keeps no built instance.
 */
package ru.quararo.interests.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.interests.di.InterestsDependencyProvider;

public final class BlockInterestsDependencyProviderImpl_Factory implements Factory<BlockInterestsDependencyProviderImpl> {
  private final Provider<InterestsDependencyProvider> providerProvider;

  public BlockInterestsDependencyProviderImpl_Factory(
      Provider<InterestsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockInterestsDependencyProviderImpl get() {
    // Each get creates a new adapter, though the wrapped provider may be the same object each
    // time.
    return newInstance(providerProvider.get());
  }

  public static BlockInterestsDependencyProviderImpl_Factory create(
      Provider<InterestsDependencyProvider> providerProvider) {
    return new BlockInterestsDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static entry point for the component to construct the adapter directly, bypassing a factory
   * instance.
   */
  public static BlockInterestsDependencyProviderImpl newInstance(
      InterestsDependencyProvider provider) {
    return new BlockInterestsDependencyProviderImpl(provider);
  }
}

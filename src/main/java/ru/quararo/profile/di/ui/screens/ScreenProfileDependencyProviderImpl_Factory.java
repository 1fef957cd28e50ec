/*
 * Builds ScreenProfileDependencyProviderImpl instances for Dagger from two providers. get reads
 * the ProfileDependencyProvider right away but wraps the header provider in a Lazy. Each new
 * instance therefore holds its own deferred, memoized handle to the header provider.
 */
package ru.quararo.profile.di.ui.screens;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl;

public final class ScreenProfileDependencyProviderImpl_Factory implements Factory<ScreenProfileDependencyProviderImpl> {
  private final Provider<ProfileDependencyProvider> dependencyProvider;

  private final Provider<BlockProfileHeaderDependencyProviderImpl> blockHeaderDependencyProvider;

  public ScreenProfileDependencyProviderImpl_Factory(
      Provider<ProfileDependencyProvider> dependencyProvider,
      Provider<BlockProfileHeaderDependencyProviderImpl> blockHeaderDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockHeaderDependencyProvider = blockHeaderDependencyProvider;
  }

  public static ScreenProfileDependencyProviderImpl_Factory create(
      Provider<ProfileDependencyProvider> dependencyProvider,
      Provider<BlockProfileHeaderDependencyProviderImpl> blockHeaderDependencyProvider) {
    return new ScreenProfileDependencyProviderImpl_Factory(dependencyProvider, blockHeaderDependencyProvider);
  }

  /**
   * Constructs an instance directly from ready values without touching any Provider; get routes
   * through here.
   */
  public static ScreenProfileDependencyProviderImpl newInstance(ProfileDependencyProvider dependencyProvider, Lazy<BlockProfileHeaderDependencyProviderImpl> blockHeaderDependencyProvider) {
    return new ScreenProfileDependencyProviderImpl(dependencyProvider, blockHeaderDependencyProvider);
  }

  @Override
  public ScreenProfileDependencyProviderImpl get() {
    // Each get makes a new instance with a new Lazy. The header provider is therefore built at
    // most once per instance, not once overall.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockHeaderDependencyProvider));
  }
}

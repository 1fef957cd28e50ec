/*
 * Creates ScreenServicesCurrentDependencyProviderImpl instances from two providers. get() reads
 * the shared ServicesDependencyProvider each time, and it wraps the block provider in a new
 * DoubleCheck lazy, so each built instance creates and memoizes its own block provider.
 * newInstance builds directly from ready values without going through the providers.
 */
package ru.quararo.services.di.ui.screens.current;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProvider;

public final class ScreenServicesCurrentDependencyProviderImpl_Factory implements Factory<ScreenServicesCurrentDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * Kept as a Provider, not resolved at construction, so the block provider is requested only when
   * a built instance first needs it.
   */
  private final Provider<BlockServicesCurrentDependencyProvider> blockServicesCurrentDependencyProvider;

  public ScreenServicesCurrentDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesCurrentDependencyProvider> blockServicesCurrentDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockServicesCurrentDependencyProvider = blockServicesCurrentDependencyProvider;
  }

  /**
   * A new DoubleCheck lazy is created per call. For example, two get() calls yield two impls whose
   * block providers are resolved separately.
   */
  @Override
  public ScreenServicesCurrentDependencyProviderImpl get() {
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockServicesCurrentDependencyProvider));
  }

  public static ScreenServicesCurrentDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesCurrentDependencyProvider> blockServicesCurrentDependencyProvider) {
    return new ScreenServicesCurrentDependencyProviderImpl_Factory(providerProvider, blockServicesCurrentDependencyProvider);
  }

  /**
   * Callers pass an existing Lazy here, so memoization depends on the Lazy supplied rather than on
   * this factory.
   */
  public static ScreenServicesCurrentDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider,
      Lazy<BlockServicesCurrentDependencyProvider> blockServicesCurrentDependencyProvider) {
    return new ScreenServicesCurrentDependencyProviderImpl(provider, blockServicesCurrentDependencyProvider);
  }
}

/*
 * Creates BlockTariffItemAggregatedDependencyProviderImpl objects for the dependency graph. get
 * resolves the wrapped Provider to a TariffsDependencyProvider and passes it to newInstance, which
 * calls the injectable constructor.
 */
package ru.quararo.tariffs.di.ui.blocks.itemAggregated;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class BlockTariffItemAggregatedDependencyProviderImpl_Factory implements Factory<BlockTariffItemAggregatedDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffItemAggregatedDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffItemAggregatedDependencyProviderImpl get() {
    // Each call resolves the Provider again and returns a new object, because nothing in this
    // factory caches.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffItemAggregatedDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffItemAggregatedDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Serves callers that already hold a TariffsDependencyProvider and do not need the Provider
   * lookup in get.
   */
  public static BlockTariffItemAggregatedDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffItemAggregatedDependencyProviderImpl(dependencyProvider);
  }
}

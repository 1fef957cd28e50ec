/*
 * Builds BlockTariffNoteDependencyProviderImpl objects for the dependency graph. get resolves the
 * held Provider and passes the result to newInstance, which calls the injectable constructor.
 */
package ru.quararo.tariffs.di.ui.blocks.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class BlockTariffNoteDependencyProviderImpl_Factory implements Factory<BlockTariffNoteDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffNoteDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffNoteDependencyProviderImpl get() {
    // Resolves the Provider and constructs a new object on every call; nothing is cached.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffNoteDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffNoteDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Serves callers that already have a TariffsDependencyProvider and so skip the Provider step.
   */
  public static BlockTariffNoteDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffNoteDependencyProviderImpl(dependencyProvider);
  }
}

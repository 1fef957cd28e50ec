/*
 * Lets Dagger build BlockTariffCostAlternativeDependencyProviderImpl from a Provider of
 * TariffsDependencyProvider. create only stores the Provider. Each get() resolves it and calls
 * newInstance, which runs the constructor, so every get() yields a new instance.
 */
package ru.quararo.tariffs.di.ui.blocks.costAlternative;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class BlockTariffCostAlternativeDependencyProviderImpl_Factory implements Factory<BlockTariffCostAlternativeDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffCostAlternativeDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffCostAlternativeDependencyProviderImpl get() {
    // The Provider is consulted once per get(), never at construction or creation time.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffCostAlternativeDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffCostAlternativeDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Usable directly when a TariffsDependencyProvider is already at hand.
   */
  public static BlockTariffCostAlternativeDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffCostAlternativeDependencyProviderImpl(dependencyProvider);
  }
}

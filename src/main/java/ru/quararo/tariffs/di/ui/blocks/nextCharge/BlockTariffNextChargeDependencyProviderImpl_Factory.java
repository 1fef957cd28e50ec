/*
 * Makes BlockTariffNextChargeDependencyProviderImpl objects for the dependency graph. get resolves
 * the held Provider and hands the result to newInstance, which runs the injectable constructor.
 */
package ru.quararo.tariffs.di.ui.blocks.nextCharge;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class BlockTariffNextChargeDependencyProviderImpl_Factory implements Factory<BlockTariffNextChargeDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffNextChargeDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffNextChargeDependencyProviderImpl get() {
    // There is no caching here, so every get resolves the Provider again and builds a fresh
    // instance.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffNextChargeDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffNextChargeDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Lets code that already holds a TariffsDependencyProvider build the implementation without
   * going through a Provider.
   */
  public static BlockTariffNextChargeDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffNextChargeDependencyProviderImpl(dependencyProvider);
  }
}

/*
 * Builds ScreenTariffConfigRequestedDependencyProviderImpl objects from two providers. The tariffs
 * provider is resolved on every get(). The block configuration provider is only wrapped in a Lazy,
 * so it is resolved later, when the built object first asks for it. create packages the two
 * providers into a reusable factory, and newInstance is the plain constructor path for callers
 * that already hold both values.
 */
package ru.quararo.tariffs.di.ui.screens.configRequested;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;

public final class ScreenTariffConfigRequestedDependencyProviderImpl_Factory implements Factory<ScreenTariffConfigRequestedDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

  public ScreenTariffConfigRequestedDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  @Override
  public ScreenTariffConfigRequestedDependencyProviderImpl get() {
    // Every get() yields a new object with a new Lazy; DoubleCheck.lazy memoizes the block
    // provider only inside that one Lazy, so two separate get() results do not share it.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffConfigurationDependencyProvider));
  }

  public static ScreenTariffConfigRequestedDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffConfigRequestedDependencyProviderImpl_Factory(dependencyProvider, blockTariffConfigurationDependencyProvider);
  }

  /**
   * Takes a ready Lazy, so whoever calls this directly chooses whether the block provider is
   * memoized.
   */
  public static ScreenTariffConfigRequestedDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffConfigRequestedDependencyProviderImpl(dependencyProvider, blockTariffConfigurationDependencyProvider);
  }
}

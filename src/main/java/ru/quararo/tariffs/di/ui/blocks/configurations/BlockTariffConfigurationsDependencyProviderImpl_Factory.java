/*
 * Builds BlockTariffConfigurationsDependencyProviderImpl instances for Dagger from three
 * Providers. create wraps the providers in a factory. Each get() pulls a fresh
 * TariffsDependencyProvider, wraps the two child Providers with DoubleCheck.lazy, and passes
 * everything to newInstance, which calls the constructor. newInstance can also be called directly
 * with values that are already resolved.
 */
package ru.quararo.tariffs.di.ui.blocks.configurations;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;

public final class BlockTariffConfigurationsDependencyProviderImpl_Factory implements Factory<BlockTariffConfigurationsDependencyProviderImpl> {
  /**
   * This provider is resolved eagerly on each get(), unlike the two child providers below.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

  public BlockTariffConfigurationsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffConfigurationB2bDependencyProvider = blockTariffConfigurationB2bDependencyProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  @Override
  public BlockTariffConfigurationsDependencyProviderImpl get() {
    // DoubleCheck.lazy makes a new Lazy on every get() call. Each built instance therefore
    // resolves each child provider at most once, on first use. Instances made by separate get()
    // calls do not share those cached values.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffConfigurationB2bDependencyProvider), DoubleCheck.lazy(blockTariffConfigurationDependencyProvider));
  }

  /**
   * Only stores the providers without calling them, so nothing is resolved until get().
   */
  public static BlockTariffConfigurationsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new BlockTariffConfigurationsDependencyProviderImpl_Factory(dependencyProvider, blockTariffConfigurationB2bDependencyProvider, blockTariffConfigurationDependencyProvider);
  }

  /**
   * Bypasses the Providers entirely; callers must supply the Lazy wrappers themselves.
   */
  public static BlockTariffConfigurationsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider,
      Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new BlockTariffConfigurationsDependencyProviderImpl(dependencyProvider, blockTariffConfigurationB2bDependencyProvider, blockTariffConfigurationDependencyProvider);
  }
}

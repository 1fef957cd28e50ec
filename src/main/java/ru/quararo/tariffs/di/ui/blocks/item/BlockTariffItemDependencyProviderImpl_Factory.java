/*
 * Creates BlockTariffItemDependencyProviderImpl instances from three Providers. create and the
 * constructor only store the Providers. Each get call resolves the TariffsDependencyProvider at
 * once and wraps the other two Providers in new Lazy objects. The note and configurations
 * providers are therefore not resolved until the built instance first asks for them.
 */
package ru.quararo.tariffs.di.ui.blocks.item;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;

public final class BlockTariffItemDependencyProviderImpl_Factory implements Factory<BlockTariffItemDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;

  private final Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider;

  public BlockTariffItemDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockNoteDependencyProvider = blockNoteDependencyProvider;
    this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
  }

  @Override
  public BlockTariffItemDependencyProviderImpl get() {
    // DoubleCheck.lazy makes each wrapper resolve its Provider at most once and return the cached
    // value afterwards. New wrappers are made on every get call, so two instances share a
    // sub-block provider only if the underlying Provider itself returns the same object.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockNoteDependencyProvider), DoubleCheck.lazy(blockTariffConfigurationsDependencyProvider));
  }

  public static BlockTariffItemDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider) {
    return new BlockTariffItemDependencyProviderImpl_Factory(dependencyProvider, blockNoteDependencyProvider, blockTariffConfigurationsDependencyProvider);
  }

  /**
   * Builds from values that are already resolved, skipping the Providers. get routes through here,
   * and it can also be called without a factory instance.
   */
  public static BlockTariffItemDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Lazy<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider) {
    return new BlockTariffItemDependencyProviderImpl(dependencyProvider, blockNoteDependencyProvider, blockTariffConfigurationsDependencyProvider);
  }
}

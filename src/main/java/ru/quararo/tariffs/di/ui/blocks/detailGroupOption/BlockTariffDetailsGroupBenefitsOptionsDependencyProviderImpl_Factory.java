/*
 * Creates BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl objects for Dagger from
 * three Providers. Each get() resolves the tariffs provider immediately. It wraps the two tile
 * Providers with DoubleCheck.lazy, so tile providers are built only when the impl first asks for
 * them and are then reused by that impl. The factory keeps no instance of its own, so every get()
 * yields a new impl with its own Lazy wrappers.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupOption;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;

public final class BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory implements Factory<BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl> {
  /**
   * Keeping Provider fields instead of resolved values lets each get() resolve its dependencies
   * afresh.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider;

  private final Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider;

  public BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
    this.blockOptionsTileItemDependencyProvider = blockOptionsTileItemDependencyProvider;
  }

  @Override
  public BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl get() {
    // For example, two get() calls give two impls, and each wraps the tile Providers separately,
    // so the Lazy caching applies per impl and is not shared between them.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockOptionsTileDependencyProvider), DoubleCheck.lazy(blockOptionsTileItemDependencyProvider));
  }

  public static BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
    return new BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory(dependencyProvider, blockOptionsTileDependencyProvider, blockOptionsTileItemDependencyProvider);
  }

  /**
   * Builds an impl directly from values the caller has already resolved, without the Provider
   * wrapping that get() applies.
   */
  public static BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Lazy<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
    return new BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl(dependencyProvider, blockOptionsTileDependencyProvider, blockOptionsTileItemDependencyProvider);
  }
}

/*
 * Builds BlockTariffsCarouselsDependencyProviderImpl instances for Dagger from three Providers.
 * Each get call pulls a TariffsDependencyProvider from its Provider and wraps each item-provider
 * Provider in a new DoubleCheck lazy. Every returned instance therefore has its own memoized item
 * providers. create is the entry point for wiring the graph, and newInstance serves callers that
 * already hold resolved values.
 */
package ru.quararo.tariffs.di.ui.blocks.tariffs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;

public final class BlockTariffsCarouselsDependencyProviderImpl_Factory implements Factory<BlockTariffsCarouselsDependencyProviderImpl> {
  /**
   * These are held as Providers rather than values, so nothing is resolved until get runs.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider;

  private final Provider<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider;

  public BlockTariffsCarouselsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider,
      Provider<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffsCarouselItemAggregatedDependencyProvider = blockTariffsCarouselItemAggregatedDependencyProvider;
    this.blockTariffsCarouselItemDependencyProvider = blockTariffsCarouselItemDependencyProvider;
  }

  public static BlockTariffsCarouselsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider,
      Provider<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider) {
    return new BlockTariffsCarouselsDependencyProviderImpl_Factory(dependencyProvider, blockTariffsCarouselItemAggregatedDependencyProvider, blockTariffsCarouselItemDependencyProvider);
  }

  /**
   * Calls the constructor directly; unlike get, the caller chooses the Lazy objects, so whether
   * the item providers are memoized depends on what is passed.
   */
  public static BlockTariffsCarouselsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider,
      Lazy<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider) {
    return new BlockTariffsCarouselsDependencyProviderImpl(dependencyProvider, blockTariffsCarouselItemAggregatedDependencyProvider, blockTariffsCarouselItemDependencyProvider);
  }

  @Override
  public BlockTariffsCarouselsDependencyProviderImpl get() {
    // The TariffsDependencyProvider is resolved at once, while the two item providers are wrapped
    // so they resolve on first use. A new DoubleCheck per call means two impl instances never
    // share a memoized item provider, though the underlying Provider may itself return a shared
    // object.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffsCarouselItemAggregatedDependencyProvider), DoubleCheck.lazy(blockTariffsCarouselItemDependencyProvider));
  }
}

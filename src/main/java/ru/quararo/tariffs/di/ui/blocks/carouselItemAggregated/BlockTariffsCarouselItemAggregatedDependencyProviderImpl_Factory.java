/*
 * Builds BlockTariffsCarouselItemAggregatedDependencyProviderImpl objects on request. create only
 * stores the two Providers, and nothing is resolved until get. get pulls the tariffs provider,
 * wraps the nested item-block Provider in a Lazy, and then calls the constructor through
 * newInstance.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory implements Factory<BlockTariffsCarouselItemAggregatedDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider;

  public BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffItemAggregatedDependencyProvider = blockTariffItemAggregatedDependencyProvider;
  }

  @Override
  public BlockTariffsCarouselItemAggregatedDependencyProviderImpl get() {
    // The tariffs provider is resolved at once, while DoubleCheck.lazy defers and caches the
    // nested one. A new Lazy is made on each get call, so each returned object builds at most one
    // nested provider and separate objects do not share it.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffItemAggregatedDependencyProvider));
  }

  public static BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider) {
    return new BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory(dependencyProvider, blockTariffItemAggregatedDependencyProvider);
  }

  // Lets callers that already hold resolved values build the object without going through
  // Providers.
  public static BlockTariffsCarouselItemAggregatedDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider) {
    return new BlockTariffsCarouselItemAggregatedDependencyProviderImpl(dependencyProvider, blockTariffItemAggregatedDependencyProvider);
  }
}

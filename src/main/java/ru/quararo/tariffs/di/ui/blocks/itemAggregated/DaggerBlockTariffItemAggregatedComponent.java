/*
 * Implements the item-aggregated block injector. The Builder must receive a non-null dependency
 * provider before build, and build stores it in the component. Each inject call then reads the
 * tracker and images APIs from that provider and writes them into the given block. Calls must run
 * in the order builder, setter, build, inject.
 */
package ru.quararo.tariffs.di.ui.blocks.itemAggregated;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffItemAggregatedBenefits;
import ru.quararo.tariffs.ui.blocks.BlockTariffItemBase_MembersInjector;

public final class DaggerBlockTariffItemAggregatedComponent implements BlockTariffItemAggregatedComponent {
  private final BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider;

  private final DaggerBlockTariffItemAggregatedComponent blockTariffItemAggregatedComponent = this;

  private DaggerBlockTariffItemAggregatedComponent(
      BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProviderParam) {
    this.blockTariffItemAggregatedDependencyProvider = blockTariffItemAggregatedDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffItemAggregatedBenefits block) {
    injectBlockTariffItemAggregatedBenefits(block);
  }

  private BlockTariffItemAggregatedBenefits injectBlockTariffItemAggregatedBenefits(
      BlockTariffItemAggregatedBenefits instance) {
    // Both values are written through BlockTariffItemBase_MembersInjector, not through an injector
    // named for this block type. The tracker API is fetched and null-checked first, so if
    // trackerApi returns null, NullPointerException is thrown before imagesApi is ever called. The
    // provider is queried anew on every inject.
    BlockTariffItemBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffItemAggregatedDependencyProvider.trackerApi()));
    BlockTariffItemBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffItemAggregatedDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffItemAggregatedDependencyProvider(
        BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider) {
      // A null argument throws NullPointerException here, at the setter, not later at build.
      this.blockTariffItemAggregatedDependencyProvider = Preconditions.checkNotNull(blockTariffItemAggregatedDependencyProvider);
      return this;
    }

    public BlockTariffItemAggregatedComponent build() {
      // Throws IllegalStateException that names the provider type if the setter was never called.
      Preconditions.checkBuilderRequirement(blockTariffItemAggregatedDependencyProvider, BlockTariffItemAggregatedDependencyProvider.class);
      return new DaggerBlockTariffItemAggregatedComponent(blockTariffItemAggregatedDependencyProvider);
    }
  }
}

/*
 * Implements the carousel block component. The Builder takes the required dependency provider and
 * build checks that it was set. inject passes the block to a private method that writes three
 * fields through the members injectors. Each value is fetched from the provider at injection time,
 * not at build time, so a component reused for several blocks asks the provider again for each
 * one.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItemAggregatedBenefits;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItemAggregatedBenefits_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItemBase_MembersInjector;

public final class DaggerBlockTariffsCarouselItemAggregatedComponent implements BlockTariffsCarouselItemAggregatedComponent {
  private final DaggerBlockTariffsCarouselItemAggregatedComponent blockTariffsCarouselItemAggregatedComponent = this;

  private final BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing provider.
   */
  private DaggerBlockTariffsCarouselItemAggregatedComponent(BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProviderParam) {
    this.blockTariffsCarouselItemAggregatedDependencyProvider = blockTariffsCarouselItemAggregatedDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the two base-class fields (tracker API and images API) first, then the subclass's
   * nested-provider field. Each value passes checkNotNullFromComponent, so a provider method that
   * returns null throws here instead of leaving the field empty.
   */
  private BlockTariffsCarouselItemAggregatedBenefits injectBlockTariffsCarouselItemAggregatedBenefits(
      BlockTariffsCarouselItemAggregatedBenefits instance) {
    BlockTariffsCarouselItemBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselItemAggregatedDependencyProvider.trackerApi()));
    BlockTariffsCarouselItemBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselItemAggregatedDependencyProvider.imagesApi()));
    BlockTariffsCarouselItemAggregatedBenefits_MembersInjector.injectBlockTariffItemAggregatedDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselItemAggregatedDependencyProvider.blockTariffItemAggregatedDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(BlockTariffsCarouselItemAggregatedBenefits blockFilter) {
    injectBlockTariffsCarouselItemAggregatedBenefits(blockFilter);
  }

  public static final class Builder {
    private BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffsCarouselItemAggregatedDependencyProvider(
        BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider) {
      // A null argument throws here, at the setter, rather than later at build time.
      this.blockTariffsCarouselItemAggregatedDependencyProvider = Preconditions.checkNotNull(blockTariffsCarouselItemAggregatedDependencyProvider);
      return this;
    }

    public BlockTariffsCarouselItemAggregatedComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component without a
      // provider cannot be created.
      Preconditions.checkBuilderRequirement(blockTariffsCarouselItemAggregatedDependencyProvider, BlockTariffsCarouselItemAggregatedDependencyProvider.class);
      return new DaggerBlockTariffsCarouselItemAggregatedComponent(blockTariffsCarouselItemAggregatedDependencyProvider);
    }
  }
}

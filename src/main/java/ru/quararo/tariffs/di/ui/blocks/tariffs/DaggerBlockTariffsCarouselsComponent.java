/*
 * Implements the carousels block component. The Builder takes a required
 * BlockTariffsCarouselsDependencyProvider, and build creates the component around it. inject fills
 * four fields of a BlockTariffsCarouselsImpl by calling the provider during each injection.
 * Nothing is cached, so every inject call asks the provider again.
 */
package ru.quararo.tariffs.di.ui.blocks.tariffs;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselsImpl_MembersInjector;

public final class DaggerBlockTariffsCarouselsComponent implements BlockTariffsCarouselsComponent {
  private final DaggerBlockTariffsCarouselsComponent blockTariffsCarouselsComponent = this;

  /**
   * The only source of injected values; the constructor sets it once, and it is never null because
   * the Builder rejects null.
   */
  private final BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider;

  private DaggerBlockTariffsCarouselsComponent(BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProviderParam) {

    this.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffsCarouselsImpl feature) {
    injectBlockTariffsCarouselsImpl(feature);
  }

  /**
   * Sets the tracker, the images gateway and the two item providers in this order. Each value
   * passes through checkNotNullFromComponent, so a provider method that returns null stops
   * injection with an exception and leaves any fields already set in place.
   */
  private BlockTariffsCarouselsImpl injectBlockTariffsCarouselsImpl(BlockTariffsCarouselsImpl instance) {
    BlockTariffsCarouselsImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselsDependencyProvider.trackerApi()));
    BlockTariffsCarouselsImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselsDependencyProvider.imagesApi()));
    BlockTariffsCarouselsImpl_MembersInjector.injectBlockTariffsCarouselItemAggregatedDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselsDependencyProvider.blockTariffsCarouselItemAggregatedDependencyProvider()));
    BlockTariffsCarouselsImpl_MembersInjector.injectBlockTariffsCarouselItemDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselsDependencyProvider.blockTariffsCarouselItemDependencyProvider()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffsCarouselsDependencyProvider(
        BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider) {
      // A null argument fails here, before build is reached.
      this.blockTariffsCarouselsDependencyProvider = Preconditions.checkNotNull(blockTariffsCarouselsDependencyProvider);
      return this;
    }

    public BlockTariffsCarouselsComponent build() {
      // Fails with an IllegalStateException if the provider setter was never called.
      Preconditions.checkBuilderRequirement(blockTariffsCarouselsDependencyProvider, BlockTariffsCarouselsDependencyProvider.class);
      return new DaggerBlockTariffsCarouselsComponent(blockTariffsCarouselsDependencyProvider);
    }
  }
}

/*
 * Dagger component implementation that fills a BlockTariffOptionsTile's fields from a single
 * BlockTariffOptionsTileDependencyProvider. The Builder must receive that provider before build.
 * The component then keeps the provider, and on each inject call it reads the tracker API, images
 * API and item provider from it. Each value passes through a null check into the block's member
 * injector. Nothing is cached here, so every inject re-queries the provider.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTile;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffOptionsTile;
import ru.quararo.tariffs.ui.blocks.BlockTariffOptionsTile_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockTariffOptionsTileComponent implements BlockTariffOptionsTileComponent {
    private final BlockTariffOptionsTileDependencyProvider blockTariffOptionsTileDependencyProvider;

    private final DaggerBlockTariffOptionsTileComponent blockTariffOptionsTileComponent = this;

    private DaggerBlockTariffOptionsTileComponent(BlockTariffOptionsTileDependencyProvider blockTariffOptionsTileDependencyProviderParam) {

      this.blockTariffOptionsTileDependencyProvider = blockTariffOptionsTileDependencyProviderParam;
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public void inject(BlockTariffOptionsTile block) {
      injectBlockTariffOptionsTile(block);
    }

    private BlockTariffOptionsTile injectBlockTariffOptionsTile(BlockTariffOptionsTile instance) {
      // If a provider method returns null, checkNotNullFromComponent throws before that field is
      // set, and fields later in this sequence stay unset.
      BlockTariffOptionsTile_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileDependencyProvider.trackerApi()));
      BlockTariffOptionsTile_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileDependencyProvider.imagesApi()));
      BlockTariffOptionsTile_MembersInjector.injectBlockItemDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileDependencyProvider.blockItemDependencyProvider()));
      return instance;
    }

    public static final class Builder {
      private BlockTariffOptionsTileDependencyProvider blockTariffOptionsTileDependencyProvider;

      private Builder() {
      }

      public Builder blockTariffOptionsTileDependencyProvider(
          BlockTariffOptionsTileDependencyProvider blockTariffOptionsTileDependencyProvider) {
        // Null is rejected here at once, rather than later at build.
        this.blockTariffOptionsTileDependencyProvider = Preconditions.checkNotNull(blockTariffOptionsTileDependencyProvider);
        return this;
      }

      public BlockTariffOptionsTileComponent build() {
        // Throws IllegalStateException if the setter was never called.
        Preconditions.checkBuilderRequirement(blockTariffOptionsTileDependencyProvider, BlockTariffOptionsTileDependencyProvider.class);
        return new DaggerBlockTariffOptionsTileComponent(blockTariffOptionsTileDependencyProvider);
      }
    }
}

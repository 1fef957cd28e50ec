/*
 * Dagger component implementation that sets a BlockTariffOptionsTileItem's four injected fields
 * from one BlockTariffOptionsTileItemDependencyProvider. Build it through Builder, passing the
 * provider first. The component stores that provider, and on each inject it asks for the tracker
 * API, images API, caption-icons provider and option-modal provider in that order. Each value is
 * null-checked and handed to the block's member injector. No result is cached by the component, so
 * repeated inject calls query the provider again.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTileItem;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffOptionsTileItem;
import ru.quararo.tariffs.ui.blocks.BlockTariffOptionsTileItem_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockTariffOptionsTileItemComponent implements BlockTariffOptionsTileItemComponent {
    private final BlockTariffOptionsTileItemDependencyProvider blockTariffOptionsTileItemDependencyProvider;

    private final DaggerBlockTariffOptionsTileItemComponent blockTariffOptionsTileItemComponent = this;

    private DaggerBlockTariffOptionsTileItemComponent(
            BlockTariffOptionsTileItemDependencyProvider blockTariffOptionsTileItemDependencyProviderParam) {

      this.blockTariffOptionsTileItemDependencyProvider = blockTariffOptionsTileItemDependencyProviderParam;
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public void inject(BlockTariffOptionsTileItem block) {
      injectBlockTariffOptionsTileItem(block);
    }

    private BlockTariffOptionsTileItem injectBlockTariffOptionsTileItem(BlockTariffOptionsTileItem instance) {
      // If a provider method returns null, checkNotNullFromComponent throws, and the fields after
      // it in this sequence stay unset.
      BlockTariffOptionsTileItem_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileItemDependencyProvider.trackerApi()));
      BlockTariffOptionsTileItem_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileItemDependencyProvider.imagesApi()));
      // With BlockTariffOptionsTileItemDependencyProviderImpl as the provider, this call runs its
      // Lazy get, so the caption-icons provider is built at injection time.
      BlockTariffOptionsTileItem_MembersInjector.injectBlockTariffCaptionIconsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileItemDependencyProvider.blockTariffCaptionIconsDependencyProvider()));
      BlockTariffOptionsTileItem_MembersInjector.injectModalTariffOptionTileDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffOptionsTileItemDependencyProvider.modalTariffOptionTileDependencyProvider()));
      return instance;
    }

    public static final class Builder {
      private BlockTariffOptionsTileItemDependencyProvider blockTariffOptionsTileItemDependencyProvider;

      private Builder() {
      }

      public Builder blockTariffOptionsTileItemDependencyProvider(
          BlockTariffOptionsTileItemDependencyProvider blockTariffOptionsTileItemDependencyProvider) {
        // A null argument throws here instead of at build.
        this.blockTariffOptionsTileItemDependencyProvider = Preconditions.checkNotNull(blockTariffOptionsTileItemDependencyProvider);
        return this;
      }

      public BlockTariffOptionsTileItemComponent build() {
        // Throws IllegalStateException if the setter was never called.
        Preconditions.checkBuilderRequirement(blockTariffOptionsTileItemDependencyProvider, BlockTariffOptionsTileItemDependencyProvider.class);
        return new DaggerBlockTariffOptionsTileItemComponent(blockTariffOptionsTileItemDependencyProvider);
      }
    }
}

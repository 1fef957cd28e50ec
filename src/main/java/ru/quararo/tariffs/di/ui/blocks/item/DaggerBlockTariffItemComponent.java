/*
 * Builds a component that fills a BlockTariffItem block's fields from one
 * BlockTariffItemDependencyProvider, in the same way as the details group component. The Builder
 * requires the provider before build. inject then reads four values from the provider, null-checks
 * each one, and writes them through the BlockTariffItemBase and BlockTariffItem members injectors.
 */
package ru.quararo.tariffs.di.ui.blocks.item;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffItem;
import ru.quararo.tariffs.ui.blocks.BlockTariffItemBase_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffItem_MembersInjector;

public final class DaggerBlockTariffItemComponent implements BlockTariffItemComponent {
  private final BlockTariffItemDependencyProvider blockTariffItemDependencyProvider;

  private final DaggerBlockTariffItemComponent blockTariffItemComponent = this;

  private DaggerBlockTariffItemComponent(
      BlockTariffItemDependencyProvider blockTariffItemDependencyProviderParam) {

    this.blockTariffItemDependencyProvider = blockTariffItemDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the base-class tracker and images fields before the item's note and configurations
   * providers. A null from any provider method throws and leaves the earlier fields set. When the
   * provider is BlockTariffItemDependencyProviderImpl, this is where its Lazy sub-block providers
   * are first resolved.
   */
  private BlockTariffItem injectBlockTariffItem(BlockTariffItem instance) {
    BlockTariffItemBase_MembersInjector.injectTrackerApi(
        instance,
        Preconditions.checkNotNullFromComponent(blockTariffItemDependencyProvider.trackerApi()));
    BlockTariffItemBase_MembersInjector.injectImagesApi(
        instance,
        Preconditions.checkNotNullFromComponent(blockTariffItemDependencyProvider.imagesApi()));
    BlockTariffItem_MembersInjector.injectBlockNoteDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(blockTariffItemDependencyProvider.blockNoteDependencyProvider()));
    BlockTariffItem_MembersInjector.injectBlockTariffConfigurationsDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(blockTariffItemDependencyProvider.blockTariffConfigurationsDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(BlockTariffItem block) {
    injectBlockTariffItem(block);
  }

  public static final class Builder {
    private BlockTariffItemDependencyProvider blockTariffItemDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffItemDependencyProvider(
        BlockTariffItemDependencyProvider blockTariffItemDependencyProvider) {
      // A null argument is rejected at once with a NullPointerException.
      this.blockTariffItemDependencyProvider = Preconditions.checkNotNull(blockTariffItemDependencyProvider);
      return this;
    }

    public BlockTariffItemComponent build() {
      // Throws IllegalStateException naming the provider class if the setter was skipped.
      Preconditions.checkBuilderRequirement(blockTariffItemDependencyProvider, BlockTariffItemDependencyProvider.class);
      return new DaggerBlockTariffItemComponent(blockTariffItemDependencyProvider);
    }
  }
}

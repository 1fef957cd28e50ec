/*
 * Builds a component that fills the dependency fields of a BlockTariffDetailsGroup block from one
 * BlockTariffDetailsGroupDependencyProvider. Callers get a Builder, hand it the provider and call
 * build. build fails if the provider was never set. Each inject call then asks the provider for
 * seven values, rejects any null, and writes them into the block through the
 * BlockTariffDetailsBase and BlockTariffDetailsGroup members injectors.
 */
package ru.quararo.tariffs.di.ui.blocks.detailsGroup;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsBase_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroup;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroup_MembersInjector;

public final class DaggerBlockTariffDetailsGroupComponent implements BlockTariffDetailsGroupComponent {
  /**
   * Sole source of every injected value. It is final, so it is fixed at construction, and nothing
   * is cached from it: each inject call asks the provider again.
   */
  private final BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider;

  private final DaggerBlockTariffDetailsGroupComponent blockTariffDetailsGroupComponent = this;

  private DaggerBlockTariffDetailsGroupComponent(
      BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProviderParam) {

    this.blockTariffDetailsGroupDependencyProvider = blockTariffDetailsGroupDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the four base-class fields first (tracker, images, note provider and caption-icons
   * provider), then the group's own three providers. A null from any provider method makes
   * checkNotNullFromComponent throw at that point. The fields already written stay set, so the
   * block is left partly filled.
   */
  private BlockTariffDetailsGroup injectBlockTariffDetailsGroup(
      BlockTariffDetailsGroup instance) {
    BlockTariffDetailsBase_MembersInjector.injectTrackerApi(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.trackerApi()));
    BlockTariffDetailsBase_MembersInjector.injectImagesApi(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.imagesApi()));
    BlockTariffDetailsBase_MembersInjector.injectBlockTariffNoteDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.blockTariffNoteDependencyProvider()));
    BlockTariffDetailsBase_MembersInjector.injectBlockTariffCaptionIconsDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.blockTariffCaptionIconsDependencyProvider()));
    BlockTariffDetailsGroup_MembersInjector.injectBlockOptionsTileDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.blockOptionsTileDependencyProvider()));
    BlockTariffDetailsGroup_MembersInjector.injectBlockBenefitsMainDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.blockBenefitsMainDependencyProvider()));
    BlockTariffDetailsGroup_MembersInjector.injectBlockBenefitsOptionsDependencyProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockTariffDetailsGroupDependencyProvider.blockBenefitsOptionsDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(BlockTariffDetailsGroup block) {
    injectBlockTariffDetailsGroup(block);
  }

  public static final class Builder {
    private BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider;

    private Builder() {
    }

    /**
     * A null argument is rejected here with a NullPointerException, so a bad provider fails at the
     * setter rather than later at build.
     */
    public Builder blockTariffDetailsGroupDependencyProvider(
        BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider) {
      this.blockTariffDetailsGroupDependencyProvider = Preconditions.checkNotNull(blockTariffDetailsGroupDependencyProvider);
      return this;
    }

    public BlockTariffDetailsGroupComponent build() {
      // Throws IllegalStateException naming the provider class when the setter was never called,
      // because the component has no other source for the values it injects.
      Preconditions.checkBuilderRequirement(blockTariffDetailsGroupDependencyProvider, BlockTariffDetailsGroupDependencyProvider.class);
      return new DaggerBlockTariffDetailsGroupComponent(blockTariffDetailsGroupDependencyProvider);
    }
  }
}

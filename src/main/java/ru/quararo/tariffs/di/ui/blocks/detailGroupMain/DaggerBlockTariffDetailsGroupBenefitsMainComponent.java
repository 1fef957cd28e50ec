/*
 * Implements the component: a Builder collects the single dependency provider, and inject copies
 * five values from it into the given block. The images and tracker services go through the section
 * base class's members injector, the three nested providers through the block's own injector. The
 * component keeps no cache, so every inject call queries the provider again.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupMain;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupSectionBase_MembersInjector;

public final class DaggerBlockTariffDetailsGroupBenefitsMainComponent implements BlockTariffDetailsGroupBenefitsMainComponent {
  private final DaggerBlockTariffDetailsGroupBenefitsMainComponent blockTariffDetailsGroupBenefitsMainComponent =
      this;

  /**
   * Set once in the constructor and read on each inject call.
   */
  private final BlockTariffDetailsGroupBenefitsMainDependencyProvider blockTariffDetailsGroupBenefitsMainDependencyProvider;

  private DaggerBlockTariffDetailsGroupBenefitsMainComponent(BlockTariffDetailsGroupBenefitsMainDependencyProvider blockTariffDetailsGroupBenefitsMainDependencyProviderParam) {
    this.blockTariffDetailsGroupBenefitsMainDependencyProvider = blockTariffDetailsGroupBenefitsMainDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Base-class members are set before the block's own, and each value is null-checked, so a null
   * from the provider throws at that step and the members after it stay unset.
   */
  private BlockTariffDetailsGroupBenefitsMain injectBlockTariffDetailsGroupBenefitsMain(BlockTariffDetailsGroupBenefitsMain instance) {
    BlockTariffDetailsGroupSectionBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsMainDependencyProvider.imagesApi()));
    BlockTariffDetailsGroupSectionBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsMainDependencyProvider.trackerApi()));
    BlockTariffDetailsGroupBenefitsMain_MembersInjector.injectNoteDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsMainDependencyProvider.noteDependencyProvider()));
    BlockTariffDetailsGroupBenefitsMain_MembersInjector.injectBlockTariffCaptionIconsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsMainDependencyProvider.blockTariffCaptionIconsDependencyProvider()));
    BlockTariffDetailsGroupBenefitsMain_MembersInjector.injectModalDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsMainDependencyProvider.modalDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(BlockTariffDetailsGroupBenefitsMain block) {
    // Delegates to the private helper and discards the instance it returns.
    injectBlockTariffDetailsGroupBenefitsMain(block);
  }

  public static final class Builder {
    private BlockTariffDetailsGroupBenefitsMainDependencyProvider blockTariffDetailsGroupBenefitsMainDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffDetailsGroupBenefitsMainDependencyProvider(BlockTariffDetailsGroupBenefitsMainDependencyProvider blockTariffDetailsGroupBenefitsMainDependencyProvider) {
      // Rejects null here, so passing null fails at this call rather than at build.
      this.blockTariffDetailsGroupBenefitsMainDependencyProvider = Preconditions.checkNotNull(blockTariffDetailsGroupBenefitsMainDependencyProvider);
      return this;
    }

    public BlockTariffDetailsGroupBenefitsMainComponent build() {
      // Throws IllegalStateException when the setter was never called, since the component needs
      // the provider for every injection.
      Preconditions.checkBuilderRequirement(blockTariffDetailsGroupBenefitsMainDependencyProvider, BlockTariffDetailsGroupBenefitsMainDependencyProvider.class);
      return new DaggerBlockTariffDetailsGroupBenefitsMainComponent(blockTariffDetailsGroupBenefitsMainDependencyProvider);
    }
  }
}

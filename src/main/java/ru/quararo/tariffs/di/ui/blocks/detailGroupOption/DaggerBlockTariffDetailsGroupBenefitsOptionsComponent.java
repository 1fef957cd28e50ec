/*
 * Implements the component by holding the one dependency provider passed to its builder. On each
 * inject it pulls the block's dependencies from that provider and writes them into the block's
 * fields. The images and tracker fields of BlockTariffDetailsGroupSectionBase are set first,
 * followed by the MegaPower API, the two tile providers and a lazy action. The builder requires
 * the provider before build(). The component stores nothing else, so each inject queries the
 * provider again.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupOption;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ru.quararo.tariffs.logic.actions.ActionTariffMegaPowersDescription_Factory;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsOptionsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupSectionBase_MembersInjector;

public final class DaggerBlockTariffDetailsGroupBenefitsOptionsComponent implements BlockTariffDetailsGroupBenefitsOptionsComponent {
  private final BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockTariffDetailsGroupBenefitsOptionsDependencyProvider;

  private final DaggerBlockTariffDetailsGroupBenefitsOptionsComponent blockTariffDetailsGroupBenefitsOptionsComponent = this;

  private DaggerBlockTariffDetailsGroupBenefitsOptionsComponent(
      BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockTariffDetailsGroupBenefitsOptionsDependencyProviderParam) {

    this.blockTariffDetailsGroupBenefitsOptionsDependencyProvider = blockTariffDetailsGroupBenefitsOptionsDependencyProviderParam;
  }

  /**
   * Each builder yields one component; create() in the interface wraps this chain.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffDetailsGroupBenefitsOptionsImpl block) {
    injectBlockTariffDetailsGroupBenefitsOptionsImpl(block);
  }

  private BlockTariffDetailsGroupBenefitsOptionsImpl injectBlockTariffDetailsGroupBenefitsOptionsImpl(
      BlockTariffDetailsGroupBenefitsOptionsImpl instance) {
    // Every value is null-checked as it is set; if the provider returns null, injection throws,
    // and the fields already written by earlier lines stay set.
    BlockTariffDetailsGroupSectionBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsOptionsDependencyProvider.imagesApi()));
    BlockTariffDetailsGroupSectionBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsOptionsDependencyProvider.trackerApi()));
    BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector.injectMegaPowerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsOptionsDependencyProvider.megaPowerApi()));
    BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector.injectBlockOptionsTileItemDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsOptionsDependencyProvider.blockOptionsTileItemDependencyProvider()));
    BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector.injectBlockOptionsTileDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsGroupBenefitsOptionsDependencyProvider.blockOptionsTileDependencyProvider()));
    // The action does not come from the provider. A new DoubleCheck lazy is made on each inject,
    // so each block gets its own action, created on its first get() and then reused for that
    // block.
    BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector.injectActionMegaPowersDescriptionLazy(instance, DoubleCheck.lazy(ActionTariffMegaPowersDescription_Factory.create()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockTariffDetailsGroupBenefitsOptionsDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffDetailsGroupBenefitsOptionsDependencyProvider(
        BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockTariffDetailsGroupBenefitsOptionsDependencyProvider) {
      // Null is rejected here, when the setter is called, with a NullPointerException.
      this.blockTariffDetailsGroupBenefitsOptionsDependencyProvider = Preconditions.checkNotNull(blockTariffDetailsGroupBenefitsOptionsDependencyProvider);
      return this;
    }

    public BlockTariffDetailsGroupBenefitsOptionsComponent build() {
      // Throws IllegalStateException if the provider setter was never called, so every built
      // component holds a provider.
      Preconditions.checkBuilderRequirement(blockTariffDetailsGroupBenefitsOptionsDependencyProvider, BlockTariffDetailsGroupBenefitsOptionsDependencyProvider.class);
      return new DaggerBlockTariffDetailsGroupBenefitsOptionsComponent(blockTariffDetailsGroupBenefitsOptionsDependencyProvider);
    }
  }
}

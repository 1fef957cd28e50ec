/*
 * Implements BlockTariffDetailsComponent by copying four values from a
 * BlockTariffDetailsDependencyProvider into a BlockTariffDetailsImpl. Builder must receive the
 * provider before build, which stores it. Each inject call then queries the provider afresh and
 * writes the results through BlockTariffDetailsBase_MembersInjector.
 */
package ru.quararo.tariffs.di.ui.blocks.details;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsBase_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsImpl;

public final class DaggerBlockTariffDetailsComponent implements BlockTariffDetailsComponent {
  private final BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider;

  private final DaggerBlockTariffDetailsComponent blockTariffDetailsComponent = this;

  private DaggerBlockTariffDetailsComponent(
      BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProviderParam) {

    this.blockTariffDetailsDependencyProvider = blockTariffDetailsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffDetailsImpl screen) {
    injectBlockTariffDetailsImpl(screen);
  }

  /**
   * Each of the four provider results is checked for null before injection, so a null result
   * throws a NullPointerException and leaves the target with only the values injected before it.
   * When the provider is BlockTariffDetailsDependencyProviderImpl, the two nested-provider calls
   * resolve its Lazy wrappers at this point.
   */
  private BlockTariffDetailsImpl injectBlockTariffDetailsImpl(BlockTariffDetailsImpl instance) {
    BlockTariffDetailsBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsDependencyProvider.trackerApi()));
    BlockTariffDetailsBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsDependencyProvider.imagesApi()));
    BlockTariffDetailsBase_MembersInjector.injectBlockTariffNoteDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsDependencyProvider.blockTariffNoteDependencyProvider()));
    BlockTariffDetailsBase_MembersInjector.injectBlockTariffCaptionIconsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDetailsDependencyProvider.blockTariffCaptionIconsDependencyProvider()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffDetailsDependencyProvider(
        BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider) {
      // Rejects null immediately with a NullPointerException rather than waiting for build.
      this.blockTariffDetailsDependencyProvider = Preconditions.checkNotNull(blockTariffDetailsDependencyProvider);
      return this;
    }

    public BlockTariffDetailsComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component cannot exist
      // without its provider.
      Preconditions.checkBuilderRequirement(blockTariffDetailsDependencyProvider, BlockTariffDetailsDependencyProvider.class);
      return new DaggerBlockTariffDetailsComponent(blockTariffDetailsDependencyProvider);
    }
  }
}

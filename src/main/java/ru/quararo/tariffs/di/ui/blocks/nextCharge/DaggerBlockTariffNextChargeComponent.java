/*
 * Implements the next-charge block injector. The Builder requires a non-null provider before
 * build, and inject then copies the tracker and images APIs from that provider into the block.
 * Calls must run in the order builder, setter, build, inject.
 */
package ru.quararo.tariffs.di.ui.blocks.nextCharge;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffNextCharge;
import ru.quararo.tariffs.ui.blocks.BlockTariffNextCharge_MembersInjector;

public final class DaggerBlockTariffNextChargeComponent implements BlockTariffNextChargeComponent {
  private final BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider;

  private final DaggerBlockTariffNextChargeComponent blockTariffNextChargeComponent = this;

  private DaggerBlockTariffNextChargeComponent(
      BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProviderParam) {
    this.blockTariffNextChargeDependencyProvider = blockTariffNextChargeDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffNextCharge block) {
    injectBlockTariffNextCharge(block);
  }

  private BlockTariffNextCharge injectBlockTariffNextCharge(BlockTariffNextCharge instance) {
    // Values go through BlockTariffNextCharge_MembersInjector, the block's own injector. The
    // tracker API is fetched and null-checked first, so a null from trackerApi throws
    // NullPointerException before imagesApi is requested.
    BlockTariffNextCharge_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffNextChargeDependencyProvider.trackerApi()));
    BlockTariffNextCharge_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffNextChargeDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffNextChargeDependencyProvider(
        BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider) {
      // Rejects null right here with NullPointerException.
      this.blockTariffNextChargeDependencyProvider = Preconditions.checkNotNull(blockTariffNextChargeDependencyProvider);
      return this;
    }

    public BlockTariffNextChargeComponent build() {
      // If the setter was skipped, this throws IllegalStateException naming the provider type.
      Preconditions.checkBuilderRequirement(blockTariffNextChargeDependencyProvider, BlockTariffNextChargeDependencyProvider.class);
      return new DaggerBlockTariffNextChargeComponent(blockTariffNextChargeDependencyProvider);
    }
  }
}

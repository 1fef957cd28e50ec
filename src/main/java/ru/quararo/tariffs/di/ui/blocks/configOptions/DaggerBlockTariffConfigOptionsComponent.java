/*
 * Implements the config-options component. The Builder collects the required dependency provider,
 * and build rejects a missing one. inject hands the block to a private method that sets its
 * tracker API and note-block provider through the members injector. The component keeps only the
 * provider and calls it again on every inject.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptions;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptions;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptions_MembersInjector;

public final class DaggerBlockTariffConfigOptionsComponent implements BlockTariffConfigOptionsComponent {
  private final DaggerBlockTariffConfigOptionsComponent blockTariffConfigOptionsComponent = this;

  private final BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider;

  private DaggerBlockTariffConfigOptionsComponent(BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProviderParam) {
    this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If the provider is the Lazy-backed BlockTariffConfigOptionsDependencyProviderImpl, the
   * note-provider call here is where the note provider is first created. A null from either getter
   * throws through checkNotNullFromComponent instead of being stored.
   */
  private BlockTariffConfigOptions injectBlockTariffConfigOptions(BlockTariffConfigOptions instance) {
    BlockTariffConfigOptions_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffConfigOptionsDependencyProvider.trackerApi()));
    BlockTariffConfigOptions_MembersInjector.injectBlockTariffNoteDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffConfigOptionsDependencyProvider.blockTariffNoteDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(BlockTariffConfigOptions blockTariffConfigOptions) {
    injectBlockTariffConfigOptions(blockTariffConfigOptions);
  }

  public static final class Builder {
    private BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffConfigOptionsDependencyProvider(
        BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider) {
      // A null provider fails here, at the setter, before build is reached.
      this.blockTariffConfigOptionsDependencyProvider = Preconditions.checkNotNull(blockTariffConfigOptionsDependencyProvider);
      return this;
    }

    public BlockTariffConfigOptionsComponent build() {
      // Throws if the setter was never called.
      Preconditions.checkBuilderRequirement(blockTariffConfigOptionsDependencyProvider, BlockTariffConfigOptionsDependencyProvider.class);
      return new DaggerBlockTariffConfigOptionsComponent(blockTariffConfigOptionsDependencyProvider);
    }
  }
}

/*
 * Dagger's implementation of the configuration component. The Builder takes the required
 * dependency provider, build verifies it and constructs the component, and inject fills two
 * members declared on BlockTariffConfigurationBase. The tracker is read from the held provider on
 * each injection, while the search member receives a factory for ActionTariffConfigurationSearch
 * rather than a ready instance.
 */
package ru.quararo.tariffs.di.ui.blocks.configuration;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch_Factory;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurationBase_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBlockTariffConfigurationComponent implements BlockTariffConfigurationComponent {
  private final DaggerBlockTariffConfigurationComponent blockTariffConfigurationComponent = this;

  private final BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider;

  private DaggerBlockTariffConfigurationComponent(
      BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProviderParam) {
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffConfiguration block) {
    injectBlockTariffConfiguration(block);
  }

  private BlockTariffConfiguration injectBlockTariffConfiguration(BlockTariffConfiguration instance) {
    // The tracker is checked for null; a null from the provider throws instead of leaving the
    // field empty.
    BlockTariffConfigurationBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffConfigurationDependencyProvider.trackerApi()));
    // Injects a factory, not an action; create takes no arguments, so the search action draws
    // nothing from the dependency provider.
    BlockTariffConfigurationBase_MembersInjector.injectSearchProvider(instance, ActionTariffConfigurationSearch_Factory.create());
    return instance;
  }

  public static final class Builder {
    private BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffConfigurationDependencyProvider(
        BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider) {
      // Rejects null immediately, so the failure points at this call rather than at build.
      this.blockTariffConfigurationDependencyProvider = Preconditions.checkNotNull(blockTariffConfigurationDependencyProvider);
      return this;
    }

    public BlockTariffConfigurationComponent build() {
      // Throws IllegalStateException when the provider setter was never called.
      Preconditions.checkBuilderRequirement(blockTariffConfigurationDependencyProvider, BlockTariffConfigurationDependencyProvider.class);
      return new DaggerBlockTariffConfigurationComponent(blockTariffConfigurationDependencyProvider);
    }
  }
}

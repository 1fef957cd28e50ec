/*
 * Dagger's implementation of the B2b configuration component. The Builder takes the required
 * dependency provider, build verifies it and constructs the component, and inject fills the two
 * members declared on BlockTariffConfigurationBase, through the same members injector the plain
 * configuration component uses. The tracker is read from the held provider on each injection,
 * while the search member receives a factory for ActionTariffConfigurationSearch rather than a
 * ready instance.
 */
package ru.quararo.tariffs.di.ui.blocks.configurationB2b;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch_Factory;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurationB2b;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurationBase_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBlockTariffConfigurationB2bComponent implements BlockTariffConfigurationB2bComponent {
  private final DaggerBlockTariffConfigurationB2bComponent blockTariffConfigurationB2bComponent = this;

  private final BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider;

  private DaggerBlockTariffConfigurationB2bComponent(
      BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProviderParam) {
    this.blockTariffConfigurationB2bDependencyProvider = blockTariffConfigurationB2bDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffConfigurationB2b block) {
    injectBlockTariffConfigurationB2b(block);
  }

  private BlockTariffConfigurationB2b injectBlockTariffConfigurationB2b(
      BlockTariffConfigurationB2b instance) {
    // The tracker is checked for null; a null from the provider throws instead of leaving the
    // field empty.
    BlockTariffConfigurationBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffConfigurationB2bDependencyProvider.trackerApi()));
    // Injects a factory, not an action; create takes no arguments, so the search action draws
    // nothing from the dependency provider.
    BlockTariffConfigurationBase_MembersInjector.injectSearchProvider(instance, ActionTariffConfigurationSearch_Factory.create());
    return instance;
  }

  public static final class Builder {
    private BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffConfigurationB2bDependencyProvider(
        BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider) {
      // Rejects null immediately, so the failure points at this call rather than at build.
      this.blockTariffConfigurationB2bDependencyProvider = Preconditions.checkNotNull(blockTariffConfigurationB2bDependencyProvider);
      return this;
    }

    public BlockTariffConfigurationB2bComponent build() {
      // Throws IllegalStateException when the provider setter was never called.
      Preconditions.checkBuilderRequirement(blockTariffConfigurationB2bDependencyProvider, BlockTariffConfigurationB2bDependencyProvider.class);
      return new DaggerBlockTariffConfigurationB2bComponent(blockTariffConfigurationB2bDependencyProvider);
    }
  }
}

/*
 * Implements the configurations component by copying three values from a
 * BlockTariffConfigurationsDependencyProvider into a BlockTariffConfigurations view. Callers reach
 * it through builder(), set the provider, then call build(). inject then asks the provider for the
 * tracker API and for the B2b and plain configuration providers, null-checks each, and hands them
 * to the view's members injector in that order. The component keeps only the provider and asks it
 * again on every inject.
 */
package ru.quararo.tariffs.di.ui.blocks.configurations;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurations;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurations_MembersInjector;

public final class DaggerBlockTariffConfigurationsComponent implements BlockTariffConfigurationsComponent {
    private final BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider;

    private final DaggerBlockTariffConfigurationsComponent blockTariffConfigurationsComponent = this;

    /**
     * Private, so instances come only from Builder.build, which has already checked the provider.
     */
    private DaggerBlockTariffConfigurationsComponent(
            BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProviderParam) {

        this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BlockTariffConfigurations view) {
        injectBlockTariffConfigurations(view);
    }

    private BlockTariffConfigurations injectBlockTariffConfigurations(BlockTariffConfigurations instance) {
        // checkNotNullFromComponent throws a NullPointerException if the provider returns null, so
        // that value is never injected. If a later value fails its check, the fields injected
        // earlier stay set and the later ones stay untouched.
        BlockTariffConfigurations_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffConfigurationsDependencyProvider.trackerApi()));
        BlockTariffConfigurations_MembersInjector
                .injectBlockTariffConfigurationB2bDependencyProvider(
                        instance, Preconditions.checkNotNullFromComponent(blockTariffConfigurationsDependencyProvider.blockTariffConfigurationB2bDependencyProvider()));

        BlockTariffConfigurations_MembersInjector
                .injectBlockTariffConfigurationDependencyProvider(
                        instance, Preconditions.checkNotNullFromComponent(blockTariffConfigurationsDependencyProvider.blockTariffConfigurationDependencyProvider()));

        return instance;
    }

    public static final class Builder {
        private BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider;

        private Builder() {
        }

        public Builder blockTariffConfigurationsDependencyProvider(BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider) {
            // Null is rejected at once rather than at build().
            this.blockTariffConfigurationsDependencyProvider = Preconditions.checkNotNull(blockTariffConfigurationsDependencyProvider);
            return this;
        }

        public BlockTariffConfigurationsComponent build() {
            // Throws IllegalStateException if the setter was never called.
            Preconditions.checkBuilderRequirement(blockTariffConfigurationsDependencyProvider, BlockTariffConfigurationsDependencyProvider.class);
            return new DaggerBlockTariffConfigurationsComponent(blockTariffConfigurationsDependencyProvider);
        }
    }
}

/*
 * Implements the cost-alternative component. A Builder takes one non-null
 * BlockTariffCostAlternativeDependencyProvider, and build() wraps it in a component. inject copies
 * the tracker API and then the images API from it into a BlockTariffCostAlternative view through
 * that view's members injector. The provider is kept for the component's lifetime and queried
 * afresh on each inject call, so the view gets whatever the provider returns at that time.
 */
package ru.quararo.tariffs.di.ui.blocks.costAlternative;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffCostAlternative;
import ru.quararo.tariffs.ui.blocks.BlockTariffCostAlternative_MembersInjector;

public final class DaggerBlockTariffCostAlternativeComponent implements BlockTariffCostAlternativeComponent {
    private final BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider;

    private final DaggerBlockTariffCostAlternativeComponent blockTariffCostAlternativeComponent = this;

    private DaggerBlockTariffCostAlternativeComponent(
            BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProviderParam) {

        this.blockTariffCostAlternativeDependencyProvider = blockTariffCostAlternativeDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BlockTariffCostAlternative view) {
        injectBlockTariffCostAlternative(view);
    }

    private BlockTariffCostAlternative injectBlockTariffCostAlternative(BlockTariffCostAlternative instance) {
        // Each value is null-checked before injection. If imagesApi() returns null, the tracker
        // has already been set and a NullPointerException stops the rest.
        BlockTariffCostAlternative_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffCostAlternativeDependencyProvider.trackerApi()));
        BlockTariffCostAlternative_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffCostAlternativeDependencyProvider.imagesApi()));

        return instance;
    }

    public static final class Builder {
        private BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider;

        private Builder() {
        }

        public Builder blockTariffCostAlternativeDependencyProvider(BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider) {
            // Rejects null here so build() never sees a null provider.
            this.blockTariffCostAlternativeDependencyProvider = Preconditions.checkNotNull(blockTariffCostAlternativeDependencyProvider);
            return this;
        }

        public BlockTariffCostAlternativeComponent build() {
            // Throws if the setter was never called, for example builder().build() with no
            // provider.
            Preconditions.checkBuilderRequirement(blockTariffCostAlternativeDependencyProvider, BlockTariffCostAlternativeDependencyProvider.class);
            return new DaggerBlockTariffCostAlternativeComponent(blockTariffCostAlternativeDependencyProvider);
        }
    }
}

/*
 * Implements the carousel block's dependency provider. The images and tracker APIs are forwarded
 * to the tariffs-wide provider, and the nested item-block provider is handed out through a Lazy,
 * so it is resolved only when first requested.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffsCarouselItemAggregatedDependencyProviderImpl implements BlockTariffsCarouselItemAggregatedDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Held as a Lazy, so constructing this object does not build the nested provider; the first
     * get() call creates it.
     */
    private final Lazy<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider;

    @Inject
    public BlockTariffsCarouselItemAggregatedDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                                                    Lazy<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffItemAggregatedDependencyProvider = blockTariffItemAggregatedDependencyProvider;
    }

    @Override
    public BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider() {
        // When the Lazy comes from the factory's DoubleCheck wrapper, every call after the first
        // returns the same nested provider.
        return blockTariffItemAggregatedDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}

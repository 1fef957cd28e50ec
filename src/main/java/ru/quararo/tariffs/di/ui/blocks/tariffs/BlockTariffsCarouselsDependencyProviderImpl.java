/*
 * Supplies the carousels block's dependencies by forwarding the five gateway calls to the shared
 * TariffsDependencyProvider and resolving the two item providers through Dagger Lazy handles.
 * Dagger builds it through its @Inject constructor. The constructor resolves nothing, so each item
 * provider is only created when its getter is first called.
 */
package ru.quararo.tariffs.di.ui.blocks.tariffs;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffsCarouselsDependencyProviderImpl implements BlockTariffsCarouselsDependencyProvider {
    /**
     * Source of every gateway: each gateway method calls it on every call and stores nothing, so
     * callers get whatever this provider returns at that time.
     */
    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Lazy handles put off building the item providers until their getter is first called; when
     * the Lazy is a DoubleCheck, as the factory arranges, later calls return the same instance.
     */
    private final Lazy<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider;
    private final Lazy<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider;

    @Inject
    public BlockTariffsCarouselsDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider,
            Lazy<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider) {

        this.dependencyProvider = dependencyProvider;
        this.blockTariffsCarouselItemAggregatedDependencyProvider = blockTariffsCarouselItemAggregatedDependencyProvider;
        this.blockTariffsCarouselItemDependencyProvider = blockTariffsCarouselItemDependencyProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider() {
        // Forces the Lazy on the first call; with the factory's DoubleCheck wrapping, this
        // instance returns the same object on each later call.
        return blockTariffsCarouselItemAggregatedDependencyProvider.get();
    }

    @Override
    public BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider() {
        return blockTariffsCarouselItemDependencyProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}

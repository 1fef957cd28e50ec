/*
 * Implements the tile's provider by forwarding the tracker and images APIs to the shared
 * TariffsDependencyProvider, and by handing out the item-level provider through a Dagger Lazy, so
 * that provider is only created when blockItemDependencyProvider is first called.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTile;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffOptionsTileDependencyProviderImpl implements BlockTariffOptionsTileDependencyProvider{

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * When this impl is built through its factory, the Lazy caches, so repeated calls return one
     * instance.
     */
    private final Lazy<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider;

    @Inject
    public BlockTariffOptionsTileDependencyProviderImpl(
        TariffsDependencyProvider dependencyProvider,
        Lazy<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider
    ) {
        this.dependencyProvider = dependencyProvider;
        this.blockOptionsTileItemDependencyProvider = blockOptionsTileItemDependencyProvider;
    }

    @Override
    public BlockTariffOptionsTileItemDependencyProvider blockItemDependencyProvider() {
        return blockOptionsTileItemDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        // Not cached here; each call asks the tariffs provider again, as trackerApi does.
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}

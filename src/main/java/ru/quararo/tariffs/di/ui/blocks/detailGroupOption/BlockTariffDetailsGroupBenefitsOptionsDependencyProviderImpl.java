/*
 * Supplies the block's dependencies by forwarding the image, MegaPower and tracker calls to a
 * TariffsDependencyProvider and by resolving the two tile providers through Lazy wrappers. The
 * Lazy fields defer creating the tile providers until their getter is first called. When the
 * wrappers come from DoubleCheck.lazy, as the factory in this package passes them, later calls
 * return the same instance. Instances are built through the @Inject constructor.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupOption;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl implements BlockTariffDetailsGroupBenefitsOptionsDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Resolved on the first blockOptionsTileDependencyProvider() call, not at construction.
     */
    private final Lazy<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider;
    private final Lazy<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider;

    @Inject
    public BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                                                        Lazy<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
                                                                        Lazy<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
        this.blockOptionsTileItemDependencyProvider = blockOptionsTileItemDependencyProvider;
    }

    @Override
    public BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider() {
        return blockOptionsTileDependencyProvider.get();
    }

    @Override
    public BlockTariffOptionsTileItemDependencyProvider blockOptionsTileItemDependencyProvider() {
        return blockOptionsTileItemDependencyProvider.get();
    }

    /**
     * Nothing is cached here, so each call asks the tariffs provider again and returns whatever it
     * returns.
     */
    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public MegaPowerApi megaPowerApi() {
        return dependencyProvider.megaPowerApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}

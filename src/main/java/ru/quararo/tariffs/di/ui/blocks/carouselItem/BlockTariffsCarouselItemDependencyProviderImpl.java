/*
 * Adapts the tariffs-wide dependency provider to the carousel-item contract. Requests for images
 * and the tracker go straight to the tariffs provider, while the item block's provider comes from
 * a Lazy supplied at construction.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItem;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffsCarouselItemDependencyProviderImpl implements BlockTariffsCarouselItemDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * This is held as a Lazy so that the item provider is not built when the adapter is
     * constructed, only when it is first requested.
     */
    private final Lazy<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider;

    @Inject
    public BlockTariffsCarouselItemDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider) {

        this.dependencyProvider = dependencyProvider;
        this.blockTariffItemDependencyProvider = blockTariffItemDependencyProvider;
    }

    @Override
    public BlockTariffItemDependencyProvider blockTariffItemDependencyProvider() {
        // The first call creates the item provider. Later calls return that same instance, as the
        // dagger.Lazy contract requires.
        return blockTariffItemDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Like imagesApi, this is not cached and reads the tariffs provider on each call.
        return dependencyProvider.trackerApi();
    }
}

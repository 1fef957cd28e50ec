/*
 * Lists the three objects the carousel-item component needs from outside: the item block's
 * dependency provider, an images API and a feature tracker data API.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItem;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffsCarouselItemDependencyProvider {

    BlockTariffItemDependencyProvider blockTariffItemDependencyProvider();
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerApi();
}

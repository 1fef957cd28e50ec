/*
 * Declares the three values the carousel block component reads during injection: a provider for
 * the nested aggregated item block, the images API and the tracker API.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffsCarouselItemAggregatedDependencyProvider {

    BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider();

    ImagesApi imagesApi();

    FeatureTrackerDataApi trackerApi();
}

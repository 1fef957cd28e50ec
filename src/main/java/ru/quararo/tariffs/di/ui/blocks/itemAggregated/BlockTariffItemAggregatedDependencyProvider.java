/*
 * Lists the two services the item-aggregated block injector asks for on every inject call.
 */
package ru.quararo.tariffs.di.ui.blocks.itemAggregated;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffItemAggregatedDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
}

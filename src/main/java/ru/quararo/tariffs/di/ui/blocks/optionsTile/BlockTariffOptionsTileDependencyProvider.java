/*
 * Lists the three things a BlockTariffOptionsTile receives: a tracker API, an images API, and the
 * provider type that the item component is built from.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTile;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffOptionsTileDependencyProvider {
    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
    BlockTariffOptionsTileItemDependencyProvider blockItemDependencyProvider();
}

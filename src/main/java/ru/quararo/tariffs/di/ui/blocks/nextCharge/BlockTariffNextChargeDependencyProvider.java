/*
 * Names the two services that the next-charge block injector reads on every inject call.
 */
package ru.quararo.tariffs.di.ui.blocks.nextCharge;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffNextChargeDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
}

/*
 * Names the two services the info block's component takes from outside: images and tracking.
 */
package ru.quararo.megafamily.di.ui.blocks.info;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockMegaFamilyInfoDependencyProvider {

    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerApi();

}

/*
 * Lists the two services, images and tracker data, that the included-block component needs from
 * outside it.
 */
package ru.quararo.services.di.ui.blocks.included;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServiceIncludedDependencyProvider {

    ImagesApi imagesApi();

    FeatureTrackerDataApi trackerDataApi();

}

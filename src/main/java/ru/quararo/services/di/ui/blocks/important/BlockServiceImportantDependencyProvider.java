/*
 * Lists the two services, images and tracker data, that the important-block component needs from
 * outside it.
 */
package ru.quararo.services.di.ui.blocks.important;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServiceImportantDependencyProvider {

    ImagesApi imagesApi();

    FeatureTrackerDataApi trackerDataApi();

}

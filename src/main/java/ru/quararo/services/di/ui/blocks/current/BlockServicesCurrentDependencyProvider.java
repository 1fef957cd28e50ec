/*
 * Lists the two dependencies the current-services block component takes from outside: images and
 * tracker access.
 */
package ru.quararo.services.di.ui.blocks.current;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesCurrentDependencyProvider {

    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerDataApi();
}
